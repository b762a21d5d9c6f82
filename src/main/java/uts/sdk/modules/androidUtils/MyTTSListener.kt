/*
 * Relays utterance progress to the voice's onVoiceStateListener as codes: 0 on start, 1 on done,
 * -1 on error.
 */
package uts.sdk.modules.androidUtils

import android.speech.tts.UtteranceProgressListener
import io.dcloud.uts.console

open class MyTTSListener : UtteranceProgressListener {
    var voice : AndroidTTSVoice
    constructor(voice : AndroidTTSVoice) {
        this.voice = voice
    }
    override fun onStart(utteranceId: String) {
        // The listener must be set before speech starts, since !! throws when it is null.
        voice.onVoiceStateListener!!.onVoiceState(0)
    }

    override fun onDone(utteranceId: String) {
        voice.onVoiceStateListener!!.onVoiceState(1)
    }

    override fun onError(utteranceId: String) {
        console.log("onError${utteranceId}", " at uni_modules/android-utils/utssdk/app-android/index.uts:598")
        voice.onVoiceStateListener!!.onVoiceState(-1)
    }
}
