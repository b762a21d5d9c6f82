/*
 * Foreground service that, on each start, builds a notification from the title and cont extras,
 * creates a fresh channel on Android O and later, and promotes itself to the foreground with that
 * notification. Tapping the notification opens the app's launch activity. It returns no binder, so
 * it can be started but not bound, and destroying it removes the notification.
 */
package uts.sdk.modules.Lin97112479Location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import io.dcloud.uni_modules.Lin97112479_location.R
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

open class ForeService : Service() {
	override fun onBind(intent: Intent?): IBinder? {
		return null
	}
	override fun onCreate()  {
		super.onCreate();
		console.log("onCreate");
	}
	/**
	 * Title and content come from the extras set in startServe; both are null when started by
	 * StartServiceListener, which sets none, or when the system restarts the service with no intent.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		console.log("前台服务已开启");
		val title = intent?.getStringExtra("title")
		val cont = intent?.getStringExtra("cont")
		// The channel id given here is replaced by setChannelId below on Android O and later.
		val builder = NotificationCompat.Builder(this, "uts-test");
		builder.setAutoCancel(true);
		builder.setContentText(cont);
		builder.setContentTitle(title);
		builder.setSmallIcon(R.drawable.icon_short);
		builder.setWhen(System.currentTimeMillis());
		builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
		builder.setOngoing(false);
		builder.setDefaults(NotificationCompat.DEFAULT_ALL);
		//只在Android O之上需要渠道
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager: NotificationManager = UTSAndroid.getAppContext()!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			// The id includes the current time, so every start creates and uses a new channel
			// rather than reusing an earlier one.
			val channelId : String = "channelId"+System.currentTimeMillis() ;
			// 通道可以变化
			val channel = NotificationChannel(channelId, "appName", NotificationManager.IMPORTANCE_HIGH)
			notificationManager.createNotificationChannel(channel);
			builder.setChannelId(channelId);
		}
		// 主界面 跳转的intent
		val packageName = UTSAndroid.getAppContext()!!.getPackageName()
		val appIntent = UTSAndroid.getAppContext()!!.getPackageManager().getLaunchIntentForPackage(packageName)
		// 设置通知点击的 这个intent
		builder.setContentIntent(PendingIntent.getActivity(UTSAndroid.getAppContext(),0, appIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE));
		// A service started with startForegroundService must call startForeground promptly; 102 is
		// the id under which this notification is shown.
		startForeground(102, builder.build());
		return super.onStartCommand(appIntent, flags, startId);
	}
	override fun onDestroy() {
		super.onDestroy();
		console.log("onDestroy");
		stopForeground(true);
	}
}
