/*
 * Adapts AgeVerificationViewModel to a one-argument callback, choosing the action by caseIndex.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.age

import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.AddressState

class AgeVerificationCallback(
    val viewModel: AgeVerificationViewModel,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 ->
                viewModel.onValueChanged()
            1 ->
                viewModel.onValueChanged()
            2 ->
                viewModel.onValueChanged()
            3 ->
                viewModel.onValueChanged()
            // Only this case reads value: it sets the text to the AddressState's address, or to an
            // empty string when value or address is null.
            4 ->
                viewModel.textFieldHandler.setText((value as AddressState?)?.address ?: "")
            else ->
                viewModel.onValueChanged()
        }
    }
}
