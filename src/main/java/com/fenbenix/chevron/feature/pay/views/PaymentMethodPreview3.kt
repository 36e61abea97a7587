/*
 * Renders a PaymentMethodView sample for a Mastercard entry: the image flow holds the result of
 * paymentMethodIcon, and the title is a literal string.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The subtitle and note keep the numeric StringFormatter argument, so the title and image are the
 * only literal inputs in this sample.
 */
private val PaymentMethodPreview3: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD)),
        title = MutableStateFlow(StringFormatter("Mastercard")),
        subTitle = MutableStateFlow(StringFormatter(2131886525)),
        itemNote = MutableStateFlow(StringFormatter(2131886525)),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = false,
        onItemSelected = PaymentMethodPreviewAction3
    )
}
