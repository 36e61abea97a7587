/*
 * Renders one PaymentMethodView sample matching the first one, except that showDefaultIndicator is
 * false and it uses its own action.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Title, subtitle and note all share one numeric StringFormatter argument, so only the indicator
 * flag and the action tell this sample apart.
 */
private val PaymentMethodPreview2: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(
        itemImage = MutableStateFlow(null),
        title = MutableStateFlow(StringFormatter(2131886525)),
        subTitle = MutableStateFlow(StringFormatter(2131886525)),
        itemNote = MutableStateFlow(StringFormatter(2131886525)),
        clickable = MutableStateFlow(true),
        enable = MutableStateFlow(true),
        showDefaultIndicator = false,
        onItemSelected = PaymentMethodPreviewAction2
    )
}
