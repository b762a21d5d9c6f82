package uts.sdk.modules

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import io.dcloud.uts.UTSAndroid
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Plays the app runtime's part: hands the stand-in the application and a host activity, and makes
 * the host's launch activity known to the package manager.
 */
fun startHost(): Activity {
	val app = RuntimeEnvironment.getApplication()
	val launcher = ComponentName(app, "host.LaunchActivity")
	val packageManager = shadowOf(app.packageManager)
	packageManager.addActivityIfNotPresent(launcher)
	val filter = IntentFilter(Intent.ACTION_MAIN)
	filter.addCategory(Intent.CATEGORY_LAUNCHER)
	packageManager.addIntentFilterForActivity(launcher, filter)
	UTSAndroid.hostContext = app
	UTSAndroid.hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
	return UTSAndroid.hostActivity!!
}

/** What the plug-ins wrote with console.log. */
fun consoleLogs(): List<String> = ShadowLog.getLogsForTag("console").map { it.msg }
