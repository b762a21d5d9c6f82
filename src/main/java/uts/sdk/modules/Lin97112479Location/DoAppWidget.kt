/*
 * Home-screen widget provider: each update refreshes every given widget id through
 * updateAppWidget, while enable and disable only log.
 */
package uts.sdk.modules.Lin97112479Location

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import io.dcloud.uts.console

open class DoAppWidget : AppWidgetProvider() {
	init {
		console.log("DoAppWidget")
	}
	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		console.log("周期更新函数被触发")
		// An empty id array updates nothing; each id gets its own delayed text update.
		for (appWidgetId in appWidgetIds) {
			updateAppWidget(context, appWidgetManager, appWidgetId)
		}
	}
	override fun onEnabled(context: Context) {
		console.log("桌面组件被添加")
	}
	override fun onDisabled(context: Context) {
		console.log("桌面组件被移除")
	}
}
