package example

import android.app.Notification
import android.speech.tts.TextToSpeech
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.Lin97112479Location.DemoActivity
import uts.sdk.modules.Lin97112479Location.ForeService
import uts.sdk.modules.Lin97112479Location.gotoDemoActivityByJs
import uts.sdk.modules.Lin97112479Location.sayHelloFromJarByJs
import uts.sdk.modules.Lin97112479Location.startServeByJs
import uts.sdk.modules.androidUtils.AndroidTTSVoiceByJs
import uts.sdk.modules.startHost

/**
 * The start: plays the app runtime's part under Robolectric (hands the plug-ins the application and a
 * host activity, calls their script entry points, lets Android start what they ask for) and prints what
 * comes back. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner::class)
class Example {
	@Test
	fun run() {
		val host = startHost()
		println("greeting: " + sayHelloFromJarByJs())

		startServeByJs("Example run", "Tap to go back to the example")
		val started = shadowOf(host.application).nextStartedService
		val service = Robolectric.buildService(ForeService::class.java, started).create().startCommand(0, 1).get()
		val notification = shadowOf(service).lastForegroundNotification
		println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE) + " / " + notification.extras.getString(Notification.EXTRA_TEXT))

		println("gotoDemoActivityByJs: " + gotoDemoActivityByJs())
		val screen = shadowOf(host).nextStartedActivity
		Robolectric.buildActivity(DemoActivity::class.java, screen).setup()
		println("started activity: " + screen.component!!.className)

		val voice = AndroidTTSVoiceByJs { args -> println("text to speech ready: " + (args[0] == TextToSpeech.SUCCESS)) }
		shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
		val code = voice.speakByJs("The example speaks this sentence.")
		println("spoken: \"" + shadowOf(voice.tts).lastSpokenText + "\" (code " + code + ")")
	}
}
