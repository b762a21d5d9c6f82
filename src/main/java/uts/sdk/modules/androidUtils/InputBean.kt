/*
 * Carries the settings and click handlers for a text input dialog as a UTSObject. Only inputType,
 * maxLength and cancelText lack defaults and carry JsonNotNull, so every instance must supply
 * them; all other fields default to null.
 */
package uts.sdk.modules.androidUtils

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InputBean (
	/**
	 * 设置title
	 *
	 */
    open var title: String? = null,
	/**
	 * 占位符，简短提示
	 *
	 */
    open var holder: String? = null,
	/**
	 * 当前已输入的字符串
	 *
	 */
    open var nowInput: String? = null,

	/**
	 * 呼出输入框的键盘类型
	 *
	 */
    @JsonNotNull
    open var inputType: Number,
	/**
	 * 限制最大字符数
	 *
	 */
    @JsonNotNull
    open var maxLength: Number,

	/**
	 * 取消按钮文案
	 *
	 */
    @JsonNotNull
    open var cancelText: String,
	/**
	 * 确定按钮文案
	 *
	 */
    open var okText: String? = null,
	/**
	 * 确定按钮被点击，并返回用户输入的内容
	 *
	 */
    open var okCallbackClick: ((content: String) -> Unit)? = null,
	/**
	 * 取消按钮被点击
	 *
	 */
    open var cancelCallbackClick: (() -> Unit)? = null
) : UTSObject()
