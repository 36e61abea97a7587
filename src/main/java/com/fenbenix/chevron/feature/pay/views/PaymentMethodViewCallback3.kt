/*
 * Previews an EPAY payment method with a literal title and both subtitle flows holding empty text.
 * It runs in preview mode with editLayerVisible false.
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
internal fun ColumnScope.BrandedPreview3() {
    // Unlike the ACH samples, the type flow starts from mapPayMethodType applied to
    // PayMethodType.EPAY rather than PayMethodType.ACH.
    PaymentMethodView(
        type = MutableStateFlow(mapPayMethodType(PayMethodType.EPAY)),
        title = MutableStateFlow(StringFormatter("Pay Account")),
        subtitle = MutableStateFlow(StringFormatter("")),
        subtitleOne = MutableStateFlow(StringFormatter("")),
        editLayerVisible = MutableStateFlow(false),
        isSelectable = MutableStateFlow(false),
        isPreviewMode = true,
        onSelected = {}

    )
}
