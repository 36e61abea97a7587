/*
 * Previews the same EPAY inputs as BrandedPreview3 but sets editLayerVisible to true. The two
 * previews compare that flag on an item with empty subtitles.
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
internal fun ColumnScope.BrandedPreview4() {
    // Every input is a constant flow that never emits a new value, so the preview shows one frozen
    // state with no interaction.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.EPAY)),
        title = MutableStateFlow(StringFormatter("Pay Account")),
        subtitle = MutableStateFlow(StringFormatter("")),
        subtitleOne = MutableStateFlow(StringFormatter("")),
        editLayerVisible = MutableStateFlow(true),
        isSelectable = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}

    )
}
