/*
 * Builds and shows the PIN-reset dialog from an inflated view binding. It wires the dialog's views
 * to click listeners that each receive the dialog.
 */
package com.fenbenix.chevron.feature.base

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VPinResetDialogBinding

class PinResetDialogObserver(
    private val activity: BaseChevronActivity<*>
) : (Unit) -> Unit {

    override fun invoke(data: Unit) {
        with(activity) {
            val binding = VPinResetDialogBinding.inflate(LayoutInflater.from(activity))

            // Uses the rounded-corners style, with the inflated layout as the entire content.
            val dialog = AlertDialog.Builder(
                activity,
                R.style.RoundedCornersAlertDialog
            ).setView(binding.root).create()

            // Ties the dialog to the activity lifecycle before it is shown, so it can be cleaned
            // up when the activity is destroyed.
            activity.lifecycle.addObserver(DialogDismissOnDestroyObserver(dialog))

            binding.apply {
                // The confirm and message listeners get the dialog and the activity. The divider
                // listener gets only the dialog.
                confirmButton.setOnClickListener(
                    PinResetConfirmListener(
                        dialog,
                        activity
                    )
                )
                messageView.setOnClickListener(
                    PinResetMessageListener(
                        dialog,
                        activity
                    )
                )
                dividerView.setOnClickListener(PinResetDividerListener(dialog))
            }

            // Showing a dialog for a finishing activity is skipped altogether.
            if (!isFinishing) {
                // If the activity's window token is no longer valid, show throws
                // BadTokenException. The exception is caught, so the observer returns without a
                // dialog instead of crashing.
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.message
                }
            }
        }
    }

}
