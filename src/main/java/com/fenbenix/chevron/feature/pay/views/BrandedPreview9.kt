/*
 * Shows PaymentMethodView for an ACH linked account with the disconnected string resource on both
 * subtitle lines. Here isSelectable is false and isPreviewMode is false.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ColumnScope receiver means this preview can only be called from inside a Column's content
 * block, like every other preview in this package.
 */
@Composable
@Preview
internal fun ColumnScope.BrandedPreview9() {
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subtitle = MutableStateFlow(StringFormatter(R.string.disconnected)),
        subtitleOne = MutableStateFlow(StringFormatter(R.string.disconnected)),
        editLayerVisible = MutableStateFlow(false),
        isSelectable = MutableStateFlow(false),
        isPreviewMode = false,
    ) {}
}
