/*
 * Recomputes the payment-method flags of AddPaymentMethodViewModel inside launchRequest. It
 * records device trust first, then checks the stored user's methods for an addable Venmo and
 * counts cards against limits read from preferences. Last, each tender type overrides the visible
 * and addable pair of its group. The order matters because the Venmo step reads the trust flag set
 * just before it.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.type.PaymentMethodGroupEnum

internal fun AddPaymentMethodViewModel.setPayMethodsStates() {
    launchRequest {
        isDeviceDataAvailable.set(deviceDataHelper.isDeviceTrusted())
        val user = localUserHelper.getCurrentUserDecrypted()
        // toMutableList makes a new list, so the Venmo removal below leaves the user's own list
        // untouched; with no user, the list is null and the flags inside apply keep their old
        // values.
        val paymentMethods = user?.paymentMethodsList?.toMutableList()

        val venmo = paymentMethods?.find {
            it.type == PayMethodType.VENMO && it.canAdd
        }
        // hasAddableVenmo stays true on an untrusted device; only the local copy used by the
        // counts below loses the entry.
        if (venmo != null) {
            hasAddableVenmo.set(true)
            if (!isDeviceDataAvailable.get()) {
                // Remove venmo from the paymentMethodsList list
                paymentMethods?.remove(venmo)
            }
        } else {
            hasAddableVenmo.set(false)
        }

        paymentMethods?.apply {
            hasPayPal.set(any { it.type == PayMethodType.PAYPAL })
            hasAch.set(any { it.type == PayMethodType.ACH })
            // The PLCC count is checked against the sum of two preferences: if both are unset,
            // that is 100 + 100 = 200.
            isVisaLimitReached.set(count { it.isPlcc } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_CHEVRON_VISA_CARDS", 100) +
                    it.preferences.getInt("MAX_COUNT_OF_PLCC_CARDS", 100)
            })
            isGiftCardLimitReached.set(count { it.isGiftCard } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_GIFT_CARDS", 100)
            })
            // With the default of 4, a fourth open-loop card marks the credit card limit as
            // reached.
            isCreditCardLimitReached.set(count { it.isOpenLoop } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_CREDIT_CARDS", 4)
            })
        }

        // Groups that match no branch leave their flags unchanged, and if a group appears twice,
        // the last entry wins.
        localUserHelper.prefs.tenderTypes.forEach {
            when (it.paymentMethodGroup) {
                PaymentMethodGroupEnum.PayPal.rawValue -> {
                    payPalVisible.set(it.canShow)
                    payPalAddable.set(it.canAdd)
                }
                PaymentMethodGroupEnum.Venmo.rawValue -> {
                    venmoVisible.set(it.canShow)
                    venmoAddable.set(it.canAdd)
                }
                PaymentMethodGroupEnum.OpenLoopCards.rawValue -> {
                    openLoopVisible.set(it.canShow)
                    openLoopAddable.set(it.canAdd)
                }
                PaymentMethodGroupEnum.GiftCards.rawValue -> {
                    giftCardsVisible.set(it.canShow)
                    giftCardsAddable.set(it.canAdd)
                }
                PaymentMethodGroupEnum.TechronAdvantageCards.rawValue -> {
                    techronVisible.set(it.canShow)
                    techronAddable.set(it.canAdd)
                }
                PaymentMethodGroupEnum.Bim.rawValue -> {
                    // canShow or canAdd alone cannot turn Bim on while the ACH feature preference
                    // is off.
                    bimVisible.set(it.canShow && localUserHelper.prefs.isAchFeatureAvailable)
                    bimAddable.set(it.canAdd && localUserHelper.prefs.isAchFeatureAvailable)
                }
                // XPay is resolved in a nested launchRequest: outside REGISTRATION it is off
                // whatever canAdd says, and in REGISTRATION both hasGPayLocal and canAdd must be
                // true.
                PaymentMethodGroupEnum.XPay.rawValue -> launchRequest {
                    if (mode.get() != AddPaymentMethodMode.REGISTRATION) {
                        // Hidden always in Add flow
                        xPayEnabled.set(false)
                    } else {
                        val hasGPALA = localUserHelper.hasGPayLocal()
                        xPayEnabled.set(hasGPALA && it.canAdd)
                    }
                }
            }
        }
    }
}
