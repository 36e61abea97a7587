/*
 * Previews an ACH linked account with a short sample number string as subtitle and the text Debit
 * as subtitleOne. The edit layer is hidden and selection is off.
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
internal fun ColumnScope.BrandedPreview5() {
    // Both subtitle flows hold text here, unlike BrandedPreview and BrandedPreview2, which pass
    // null for subtitleOne.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subtitle = MutableStateFlow(StringFormatter("xxxx1234")),
        subtitleOne = MutableStateFlow(StringFormatter("Debit")),
        editLayerVisible = MutableStateFlow(false),
        isSelectable = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}

    )
}
