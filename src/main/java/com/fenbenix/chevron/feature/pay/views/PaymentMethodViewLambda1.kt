/*
 * Supplies a composable block, run in a column scope, that draws one PaymentMethodView from fixed
 * values: no image, the same numeric text argument for all three titles, and a visible, dimmed
 * state. Each value sits in its own local MutableStateFlow because the view takes flows, so
 * nothing outside the block can change them.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewLambda1 {
    /**
     * Unlike PaymentMethodViewLambda2 through 7, this block passes true for
     * isSubtitleInteractable, and PaymentMethodViewContent1 fills the content slot.
     */
    val INSTANCE: @Composable ColumnScope.() -> Unit =
        {
            val paymentImageResource = MutableStateFlow<Int?>(null)
            val title = MutableStateFlow(StringFormatter(2131886560))
            val subTitle = MutableStateFlow(StringFormatter(2131886560))
            val tertiaryTitle = MutableStateFlow(StringFormatter(2131886560))
            val isViewVisible = MutableStateFlow(true)
            val isDimmed = MutableStateFlow(true)
            val isSubtitleInteractable = true

            PaymentMethodView(
                resource = paymentImageResource,
                title = title,
                subTitle = subTitle,
                tertiaryTitle = tertiaryTitle,
                isViewVisible = isViewVisible,
                isDimmed = isDimmed,
                isSubtitleInteractable = isSubtitleInteractable,
                content = PaymentMethodViewContent1()
            )
        }
}
