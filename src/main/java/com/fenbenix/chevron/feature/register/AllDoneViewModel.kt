/*
 * Holds the Google Pay availability flag for the registration finish screen and fills it from the
 * local user helper inside a launched request.
 */
package com.fenbenix.chevron.feature.register

import androidx.databinding.ObservableBoolean
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class AllDoneViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    /**
     * Stays false until checkGPay completes.
     */
    val gPayAvailable = ObservableBoolean(false)

    override fun screenId(): String = "enrollment"
    override fun screenTitle(): String = "enrollAddPaymentPrompt"

    fun checkGPay() {
        launchRequest {
            gPayAvailable.set(localUserHelper.hasGPayLocal())
        }
    }
}
