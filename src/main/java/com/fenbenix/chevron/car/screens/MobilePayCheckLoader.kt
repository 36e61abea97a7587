/*
 * When the screen is ready for fuel-up, a mobile-pay store becomes the screen result and the
 * screen closes; otherwise a message is shown.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R

suspend fun StoreDetailsScreen.checkMobilePay() {
    if (isReadyForFuelUp()) {
        if (store.isMobilePay) {
            setResult(store)
            finish()
        } else {
            showResourceMessage(R.string.car_no_mobile_pay_issue)
        }
    }
}
