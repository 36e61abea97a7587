package com.fenbenix.chevron.feature.home

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushReadyListener(private val viewModel: HomeViewModel, private val type: Int) : PushModuleReadyListener, SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        when(type) {
            1 -> {
                sdk.mp(PushReadyListener(viewModel, 0))
            }
            else -> {
                sdk.mp(PushReadyListener(viewModel, 3))
            }
        }
    }

    override fun ready(pms: PushModuleInterface) {
        when(type) {
            0 -> {
                viewModel.updateUnreadCount(pms)
            }
            else -> {
                pms.inboxMessageManager.unregisterInboxResponseListener(viewModel.sdkListener)
            }

        }
    }
}
