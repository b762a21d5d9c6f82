/*
 * Broadcast receiver that logs screen-off and screen-on actions and ignores all others; the system
 * delivers these two only to receivers registered at runtime.
 */
package uts.sdk.modules.Lin97112479Location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.dcloud.uts.console

open class ScreenReceiver : BroadcastReceiver(){
	override fun onReceive(context: Context, intent: Intent) {
		if (Intent.ACTION_SCREEN_OFF == intent.getAction()) {
			console.log("==屏幕休眠了");
		}

		if (Intent.ACTION_SCREEN_ON == intent.getAction()) {
			console.log("==屏幕唤醒了");
		}
	}
}
