/*
 * Renders one fixed PaymentMethodView sample inside a ColumnScope, with no image and the default
 * indicator shown; each input is wrapped in a MutableStateFlow, because the view takes flows
 * rather than plain values.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Private at top level, so it is visible only in this file; because the flows are not remembered,
 * each run of the lambda creates new ones.
 */
private val PaymentMethodPreview1: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(null),
        title = MutableStateFlow(StringFormatter(2131886525)),
        subTitle = MutableStateFlow(StringFormatter(2131886525)),
        itemNote = MutableStateFlow(StringFormatter(2131886525)),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = true,
        onItemSelected = PaymentMethodPreviewAction1
    )
}
