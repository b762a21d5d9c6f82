package uts.sdk.modules.Lin97112479Location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.test.sayhello.SayHelloTest
import io.dcloud.uts.UTSAndroid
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
import org.robolectric.shadows.ShadowToast
import uts.sdk.modules.consoleLogs
import uts.sdk.modules.startHost

@RunWith(RobolectricTestRunner::class)
class LocationTest {
	val app = RuntimeEnvironment.getApplication()
	lateinit var host: Activity

	@Before
	fun handHost() {
		host = startHost()
	}

	@Test
	fun greetsFromTheJarOnlyWithAHostActivity() {
		assertEquals(SayHelloTest().say(), sayHelloFromJarByJs())
		UTSAndroid.hostActivity = null
		assertEquals("需要在自定义基座运行", sayHelloFromJarByJs())
	}

	@Test
	fun opensTheDemoScreenOnlyWithAHostActivity() {
		assertTrue(gotoDemoActivityByJs())
		assertEquals(DemoActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
		UTSAndroid.hostActivity = null
		assertFalse(gotoDemoActivityByJs())
	}

	@Test
	fun demoScreenButtonsReceiverAndThread() {
		val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
		val buttons = demo.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
		buttons.getChildAt(1).performClick()
		assertEquals("uni.UNI70BE9D0.RootPackageActivity", shadowOf(demo).nextStartedActivity.action)
		buttons.getChildAt(2).performClick()
		val launch = shadowOf(demo).nextStartedActivity
		assertEquals("host.LaunchActivity", launch.component!!.className)
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch.flags)
		buttons.getChildAt(3).performClick()
		val service = shadowOf(app).nextStartedService
		assertEquals(ForeService::class.java.name, service.component!!.className)
		assertNull(service.extras)
		buttons.getChildAt(0).performClick()
		assertEquals("手动关闭当前activity", ShadowToast.getTextOfLatestToast())
		assertTrue(demo.isFinishing)

		app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
		ScreenReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_LOW))
		shadowOf(Looper.getMainLooper()).idle()
		Thread.sleep(1500)
		val logs = consoleLogs()
		assertEquals(1, logs.count { it.startsWith("==屏幕") })
		assertTrue("==屏幕休眠了" in logs)
		val threadName = Thread.currentThread().name
		assertTrue(logs.any { it.startsWith("CustomThread = ") && it != "CustomThread = $threadName" })
	}
}
