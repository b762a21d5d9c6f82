/*
 * Exposes the inherited text-to-speech operations to JavaScript through methods with a ByJs
 * suffix, each calling the matching superclass method and returning its result unchanged. JS
 * callbacks arrive as UTSCallback and are wrapped in Kotlin lambdas so the superclass can call
 * them as plain functions.
 */
package uts.sdk.modules.androidUtils

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback

class AndroidTTSVoiceByJs : AndroidTTSVoice {
    // Forwards results from the base class to the JS callback
    constructor(callback: UTSCallback) : super({ res -> callback.invoke(res) })

    public fun speakByJs(data: String): Number {
        return super.speak(data)
    }

    public fun setSpeekModeByJs(mode: Number) {
        return super.setSpeekMode(mode)
    }

    public fun getVoiceNamesByJs(): UTSArray<String> {
        return super.getVoiceNames()
    }

    public fun setSpeedByJs(num: Number) {
        return super.setSpeed(num)
    }

    public fun setVoiceNameByJs(name: String) {
        return super.setVoiceName(name)
    }
    public fun stopByJs() {
        return super.stop()
    }
    public fun shutdownByJs() {
        return super.shutdown()
    }
    public fun isSpeakingByJs(): Boolean {
        return super.isSpeaking()
    }
    public fun listenerVoiceStateByJs(callback: UTSCallback) {
        // Each call builds a new wrapper that hands the reported state to the callback as is.
        super.listenerVoiceState({ state -> callback.invoke(state) })
    }
    public fun getEngineNameByJs(): String? {
        return super.getEngineName()
    }
}
