/*
 * Stand-in for the Marketing Cloud SDK's PushModuleReadyListener: told when the push module is
 * ready.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
