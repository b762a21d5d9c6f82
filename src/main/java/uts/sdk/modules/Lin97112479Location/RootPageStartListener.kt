/*
 * Click listener that relaunches this app's launch activity, looking the launch intent up by the
 * app package name through the host activity's package manager.
 */
package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.content.Intent
import android.view.View

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

open class RootPageStartListener(activity: Activity) : View.OnClickListener {
	/**
	 * 保存当前被创建的 activity
	 */
	open lateinit var host : Activity

	/**
	 * @param activity 当前被创建的 activity
	 */
	init {
		this.host = activity
	}

	override fun onClick(v: View?) {
		val packageName = UTSAndroid.getAppContext()!!.getPackageName()
		console.log("packageName",packageName)
		console.log("host",this.host);

		// 尝试获取启动activity
		val packageManager = this.host.getPackageManager()
		// 获取应用的启动 Intent
		val intent = packageManager.getLaunchIntentForPackage(packageName)
		// getLaunchIntentForPackage yields null when the package has no launcher activity; a
		// non-null intent gets its flags replaced by NEW_TASK alone.
		console.log("intent", intent)

		// 确保获得到了有效的 Intent
		if (intent != null) {
			// 设置新的任务栈标志
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		// 使用 startActivity 方法启动活动
		this.host.startActivity(intent)
	}
}
