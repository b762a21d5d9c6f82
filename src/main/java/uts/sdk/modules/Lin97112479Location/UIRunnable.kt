/*
 * Runnable that carries a widget context, manager, id and text; when run, it builds RemoteViews
 * from the do_app_widget layout, puts the text in its appwidget_text_sub view and pushes them to
 * that one widget.
 */
package uts.sdk.modules.Lin97112479Location

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import io.dcloud.uni_modules.Lin97112479_location.R

open class UIRunnable : Runnable {
	// 应用程序小部件的上下文
	open lateinit var context : Context;
	// 小部件管理器
	open lateinit var appWidgetManager : AppWidgetManager;
	// 小部件的 ID
	open var appWidgetId : Int = 0;
	open lateinit var widgetText : String;

	constructor(contextP: Context,appWidgetManagerP: AppWidgetManager,appWidgetIdP: Int ,widgetTextP : String) {
		this.context = contextP;
		this.appWidgetManager = appWidgetManagerP;
		this.appWidgetId = appWidgetIdP;
		this.widgetText = widgetTextP;
	}

	override fun run() {
		val views = RemoteViews(this.context.getPackageName(), R.layout.do_app_widget)
		views.setTextViewText(R.id.appwidget_text_sub, this.widgetText)

		// Instruct the widget manager to update the widget
		this.appWidgetManager.updateAppWidget(this.appWidgetId, views)
	}
}
