/*
 * Supplies a composable block for a column scope that renders a PaymentMethodView for the ACH
 * method type. The image comes from paymentMethodIcon for PayMethodType.ACH, the title is Linked
 * Account, and subtitle and tertiary line use the numeric text argument.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda6 {
    /**
     * The flags match the Mastercard blocks: visible, dimmed and a subtitle that cannot be
     * interacted with. PaymentMethodViewContent6 fills the content slot.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource =
                MutableStateFlow(paymentMethodIcon(PayMethodType.ACH))
            val title = MutableStateFlow(StringFormatter("Linked Account"))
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
                content = PaymentMethodViewContent6()
            )
        }
}
