package uts.sdk.modules.androidUtils

import android.speech.tts.TextToSpeech

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

/**
 * Receives the state codes that MyTTSListener reports.
 */
fun interface OnVoiceStateListener {
	fun onVoiceState(state: Number)
}

/**
 * Text to speech over Android's engine. The engine's init outcome goes to the callback given at
 * construction; speech is queued in the mode set by setSpeekMode (flush until set).
 */
open class AndroidTTSVoice {
	var tts: TextToSpeech
	var speekMode: Int = TextToSpeech.QUEUE_FLUSH
	var onVoiceStateListener: OnVoiceStateListener? = null

	constructor(callback: (res: Number) -> Unit) {
		this.tts = TextToSpeech(UTSAndroid.getAppContext()) { status -> callback(status) }
	}

	open fun speak(text: String): Number {
		return tts.speak(text, speekMode, null, "AndroidTTSVoice")
	}

	open fun setSpeekMode(mode: Number) {
		speekMode = mode.toInt()
	}

	open fun setSpeed(num: Number) {
		tts.setSpeechRate(num.toFloat())
	}

	open fun getVoiceNames(): UTSArray<String> {
		val names = UTSArray<String>()
		tts.voices?.forEach { names.add(it.name) }
		return names
	}

	open fun setVoiceName(name: String) {
		tts.voices?.firstOrNull { it.name == name }?.let { tts.voice = it }
	}

	open fun stop() {
		tts.stop()
	}

	open fun shutdown() {
		tts.shutdown()
	}

	open fun isSpeaking(): Boolean {
		return tts.isSpeaking
	}

	open fun getEngineName(): String? {
		return tts.defaultEngine
	}

	/**
	 * Each utterance's start, done and error reach listener as 0, 1 and -1.
	 */
	open fun listenerVoiceState(listener: OnVoiceStateListener) {
		onVoiceStateListener = listener
		tts.setOnUtteranceProgressListener(MyTTSListener(this))
	}
}
