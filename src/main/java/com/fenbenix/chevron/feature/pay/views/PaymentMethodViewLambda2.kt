/*
 * Supplies a composable block for a column scope that renders one PaymentMethodView with no image
 * and the same numeric text argument for title, subtitle and tertiary line. Its visible, dimmed
 * state is held in local MutableStateFlows.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda2 {
    /**
     * Matches PaymentMethodViewLambda1 value for value, except that isSubtitleInteractable is
     * false and the content slot gets PaymentMethodViewContent2 instead.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource = MutableStateFlow<Int?>(null)
            val title = MutableStateFlow(StringFormatter(2131886560))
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
                content = PaymentMethodViewContent2()
            )
        }
}
