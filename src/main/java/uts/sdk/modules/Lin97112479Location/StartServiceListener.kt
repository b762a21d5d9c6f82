/*
 * Click listener that starts ForeService with no extras, using startForegroundService on Android O
 * and later and plain startService before.
 */
package uts.sdk.modules.Lin97112479Location

import android.content.Intent
import android.os.Build
import android.view.View

import io.dcloud.uts.UTSAndroid

open class StartServiceListener : View.OnClickListener {
	override fun onClick(v: View?) {
		//1,获取intent
		val intent = Intent(UTSAndroid.getUniActivity(), ForeService::class.java)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			//2.1 启动前台服务
			UTSAndroid.getAppContext()!!.startForegroundService(intent);
		} else {
			//2.2 启动服务
			UTSAndroid.getAppContext()!!.startService(intent)
		}
	}
}
