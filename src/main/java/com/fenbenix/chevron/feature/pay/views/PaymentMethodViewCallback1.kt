/*
 * Previews an ACH payment method with a literal title and a single literal subtitle line. It runs
 * in preview mode and is not selectable.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview
internal fun ColumnScope.BrandedPreview() {
    // subtitleOne is passed as null rather than as a flow. That parameter is nullable, and this
    // sample gives no second subtitle flow at all.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Pay Account")),
        subtitle = MutableStateFlow(StringFormatter("Security Alert")),
        subtitleOne = null,
        isSelectable = MutableStateFlow(false),
        editLayerVisible = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}
    )
}
