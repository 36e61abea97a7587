/*
 * Handles clicks for several dialogs, a binding and an activity through one listener class,
 * choosing the action by the integer branch fixed at construction and casting the stored target to
 * the type that branch expects. Dialog branches usually close the dialog or change view model
 * state, then record the click through the shared dialog handler or a click-tracking call. Every
 * branch value above 6 takes the activity retry path.
 */
package com.google.android.material.datepicker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.feature.base.BaseChevronDialogFragment
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberDialog
import com.fenbenix.chevron.feature.home.account.card.SelectPhoneNumberViewModel
import com.fenbenix.chevron.feature.home.account.help.contact.ScrollToBottomRunnable
import com.fenbenix.chevron.feature.security.auth.PinAuthDialogFragment
import com.fenbenix.chevron.feature.security.auth.PinAuthViewModel
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event

/** Routes clicks to the handler selected by [branch]. */
class rpNuWCJIuPg739YnR1YoQDU22A(val target: Any, val branch: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> MaterialDatePicker.KjOVaLMXND6UH5VgzkgIiZBtEAU2(
                (target as MaterialDatePicker),
                v
            )

            // The button flag is set before the dialog is dismissed, and only after both steps is
            // the click forwarded to the shared handler.
            1 -> (target as ErrorDialog).let { dialog ->
                dialog.buttonClicked = true
                dialog.dismiss()
                BaseChevronDialogFragment.onButtonClick(dialog, v)
            }

            // An empty result Bundle is posted under the alert type's name as the request key, and
            // this happens before the dialog is dismissed.
            2 -> (target as LocationDialogFragment).let { dialog ->
                dialog.setFragmentResult(dialog.alertType.name, Bundle())
                dialog.dismiss()
                BaseChevronDialogFragment.onButtonClick(dialog, v)
            }

            // 2131887039 is a string resource id
            3 -> (target as SelectPhoneNumberDialog).let { dialog -> ((dialog.viewModel as SelectPhoneNumberViewModel).showError(2131887039)); dialog.trackClick(v, CoreAnalytics.ClickType.IN_PAGE) }
            // Unlike the focus listener, a click schedules the 100 ms scroll every time.
            4 -> (target as FrgContactBinding).let { binding -> binding.svContact.postDelayed(ScrollToBottomRunnable(binding), 100) }
            5 -> (target as AlertDialog).dismiss()
            // A fresh Event with no payload goes to verifiedResult. postValue delivers it to
            // observers later on the main thread, not inside this click.
            6 -> (target as PinAuthDialogFragment).let { dialog -> ((dialog.viewModel as PinAuthViewModel).verifiedResult).postValue(Event(Unit)); dialog.trackClick(v, CoreAnalytics.ClickType.IN_PAGE) }
            else -> (target as BaseFenbenixActivity).retryConnection()
        }
    }
}
