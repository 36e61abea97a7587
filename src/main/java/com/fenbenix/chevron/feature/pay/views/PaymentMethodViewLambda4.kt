/*
 * Supplies a composable block for a column scope that renders the Mastercard PaymentMethodView
 * with a balance subtitle. The image comes from paymentMethodIcon for PayMethodType.MASTERCARD,
 * the subtitle is a fixed balance string, and the tertiary line uses the numeric text argument.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda4 {
    /**
     * Differs from PaymentMethodViewLambda3 only in the subtitle text and in passing
     * PaymentMethodViewContent4; the view remains visible and dimmed, and its subtitle is not
     * interactable.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource =
                MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD))
            val title = MutableStateFlow(StringFormatter("Mastercard"))
            val subTitle = MutableStateFlow(StringFormatter("Balance: \$25"))

            val tertiaryTitle = MutableStateFlow(StringFormatter(2131886560))

            val isViewVisible = MutableStateFlow(true)
            val isDimmed = MutableStateFlow(true)
            val isSubtitleInteractable = false

            PaymentMethodView(
                resource = paymentImageResource,
                title = title,
                subTitle = subTitle,
                tertiaryTitle = tertiaryTitle,
                isViewVisible = isViewVisible,
                isDimmed = isDimmed,
                isSubtitleInteractable = isSubtitleInteractable,
                content = PaymentMethodViewContent4()
            )
        }
}
