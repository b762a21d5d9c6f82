package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

/**
 * The demo screen: four buttons with the module's click listeners. While it is open a ScreenReceiver
 * hears the screen go off and on, and a CustomThread runs.
 */
open class DemoActivity : Activity() {
	val screenReceiver = ScreenReceiver()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val layout = LinearLayout(this)
		layout.orientation = LinearLayout.VERTICAL
		val buttons = linkedMapOf<String, View.OnClickListener>(
			"关闭页面" to ActivityFinishListener(this),
			"打开根Activity" to RootActivityStartListener(this),
			"打开首页" to RootPageStartListener(this),
			"启动前台服务" to StartServiceListener()
		)
		for ((word, listener) in buttons) {
			val button = Button(this)
			button.text = word
			button.setOnClickListener(listener)
			layout.addView(button)
		}
		setContentView(layout)

		val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
		filter.addAction(Intent.ACTION_SCREEN_ON)
		registerReceiver(screenReceiver, filter)
		CustomThread().start()
	}

	override fun onDestroy() {
		unregisterReceiver(screenReceiver)
		super.onDestroy()
	}
}
