// A plain stand-in for the app runtime (io.dcloud.uts) that loads these plug-ins; no registry serves
// it. Only the members the modules call: the host hands UTSAndroid its application and activity.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

object UTSAndroid {
	var hostContext: Context? = null
	var hostActivity: Activity? = null

	fun getAppContext(): Context? = hostContext
	fun getUniActivity(): Activity? = hostActivity
}

/** The runtime's console: log writes its arguments, joined by spaces, to android.util.Log under "console". */
object console {
	fun log(vararg args: Any?) {
		Log.i("console", args.joinToString(" "))
	}
}

/** Runs callback once, after timeout milliseconds, on the main looper. */
fun setTimeout(callback: () -> Unit, timeout: Number) {
	Handler(Looper.getMainLooper()).postDelayed(callback, timeout.toLong())
}

/** A script's function, handed to the plug-in. */
fun interface UTSCallback {
	fun invoke(vararg args: Any?)
}

open class UTSArray<E> : ArrayList<E>()

open class UTSObject

open class UTSJSONObject

annotation class JsonNotNull
