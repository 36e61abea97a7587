/*
 * Sends focus changes from a single listener class to one of four handlers chosen by listenerId,
 * casting the stored target to the type that handler needs. Ids 0 and 2 pass the target, the view
 * and the focus flag to static helpers. Id 1 schedules a delayed scroll when focus is gained, and
 * any other id forwards to an inverse-binding helper.
 */
package com.google.android.material.datepicker

import android.view.View
import android.widget.EditText

import androidx.databinding.InverseBindingListener

import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.feature.home.account.help.contact.ScrollToBottomRunnable
import com.fenbenix.utils.binding.DataBindingAdapters

/**
 * The target's type must match the id, or the cast throws on the first focus change.
 */
class TDbO4HtgxlDczSe9SCvcNJBOvISfx(@JvmField val target: Any?, @JvmField val listenerId: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(vw: View, hasFocus: Boolean) {
        when (listenerId) {
            0 -> DateSelector.z1nJiMx1LabIiYp2RUQ(
                target as Array<EditText>,
                vw,
                hasFocus
            )
            1 -> {
                val binding = target as FrgContactBinding
                // Losing focus does nothing in this case.
                if (hasFocus) {
                    // Scroll the form to the bottom shortly after the field gains focus
                    binding.svContact.postDelayed(ScrollToBottomRunnable(binding), 100L)
                }
            }
            2 -> DataBindingAdapters.onEditTextFocusChange(
                target as EditText,
                vw,
                hasFocus
            )
            else -> {
                DataBindingAdapters.onInverseBindingFocusChange(
                    target as InverseBindingListener,
                    vw,
                    hasFocus
                )
            }
        }
    }

}
