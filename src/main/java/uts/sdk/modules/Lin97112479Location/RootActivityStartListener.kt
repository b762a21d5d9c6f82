/*
 * Click listener that starts an activity through an implicit intent with a fixed action string,
 * using the activity passed to its constructor.
 */
package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.content.Intent
import android.view.View

open class RootActivityStartListener(activity: Activity) : View.OnClickListener {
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
		val intent = Intent("uni.UNI70BE9D0.RootPackageActivity")
		this.host.startActivity(intent)
	}
}
