/*
 * Supplies a composable block for a column scope that renders the Linked Account
 * PaymentMethodView, building each MutableStateFlow inline in the call rather than in named
 * locals.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda7 {
    /**
     * Unlike PaymentMethodViewLambda1 through 6, this block passes false for isDimmed. Otherwise
     * it matches PaymentMethodViewLambda6, apart from using PaymentMethodViewContent7.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            PaymentMethodView(
                resource = MutableStateFlow(paymentMethodIcon(PayMethodType.ACH)),
                title = MutableStateFlow(StringFormatter("Linked Account")),
                subTitle = MutableStateFlow(StringFormatter(2131886560)),
                tertiaryTitle = MutableStateFlow(StringFormatter(2131886560)),
                isViewVisible = MutableStateFlow(true),
                isDimmed = MutableStateFlow(false),
                isSubtitleInteractable = false,
                content = PaymentMethodViewContent7()
            )
        }
}
