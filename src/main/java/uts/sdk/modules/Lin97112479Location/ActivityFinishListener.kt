/*
 * Click listener that shows a long toast and then finishes the activity given to its constructor.
 */
package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.view.View
import android.widget.Toast

import io.dcloud.uts.UTSAndroid

open class ActivityFinishListener(activity: Activity) : View.OnClickListener {
	/**
	 * 保存当前被创建的 activity
	 */
	open lateinit var host: Activity

	/**
	 * @param activity 当前被创建的 activity
	 */
	init {
		// Assigned once here, so host is always set before any click.
		this.host = activity
	}

	override fun onClick(v: View?) {
		Toast.makeText(UTSAndroid.getAppContext(), "手动关闭当前activity", Toast.LENGTH_LONG).show()
		host.finish() // 结束当前的activity的生命周期
	}
}
