/*
 * Stand-in for the Marketing Cloud SDK's SFMCSdkReadyListener: told when the SDK is ready.
 */
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
