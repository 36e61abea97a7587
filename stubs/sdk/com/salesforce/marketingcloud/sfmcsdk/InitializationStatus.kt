/*
 * Stand-in for the Marketing Cloud SDK's InitializationStatus: how configuring the SDK ended.
 */
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
    }
}
