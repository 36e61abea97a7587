/*
 * Renders a Mastercard PaymentMethodView sample whose subtitle carries a balance string, while the
 * note keeps the numeric StringFormatter argument.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The escaped dollar sign stops Kotlin from reading a string template, so the subtitle shows the
 * text "Balance: $25".
 */
private val PaymentMethodPreview4: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(paymentMethodIcon(PayMethodType.MASTERCARD)),
        title = MutableStateFlow(StringFormatter("Mastercard")),
        subTitle = MutableStateFlow(StringFormatter("Balance: \$25")),
        itemNote = MutableStateFlow(StringFormatter(2131886525)),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = false,
        onItemSelected = PaymentMethodPreviewAction4
    )
}
