/*
 * Accessibility service that logs the package name of every event it receives, and adds one more
 * log line when that package is one of two fixed host app names.
 */
package uts.sdk.modules.Lin97112479Location

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

import io.dcloud.uts.console

open class CustomAccessibilityService : AccessibilityService() {
	override fun onInterrupt() {
		console.log("onInterrupt")
	}
	override fun onAccessibilityEvent(event: AccessibilityEvent) {
		console.log("packagename", event.packageName)
		if ("io.dcloud.uniappx" == event.packageName) {
			console.log("辅助服务消息:uniappx 基座打开");
		} else if ("io.dcloud.HBuilder" == event.packageName) {
			console.log("辅助服务消息:HBuilder 基座被打开");
		}
	}
}
