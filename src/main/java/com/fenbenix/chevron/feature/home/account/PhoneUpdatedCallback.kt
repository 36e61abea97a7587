/*
 * Reacts to the result of an activity launched for a phone-number change, and handles only
 * RESULT_OK. On success it refreshes the view model's user, then builds a custom AlertDialog from
 * the inflated binding. The dialog is tied to the activity lifecycle so it is dismissed on
 * destroy, and it gets click listeners on three of its views. It is then shown and a popup-view
 * analytics event is logged. Any other result code leaves the screen unchanged.
 */
package com.fenbenix.chevron.feature.home.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VPhoneUpdatedDialogBinding
import com.fenbenix.core.utils.CoreAnalytics

class PhoneUpdatedCallback(
    val viewModel: MyAccountViewModel,
    val activity: MyAccountActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.refreshUser()
                val confirmDialog = VPhoneUpdatedDialogBinding.inflate(LayoutInflater.from(activity))
                val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme).setView(confirmDialog.root)
                val dialog = builder.create()
                // Dismisses the dialog together with the activity.
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        dialog.dismiss()
                    }
                })
                confirmDialog.confirmButton.setOnClickListener(DeleteAccountClickListener(activity, dialog, 0))
                confirmDialog.messageView.setOnClickListener(DeleteAccountClickListener(dialog, activity))
                confirmDialog.dividerView.setOnClickListener(AccountMenuClickListener(dialog, 3))
                // Showing is skipped for a finishing activity. If the window token is already
                // gone, show throws BadTokenException, which is caught, so the popup-viewed event
                // on the next line is logged only after a successful show.
                if (!activity.isFinishing) {
                    try {
                        dialog.show()
                        activity.analyticsHelper.logPopupViewed(activity.getString(R.string.app_analytics_phone_updated_button), "myProfile")
                    } catch (e: WindowManager.BadTokenException) {
                        e.message
                    }
                }
            }
        }
    }
}
