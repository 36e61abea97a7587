/*
 * Validates the account screen's name, email, zip and birth date fields as focus moves. One
 * listener instance serves each field, selected by viewId: gaining focus clears that field's
 * error, and losing focus checks the field. Each branch reads the model through binding.viewModel
 * and does nothing while it is null, as does any viewId without a branch.
 */
package com.fenbenix.chevron.generated.callback

import android.view.View
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.databinding.ActMyAccountBindingImpl
import com.fenbenix.core.base.BaseFenbenixViewModel

class OnFocusChangeListener(@JvmField val binding: ActMyAccountBindingImpl, @JvmField
val viewId: Int) : View.OnFocusChangeListener {
override fun onFocusChange(view: View, hasFocus: Boolean) {
when(viewId) {
// On blur, a null or blank first name sets the error resource; a filled value leaves any existing
// error as it is.
2 -> { 
binding.viewModel?.let { viewModel ->
val error: ObservableInt = viewModel.firstNameError
if (hasFocus) {
BaseFenbenixViewModel.clearError(error)
} else if ((viewModel.firstName.get() as CharSequence?).isNullOrBlank()) {
// string resource of the error shown for a blank field
error.set(2131886686)
}
}

            }
3 -> { 
binding.viewModel?.let { viewModel ->
val error: ObservableInt = viewModel.lastNameError
if (hasFocus) {
BaseFenbenixViewModel.clearError(error)
} else if ((viewModel.lastName.get() as CharSequence?).isNullOrBlank()) {
// string resource of the error shown for a blank field
error.set(2131886800)
}
}

            }
4 -> { 
binding.viewModel?.let { viewModel ->
if (hasFocus) {
// Email resets its error to null, not through clearError; its blur check lives in validateEmail.
viewModel.emailError.set(null)
} else {
viewModel.validateEmail(true)
}
}

            }
6 -> { 
binding.viewModel?.let { viewModel ->
if (hasFocus) {
BaseFenbenixViewModel.clearError(viewModel.zipError)
} else {
viewModel.validateZip(true)
}
}

            }
7 -> { 
binding.viewModel?.let { viewModel ->
if (hasFocus) {
BaseFenbenixViewModel.clearError(viewModel.birthDateError)
} else {
viewModel.validateBirthDate(true)
}
}

            }
else -> { 
// Do nothing
            }
} }
    interface Listener
}
