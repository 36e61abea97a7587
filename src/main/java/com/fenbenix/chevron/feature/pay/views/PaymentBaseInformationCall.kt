/*
 * Composable lambda object that captures one set of arguments for PaymentBaseInformationView and
 * passes them again on every invocation. This lets the call be stored and handed to anything that
 * expects a composable with no parameters.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.StateFlow

internal class PaymentBaseInformationCall(
    private val modifier: Modifier,
    private val method: PayMethod?,
    private val isSelected: Boolean,
    private val formatterFlow: StateFlow<StringFormatter>,
    private val labelFlow: StateFlow<StringFormatter>,
): @Composable () -> Unit {

    // Re-runs the view with the arguments it was first called with
    @Composable
    override fun invoke() {
        PaymentBaseInformationView(modifier, method, isSelected, formatterFlow, labelFlow)
    }
}
