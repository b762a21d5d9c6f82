/*
 * Thread subclass whose run sleeps one second, then logs its thread name.
 */
package uts.sdk.modules.Lin97112479Location

import io.dcloud.uts.console

open class CustomThread : Thread() {
	override fun run() {
		Thread.sleep(1000)
		console.log("CustomThread = " + Thread.currentThread().name)
	}
}
