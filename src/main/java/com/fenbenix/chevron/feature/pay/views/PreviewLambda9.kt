/*
 * Shows PaymentMethodView for an ACH method with fixed labels, wraps each value in its own
 * MutableStateFlow, and passes the no-op AchUnavailableInStorePreviewClick as the callback.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This differs from PreviewLambda8 only in the second boolean flow, which is false here.
 */
@Suppress("ktlint:standard:function-naming")
internal val PreviewLambda9: @Composable ColumnScope.() -> Unit = {
    PaymentMethodView(Modifier,
        MutableStateFlow(fromPayMethodType(PayMethodType.ACH)),
        MutableStateFlow(StringFormatter("Linked Account")),
        MutableStateFlow(StringFormatter(R.string.pay_linked_account)),
        MutableStateFlow(StringFormatter(R.string.pay_linked_account)),
        MutableStateFlow(false),
        MutableStateFlow(false),
        false,
        AchUnavailableInStorePreviewClick)
}
