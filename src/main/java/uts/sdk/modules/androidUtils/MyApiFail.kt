package uts.sdk.modules.androidUtils

import io.dcloud.uts.UTSObject

/**
 * What MyApiOptions.fail receives; no function here calls fail yet.
 */
open class MyApiFail : UTSObject()
