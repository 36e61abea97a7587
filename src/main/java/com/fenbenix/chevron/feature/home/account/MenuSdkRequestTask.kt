/*
 * Chains Salesforce SDK readiness callbacks for MenuViewModel, with one class playing every step
 * and mode choosing which step runs. An instance built with mode 1 answers ready(sdk) by handing
 * sdk.mp a mode 0 instance, whose ready(pmi) updates the unread count in the view model's scope.
 * Any other mode hands over a mode 3 instance instead, whose ready(pmi) unregisters
 * viewModel.sdkListener from the inbox.
 */
package com.fenbenix.chevron.feature.home.account

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

/**
 * Salesforce SDK callbacks used by [MenuViewModel]; [mode] selects the step that runs.
 */
class MenuSdkRequestTask(val viewModel: MenuViewModel, val mode: Int) :
    SFMCSdkReadyListener, PushModuleReadyListener {
    override fun ready(pmi: PushModuleInterface) {
        when (mode) {
            0 -> {
                viewModel.launchRequest {
                    viewModel.updateUnreadCount(pmi)
                }
            }
            else -> {
                pmi.inboxMessageManager.unregisterInboxResponseListener(viewModel.sdkListener)
            }
        }
    }
    override fun ready(sdk: SFMCSdk) {
        when (mode) {
            1 -> {
                sdk.mp(
                    MenuSdkRequestTask(
                        viewModel, 0
                    )
                )
            }
            else -> {
                sdk.mp(
                    MenuSdkRequestTask(
                        viewModel, 3
                    )
                )

            }
        }
    }
}
