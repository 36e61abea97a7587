/*
 * Places the value text under the label, with the same horizontal span as the label, down to the
 * parent's bottom.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.utils.binding.StringFormatter

internal class PaymentBaseInformationValueConstraints(
    private val label: ConstrainedLayoutReference,
    private val method: PayMethod?,
    private val formatterState: State<StringFormatter>
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(label.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(label.start)
            end.linkTo(label.end)
            width = Dimension.fillToConstraints
            // Gone unless a method is set and the formatter is not empty; a null method hides the
            // value even when there is text. The state is read when the constraints run.
            visibility = if (method != null && !formatterState.value.isEmpty()) Visibility.Visible else Visibility.Gone
        }
    }
}
