/*
 * Result type for the success callback; fieldA and fieldC must be supplied, fieldB defaults to
 * false.
 */
package uts.sdk.modules.androidUtils

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MyApiResult(
		@JsonNotNull
		open var fieldA: Number,
		@JsonNotNull
		open var fieldB: Boolean = false,
		@JsonNotNull
		open var fieldC: String
) : UTSObject()
