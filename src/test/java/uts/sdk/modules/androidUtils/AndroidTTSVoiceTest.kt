/*
 * Checks AndroidTTSVoiceByJs over Robolectric's text-to-speech shadow: the init outcome, queue
 * mode, spoken text, utterance states, voice selection and speaking after shutdown.
 */
package uts.sdk.modules.androidUtils

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import uts.sdk.modules.startHost

@RunWith(RobolectricTestRunner::class)
class AndroidTTSVoiceTest {
	/**
	 * Collects the arguments of the init callback and, once it is registered, of the voice state
	 * listener.
	 */
	val results = ArrayList<Any?>()
	lateinit var voice: AndroidTTSVoiceByJs

	@Before
	fun createEngine() {
		startHost()
		voice = AndroidTTSVoiceByJs { args -> results.addAll(args) }
		// The shadow engine's init listener is fired by hand with SUCCESS, so results starts as
		// [SUCCESS].
		shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
	}

	@Test
	fun speaksInTheModeSetAndReportsEachState() {
		assertEquals(listOf(TextToSpeech.SUCCESS), results)
		// Cleared so that only utterance states are compared below.
		results.clear()
		voice.listenerVoiceStateByJs { args -> results.addAll(args) }
		voice.setSpeekModeByJs(TextToSpeech.QUEUE_ADD)
		assertEquals(TextToSpeech.SUCCESS, voice.speakByJs("你好"))
		assertEquals("你好", shadowOf(voice.tts).lastSpokenText)
		assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(voice.tts).queueMode)
		// Idling delivers the utterance's progress: start as 0, then done as 1.
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(listOf(0, 1), results)
	}

	@Test
	fun selectsAListedVoice() {
		ShadowTextToSpeech.addVoice(Voice("zh-cn-x", Locale.CHINA, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, emptySet()))
		// single() fails unless exactly the one added voice is listed.
		voice.setVoiceNameByJs(voice.getVoiceNamesByJs().single())
		assertEquals("zh-cn-x", voice.tts.voice.name)
	}

	@Test
	fun speakingFailsAfterShutdown() {
		voice.shutdownByJs()
		// Once the engine is shut down, speaking returns ERROR.
		assertEquals(TextToSpeech.ERROR, voice.speakByJs("你好"))
	}
}
