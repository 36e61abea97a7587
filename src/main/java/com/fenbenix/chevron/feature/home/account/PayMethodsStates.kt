package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.type.PaymentMethodGroupEnum

/**
 * Runs inside the view model scope, so flags update after this returns. With no current user, only
 * hasAddableVenmo and the tender settings are updated.
 */
internal fun AddPaymentMethodViewModel.setPayMethodsStates() {
    launchInViewModelScope {
        isDeviceDataAvailable.set(deviceDataHelper.isDeviceTrusted())
        val user = localUserHelper.boxWrapper.currentUser()
        val paymentMethods = user?.paymentMethodsList

        val venmo = paymentMethods?.find {
            it.type == PayMethodType.VENMO && it.canAdd
        }
        if (venmo != null) {
            // Stays true even when the entry is removed below.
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
            // Limit is the sum of two settings; with both at the default of 100 it is 200.
            isVisaLimitReached.set(count { it.isPlcc } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_CHEVRON_VISA_CARDS", 100) +
                    it.preferences.getInt("MAX_COUNT_OF_PLCC_CARDS", 100)
            })
            isGiftCardLimitReached.set(count { it.isGiftCard } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_GIFT_CARDS", 100)
            })
            // Default 4: a fourth open-loop card marks the limit reached.
            isCreditCardLimitReached.set(count { it.isOpenLoop } >= localUserHelper.prefs.let {
                it.preferences.getInt("MAX_COUNT_OF_CREDIT_CARDS", 4)
            })
        }

        // Groups absent from tenderTypes keep their current values; unknown types are ignored.
        localUserHelper.prefs.tenderTypes.forEach {
            when (it.type) {
                PaymentMethodGroupEnum.PayPal.rawValue -> {
                    payPalVisible.set(it.visible)
                    payPalAddable.set(it.addable)
                }
                PaymentMethodGroupEnum.Venmo.rawValue -> {
                    venmoVisible.set(it.visible)
                    venmoAddable.set(it.addable)
                }
                PaymentMethodGroupEnum.OpenLoopCards.rawValue -> {
                    openLoopVisible.set(it.visible)
                    openLoopAddable.set(it.addable)
                }
                PaymentMethodGroupEnum.GiftCards.rawValue -> {
                    giftCardsVisible.set(it.visible)
                    giftCardsAddable.set(it.addable)
                }
                PaymentMethodGroupEnum.TechronAdvantageCards.rawValue -> {
                    techronVisible.set(it.visible)
                    techronAddable.set(it.addable)
                }
                PaymentMethodGroupEnum.Bim.rawValue -> {
                    bimVisible.set(it.visible && localUserHelper.prefs.isAchFeatureAvailable())
                    bimAddable.set(it.addable && localUserHelper.prefs.isAchFeatureAvailable())
                }
                // Nested launch, so xPayEnabled may be set after the loop finishes. It is enabled
                // only in REGISTRATION mode.
                PaymentMethodGroupEnum.XPay.rawValue -> launchInViewModelScope {
                    if (mode.get() != AddPaymentMethodMode.REGISTRATION) {
                        // Hidden always in Add flow
                        xPayEnabled.set(false)
                    } else {
                        val hasGPALA = localUserHelper.hasGPayLocal()
                        xPayEnabled.set(hasGPALA && it.addable)
                    }
                }
            }
        }
    }
}
