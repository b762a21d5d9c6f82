package uts.sdk.modules.androidUtils

import android.speech.tts.UtteranceProgressListener
import io.dcloud.uts.console

/**
 * Turns utterance events into state codes: 0 on start, 1 on done, -1 on error.
 */
open class MyTTSListener : UtteranceProgressListener {
    var ts : AndroidTTSVoice
    constructor(t : AndroidTTSVoice) {
        this.ts = t
    }
    override fun onStart(s1: String) {
        // The owner's onVoiceStateListener must be set before speech begins, or these calls throw.
        ts.onVoiceStateListener!!.onVoiceState(0)
    }

    override fun onDone(s1: String) {
        ts.onVoiceStateListener!!.onVoiceState(1)
    }

    override fun onError(s1: String) {
        console.log("onError${s1}", " at uni_modules/android-utils/utssdk/app-android/index.uts:598")
        ts.onVoiceStateListener!!.onVoiceState(-1)
    }
}
