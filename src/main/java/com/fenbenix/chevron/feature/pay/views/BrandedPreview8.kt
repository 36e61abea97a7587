/*
 * Shows PaymentMethodView for an ACH linked account whose subtitle and subtitleOne both use the
 * disconnected string resource, with isSelectable true and isPreviewMode false.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview
internal fun ColumnScope.BrandedPreview8() {
    // Each state is a new MutableStateFlow that nothing updates, so the item stays fixed. The
    // trailing empty lambda fills the function's last parameter and does nothing.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subtitle = MutableStateFlow(StringFormatter(R.string.disconnected)),
        subtitleOne = MutableStateFlow(StringFormatter(R.string.disconnected)),
        editLayerVisible = MutableStateFlow(false),
        isSelectable = MutableStateFlow(true),
        isPreviewMode = false,
    ) {}
}
