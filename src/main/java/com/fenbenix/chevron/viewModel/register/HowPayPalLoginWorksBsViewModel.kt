/*
 * Drives a bottom sheet that explains PayPal login, keeping its state in one observable int that
 * is switched between expanded and hidden. System hide callbacks for that sheet's view and back
 * presses while it is open both route to hiding it. It also exposes whether PayPal is disabled,
 * read once from the stored tender types.
 */
package com.fenbenix.chevron.viewModel.register

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.fenbenix.chevron.R
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel

open class HowPayPalLoginWorksBsViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    /**
     * True only when a PayPal tender type entry exists and either canAdd or canShow is false, so
     * canAdd=true with canShow=false gives true, and a missing entry gives false.
     */
    val isPaypalDisabled = ObservableBoolean(localUserHelper.prefs.tenderTypes.firstOrNull { item -> item.paymentMethodGroup == PaymentMethodGroupEnum.PayPal.rawValue}?.run { (!this.canAdd || !this.canShow) } ?: false)
    val howPayPalLoginWorksBsState = ObservableInt(STATE_HIDDEN)

    override fun notifyBsHidden(bottomSheet: View) {
        super.notifyBsHidden(bottomSheet)
        when (bottomSheet.id) {
            R.id.bs_how_paypal_login_works__view -> hideBottomSheet(howPayPalLoginWorksBsState)
        }
    }

    /**
     * The base class gets the back press first; only if it declines and this sheet is expanded is
     * the sheet hidden and the press consumed.
     */
    override fun onBackPressed(): Boolean =
            if (super.onBackPressed()) true else {
                when {
                    howPayPalLoginWorksBsState.get() == STATE_EXPANDED -> { hideHowPayPalLoginWorksBs(); true }
                    else -> false
                }
            }

    fun showHowPayPalLoginWorksBs() = howPayPalLoginWorksBsState.set(STATE_EXPANDED)

    fun hideHowPayPalLoginWorksBs() = howPayPalLoginWorksBsState.set(STATE_HIDDEN)
}
