/*
 * Holds the same four fields as MyApiOptions on a UTSJSONObject, with callbacks typed as
 * UTSCallback.
 */
package uts.sdk.modules.androidUtils

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class MyApiOptionsJSONObject : UTSJSONObject {
	open var paramA: Boolean = false
	open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
    open var complete: UTSCallback? = null
	constructor(){

	}
}
