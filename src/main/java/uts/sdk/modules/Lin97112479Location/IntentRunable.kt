/*
 * Runnable that logs its thread's name and starts DemoActivity from the current uni activity;
 * gotoDemoActivity posts it to the UI thread.
 */
package uts.sdk.modules.Lin97112479Location

import android.content.Intent

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

open class IntentRunable : Runnable {
	override fun run() {
		console.log("IntentRunable = " + Thread.currentThread().name)
		val intent = Intent(UTSAndroid.getUniActivity(),DemoActivity::class.java)
		UTSAndroid.getUniActivity()!!.startActivity(intent)
	}
}
