/*
 * Supplies a composable block for a column scope that renders a PaymentMethodView for a card
 * entry. The image comes from paymentMethodIcon for PayMethodType.MASTERCARD and the title is the
 * literal text Mastercard, while subtitle and tertiary line reuse one numeric text argument.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda3 {
    /**
     * The view stays visible and dimmed with a subtitle that cannot be interacted with, and
     * PaymentMethodViewContent3 fills its content slot.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource =
                MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD))
            val title = MutableStateFlow(StringFormatter("Mastercard"))
            val subTitle = MutableStateFlow(StringFormatter(2131886560))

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
                content = PaymentMethodViewContent3()
            )
        }
}
