/*
 * Starts the gift-card screen for a result through the supplied launcher, with an IS_EDIT_MODE
 * flag that is true only when the payment-method screen's mode is EDIT. Being a () -> Unit, it can
 * be stored and called like a plain function.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.fenbenix.chevron.feature.gift.AddGiftCardActivity

class AddGiftCardLauncher(private val activity: AddPaymentMethodActivity,
                          private val launcher: ActivityResultLauncher<Intent>) : () -> Unit {
    override fun invoke() {
        val isEdit = activity.mode == AddPaymentMethodMode.EDIT
        val bundle = Bundle()
        bundle.putBoolean("IS_EDIT_MODE", isEdit)
        activity.launchActivityForResult(launcher, AddGiftCardActivity::class, bundle)
    }
}
