/*
 * Renders a PaymentMethodView sample for an ACH entry titled "Linked Account"; the disabled sample
 * next to it differs only in enable and in its action.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Clickable and enable are both true here, giving the enabled counterpart of the sample where
 * enable is false.
 */
private val PaymentMethodPreview6: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(paymentMethodIcon(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subTitle = MutableStateFlow(StringFormatter(2131886525)),
        itemNote = MutableStateFlow(StringFormatter(2131886525)),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = false,
        onItemSelected = PaymentMethodPreviewAction6
    )
}
