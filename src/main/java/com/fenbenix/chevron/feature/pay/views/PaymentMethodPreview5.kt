/*
 * Renders a Mastercard PaymentMethodView sample; among these samples it is the only one whose
 * itemNote is a literal text (a full sentence) rather than the numeric StringFormatter argument.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Splitting the StringFormatter call across lines leaves the note as a single literal string, with
 * no concatenation involved.
 */
private val PaymentMethodPreview5: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD)),
        title = MutableStateFlow(StringFormatter("Mastercard")),
        subTitle = MutableStateFlow(StringFormatter(2131886525)),
        itemNote = MutableStateFlow(
            StringFormatter(
                "Fuel credits will be applied as an Instant Fuel Discount and/or a statement credit."
            )
        ),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = false,
        onItemSelected = PaymentMethodPreviewAction5
    )
}
