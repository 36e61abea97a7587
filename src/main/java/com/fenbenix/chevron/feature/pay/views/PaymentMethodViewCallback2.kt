/*
 * Previews an ACH linked account whose subtitle is a one-sentence literal message. It has no
 * second subtitle, a hidden edit layer and selection turned off.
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
internal fun ColumnScope.BrandedPreview2() {
    // StringFormatter is built here from plain text. Other previews pass a string resource id
    // instead, so its constructor accepts both forms.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.ACH)),
        title = MutableStateFlow(StringFormatter("Linked Account")),
        subtitle = MutableStateFlow(StringFormatter("This linked account already exists.")),
        subtitleOne = null,
        isSelectable = MutableStateFlow(false),
        editLayerVisible = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}

    )
}
