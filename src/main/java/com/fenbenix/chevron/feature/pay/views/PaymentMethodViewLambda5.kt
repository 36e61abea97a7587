/*
 * Supplies a composable block for a column scope that renders the Mastercard PaymentMethodView
 * with a tertiary note about how fuel credits are applied. The subtitle keeps the numeric text
 * argument, and the image comes from paymentMethodIcon for PayMethodType.MASTERCARD.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda5 {
    /**
     * Compared with PaymentMethodViewLambda3, only the tertiary line and the content object,
     * PaymentMethodViewContent5, change. The flags stay the same: the view is visible and dimmed,
     * and its subtitle is not interactable.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource =
                MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD))
            val title = MutableStateFlow(StringFormatter("Mastercard"))
            val subTitle = MutableStateFlow(StringFormatter(2131886560))

            val tertiaryTitle = MutableStateFlow(StringFormatter("Fuel credits will be applied as an Instant Fuel Discount and/or a statement credit."))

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
                content = PaymentMethodViewContent5()
            )
        }
}
