/*
 * Acts as a no-argument callback that opens AddGiftCardActivity through the given result launcher,
 * passing whether the calling activity is in edit mode.
 */
package com.fenbenix.chevron.feature.home.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.chevron.feature.gift.AddGiftCardActivity

internal class AddPaymentMethodLaunchAction(
    private val activity: AddPaymentMethodActivity,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {

    override fun invoke() {
        val isEditMode = activity.mode == AddPaymentMethodMode.EDIT
        val bundle = Bundle()
        // REGISTRATION and SELECT modes both send false here.
        bundle.putBoolean("IS_EDIT_MODE", isEditMode)
        activity.launchActivityForResult(launcher, AddGiftCardActivity::class, bundle)
    }
}
