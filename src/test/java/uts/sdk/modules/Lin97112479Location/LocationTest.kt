/*
 * Drives the Lin97112479Location module's script entry points, demo screen, foreground service,
 * widget provider and accessibility service under Robolectric. Each test checks what the module
 * hands to Android and what it writes to the console log. Before every test, startHost supplies
 * the application and a host activity. Tests that clear UTSAndroid.hostActivity check the fallback
 * path, and the next test still gets a host again from handHost.
 */
package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.test.sayhello.SayHelloTest
import io.dcloud.uni_modules.Lin97112479_location.R
import io.dcloud.uts.UTSAndroid
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowToast
import uts.sdk.modules.consoleLogs
import uts.sdk.modules.startHost

@RunWith(RobolectricTestRunner::class)
class LocationTest {
	/**
	 * Services started and intents broadcast through the application are read back from this
	 * application's shadow.
	 */
	val app = RuntimeEnvironment.getApplication()
	lateinit var host: Activity

	@Before
	fun handHost() {
		// This runs before each test, so UTSAndroid.hostActivity is set again even after an
		// earlier test set it to null.
		host = startHost()
	}

	@Test
	fun greetsFromTheJarOnlyWithAHostActivity() {
		assertEquals(SayHelloTest().say(), sayHelloFromJarByJs())
		// With no host activity, the greeting falls back to a fixed message instead of the jar's
		// text.
		UTSAndroid.hostActivity = null
		assertEquals("需要在自定义基座运行", sayHelloFromJarByJs())
	}

	@Test
	fun opensTheDemoScreenOnlyWithAHostActivity() {
		assertTrue(gotoDemoActivityByJs())
		// The intent is queued on the host activity's shadow, so it is read from there and not
		// from the application.
		assertEquals(DemoActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
		UTSAndroid.hostActivity = null
		assertFalse(gotoDemoActivityByJs())
	}

	@Test
	fun demoScreenButtonsReceiverAndThread() {
		val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
		// The content view's first child is the button column. Buttons sit in the order of
		// DemoActivity's linked map: 0 closes the page, 1 opens the root activity, 2 opens the
		// home page and 3 starts the service.
		val buttons = demo.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
		buttons.getChildAt(1).performClick()
		assertEquals("uni.UNI70BE9D0.RootPackageActivity", shadowOf(demo).nextStartedActivity.action)
		buttons.getChildAt(2).performClick()
		val launch = shadowOf(demo).nextStartedActivity
		assertEquals("host.LaunchActivity", launch.component!!.className)
		// The flags must equal FLAG_ACTIVITY_NEW_TASK exactly, with no other flag added.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.flags)
		buttons.getChildAt(3).performClick()
		val service = shadowOf(app).nextStartedService
		assertEquals(ForeService::class.java.name, service.component!!.className)
		// The button starts ForeService with an intent that carries no extras.
		assertNull(service.extras)
		buttons.getChildAt(0).performClick()
		assertEquals("手动关闭当前activity", ShadowToast.getTextOfLatestToast())
		assertTrue(demo.isFinishing)

		// The demo is finishing but not destroyed, so its receiver is still registered and hears
		// this broadcast. The battery-low intent goes straight to a fresh ScreenReceiver. The
		// count of one "==屏幕" line below shows that it logs no such line.
		app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
		ScreenReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_LOW))
		shadowOf(Looper.getMainLooper()).idle()
		// Idling the looper delivers the queued broadcast. The sleep gives CustomThread time to
		// log from its own thread, whose name must differ from the test thread's.
		Thread.sleep(1500)
		val logs = consoleLogs()
		assertEquals(1, logs.count { it.startsWith("==屏幕") })
		assertTrue("==屏幕休眠了" in logs)
		val threadName = Thread.currentThread().name
		assertTrue(logs.any { it.startsWith("CustomThread = ") && it != "CustomThread = $threadName" })
	}

	@Test
	fun foregroundServiceShowsAndRemovesItsNotification() {
		startServeByJs("标题", "内容")
		val controller = Robolectric.buildService(ForeService::class.java, shadowOf(app).nextStartedService)
		val service = shadowOf(controller.create().startCommand(0, 1).get())
		val notification = service.lastForegroundNotification
		assertEquals(102, service.lastForegroundNotificationId)
		assertEquals("标题", notification.extras.getString(Notification.EXTRA_TITLE))
		assertEquals("内容", notification.extras.getString(Notification.EXTRA_TEXT))
		assertEquals(R.drawable.icon_short, notification.smallIcon.resId)
		val tap = shadowOf(notification.contentIntent)
		assertEquals("host.LaunchActivity", tap.savedIntent.component!!.className)
		// Tapping the notification opens the launch activity that startHost registered, through an
		// immutable PendingIntent.
		assertTrue(tap.isImmutable)
		val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		assertTrue(manager.getNotificationChannel(notification.channelId).id.startsWith("channelId"))
		(controller.get() as Service).onStartCommand(null, 0, 2)
		assertNull(service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
		controller.destroy()
		// Destroying the service stops foreground mode and marks the notification for removal.
		assertTrue(service.isForegroundStopped && service.notificationShouldRemoved)
	}

	@Test
	fun widgetsShowThePriceAfterTheDelay() {
		UTSAndroid.hostActivity = null
		val widgets = shadowOf(AppWidgetManager.getInstance(app)) as ShadowAppWidgetManager
		val ids = widgets.createWidgets(DoAppWidget::class.java, R.layout.do_app_widget, 2)
		// Two widgets are created, and their price text appears only after the main looper has
		// advanced 600 ms past the provider's delayed task.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
		for (id in ids) {
			val text = widgets.getViewFor(id).findViewById<TextView>(R.id.appwidget_text_sub)!!
			assertEquals("当前股票价格为：13.25元", text.text.toString())
		}
		// An update with no widget ids leaves no task scheduled on the main looper.
		DoAppWidget().onUpdate(app, AppWidgetManager.getInstance(app), IntArray(0))
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
	}

	@Test
	fun accessibilityEventsLogTheirPackage() {
		val service = Robolectric.setupService(CustomAccessibilityService::class.java)
		// Both package names log their package, but only the first also logs the base-opened
		// message, which gives the last three lines checked below.
		for (packageName in listOf("io.dcloud.uniappx", "com.example.other")) {
			val event = AccessibilityEvent.obtain()
			event.packageName = packageName
			service.onAccessibilityEvent(event)
		}
		assertEquals(listOf("packagename io.dcloud.uniappx", "辅助服务消息:uniappx 基座打开", "packagename com.example.other"), consoleLogs().takeLast(3))
	}
}
