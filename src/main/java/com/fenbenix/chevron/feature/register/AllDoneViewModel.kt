package com.fenbenix.chevron.feature.register

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class AllDoneViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    val gPayAvailable = ObservableBoolean(false)

    override val screenName: String = "enrollment"
    override val promptName: String = "enrollAddPaymentPrompt"

    fun checkGPay() {
        // The check runs off the calling thread. gPayAvailable stays false until it finishes, and
        // the binding is then notified.
        runAsync {
            gPayAvailable.set(gPayHelper.checkAvailable())
        }
    }
}
