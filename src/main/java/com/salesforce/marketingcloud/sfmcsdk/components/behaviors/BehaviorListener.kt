/*
 * Callback interface that receives Behavior events through its single method.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors

interface BehaviorListener {
    fun onBehavior(behavior: Behavior)
}
