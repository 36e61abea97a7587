/*
 * Previews the BrandedPreview5 account data with editLayerVisible set to true. Subtitle and
 * subtitleOne stay filled, so the edit-layer flag is tried on a fully populated item.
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
internal fun ColumnScope.BrandedPreview6() {
    // onSelected is an empty lambda, so selecting the item in this preview has no effect.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subtitle = MutableStateFlow(StringFormatter("xxxx1234")),
        subtitleOne = MutableStateFlow(StringFormatter("Debit")),
        editLayerVisible = MutableStateFlow(true),
        isSelectable = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}

    )
}
