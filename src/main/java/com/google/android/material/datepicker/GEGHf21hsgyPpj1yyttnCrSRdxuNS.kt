/*
 * Handles focus changes for several unrelated views through one listener class, choosing the
 * action by the integer branch fixed at construction. Each branch casts the stored target to the
 * type it expects, so the creator must pair every branch with a matching target or the cast throws
 * a ClassCastException when focus changes.
 */
package com.google.android.material.datepicker

import android.view.View
import android.widget.EditText
import androidx.databinding.InverseBindingListener
import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.feature.home.account.help.contact.ScrollToBottomRunnable
import com.fenbenix.utils.binding.DataBindingAdapters

/** Routes focus changes to the handler selected by [branch]. */
class GEGHf21hsgyPpj1yyttnCrSRdxuNS(val target: Any, val branch: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (branch) {
            0 -> DateSelector.HjoU9pnoYqsfa72otMgc6W(
                (target as Array<EditText>),
                v,
                hasFocus
            )

            // Only gaining focus schedules the scroll, and it runs from the scroll view's message
            // queue 100 ms later rather than inside this callback.
            1 -> (target as FrgContactBinding).let { binding -> if (hasFocus) binding.svContact.postDelayed(ScrollToBottomRunnable(binding), 100) }
            // Branch 2 and every value other than 0 and 1 pass the event on to helpers in the data
            // binding adapters.
            2 -> DataBindingAdapters.onEditTextFocusChanged((target as EditText), v, hasFocus)
            else -> DataBindingAdapters.notifyFocusChanged(
                (target as InverseBindingListener),
                v,
                hasFocus
            )
        }
    }
}
