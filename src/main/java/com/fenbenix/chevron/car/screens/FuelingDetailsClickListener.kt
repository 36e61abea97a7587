/*
 * Handles a click on the car fueling-details screen, choosing its action by mode: mode 0 confirms
 * fueling, and any other mode opens the car wash picker. Confirming reads the pay method, car wash
 * and voucher flag stored on the screen, builds the transaction data, pushes the fueling screen
 * and then records analytics.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.core.utils.CoreAnalytics.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuelingDetailsClickListener(
    val screen: FuelingDetailsScreen,
    val mode: Int
): OnClickListener {
    override fun onClick() {
        when(mode) {
            0 -> {
                val selectedPayMethod = screen.m_selectedPayMethod
                if (selectedPayMethod != null) {
                    // copy leaves the check-in data unchanged; only these three fields differ on
                    // the new object handed to the fueling screen.
                    val data = screen.checkInResult.data.copy(
                        // Set the selected car wash on transactionData
                        carWash = screen.m_selectedCarWash,
                        // Set the selected pay method
                        payMethod = selectedPayMethod,
                        // Indicate whether the voucher was chosen or not
                        purchaseVoucher = screen.m_voucherChecked)
                    screen.pushScreen(
                        FuelingScreen(
                        screen.chevronContext,
                        data)
                    )

                    // Tracks the original check-in data, not the copy that holds the selections.
                    screen.chevronContext.analyticsHelper.trackTransaction(screen.checkInResult.data, screen.m_loyaltyState, PayOrigin.PAY_AT_PUMP, Scope.CAR)
                    // Reward events are sent only when loyalty state exists: a checked voucher is
                    // tracked as a purchase, and an unchecked but available one as a decline.
                    screen.m_loyaltyState?.let { loyaltyState ->
                        if (screen.m_voucherChecked) {
                            screen.chevronContext.analyticsHelper.trackRewardPurchase(loyaltyState.centsDiscount, "payConfirmDetails", Scope.CAR)
                        } else if (loyaltyState.isVoucherAvailable) {
                            screen.chevronContext.analyticsHelper.trackRewardDeclined(true, Scope.CAR)
                        }
                    }
                } else {
                    // Without a pay method nothing is pushed or tracked.
                    screen.showResourceMessage(R.string.cannot_retrieve_pay_method)
                }
            }
            else -> {
                val selectCarWashScreen = SelectCarwashScreen(screen.chevronContext, screen.checkInResult.carWashes)
                // Screen navigation must happen on the main thread
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    selectCarWashScreen.screenManager.pushForResult(selectCarWashScreen, CarWashSelectListener(selectCarWashScreen, screen))
                } else {
                    // From a background thread the push is moved onto the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        selectCarWashScreen.pushCarWashForResult(screen)
                    }
                }
            }
        }
    }
}
