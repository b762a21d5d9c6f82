/*
 * Top-level entry points: sayHelloFromJar and gotoDemoActivity first check that DemoActivity
 * resolves through the package manager, startServe launches ForeService with notification text,
 * and updateAppWidget schedules a delayed widget text update. The ByJs functions only forward to
 * these. Inside the two checks, a missing uni activity makes the !! throw, which the catch turns
 * into the failure result.
 */
@file:JvmName("IndexKt")

package uts.sdk.modules.Lin97112479Location

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.test.sayhello.SayHelloTest

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

fun sayHelloFromJar(): String {
	// 【逻辑】判断是否在自定义基座运行
	// 1,获取到intentdemoactivity
	try {
		// 获取 PackageManager 实例
		val packageManager: PackageManager = UTSAndroid.getUniActivity()!!.getPackageManager()
		// 获取 activitui
		val activityInfo = packageManager.queryIntentActivities(Intent(UTSAndroid.getUniActivity(),DemoActivity::class.java),0)
		console.log(activityInfo.size);
		// Zero matches means DemoActivity is not declared in the running app, so the library call
		// below is skipped and a fixed message is returned.
		if(activityInfo.size == 0){
			return "需要在自定义基座运行"
		}

	} catch (err:Exception){
		console.log(err);
		return "需要在自定义基座运行"
	}

	return SayHelloTest().say();
}

fun startServe(title: String = "前台运行中", cont: String = "点击返回软件") {
	//1,获取intent
	val intent= Intent(UTSAndroid.getUniActivity(),ForeService::class.java);
	// These extras are what ForeService reads for the notification title and text.
	intent.putExtra("title",title);
	intent.putExtra("cont",cont);
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		//2.1 启动前台服务
		UTSAndroid.getAppContext()!!.startForegroundService(intent)
	}else{
		//2.2 启动服务
		UTSAndroid.getAppContext()!!.startService(intent);
	}
}

fun gotoDemoActivity(): Boolean {
	try {
		// 获取 PackageManager 实例
		val packageManager: PackageManager = UTSAndroid.getUniActivity()!!.getPackageManager()
		// 获取 activitui
		val activityInfo = packageManager.queryIntentActivities(Intent(UTSAndroid.getUniActivity(),DemoActivity::class.java),0)
		console.log(activityInfo.size);
		if(activityInfo.size == 0){
			return false;
		}

	} catch (err:Exception){
		console.log(err);
		return false
	}
	// 切换到观察线程 UI 线程
	// The activity start is posted to the UI thread instead of running here.
	UTSAndroid.getUniActivity()!!.runOnUiThread(IntentRunable())
	return true;
}

fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
	// The callback sleeps another second, so the text appears at least 1.5 seconds after the call;
	// the widget update itself is posted to the main looper.
	setTimeout({
		Thread.sleep(1000)
		val widgetText =  "当前股票价格为：13.25元";
		Handler(Looper.getMainLooper()).post(UIRunnable(context, appWidgetManager, appWidgetId, widgetText))
	}, 500);
}

fun sayHelloFromJarByJs(): String {
	return sayHelloFromJar()
}

fun startServeByJs(title: String = "前台运行中", cont: String = "点击返回软件") {
	startServe(title, cont)
}

fun gotoDemoActivityByJs(): Boolean {
	return gotoDemoActivity()
}
