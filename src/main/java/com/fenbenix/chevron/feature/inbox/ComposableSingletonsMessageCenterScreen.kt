package com.fenbenix.chevron.feature.inbox

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each preview lambda is held once in a field of this object and reused. The flows passed to
 * MessageCenterContent never receive new values, so the preview keeps its initial values.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal object ComposableSingletonsMessageCenterScreenKt {
    /** Preview content: one unread and one read message row. */
    @JvmField
    val previewColumnLambda: @Composable ColumnScope.() -> Unit = {
        MessageRow("Unread message: Fuel from your wrist", "02.26.2021", false) {}
        MessageRow("Read message: Fuel from your wrist", "02.26.2021", true) {}
    }

    /** Preview content: the message center with an empty message list. */
    @JvmField
    val previewWeightedRowLambda: @Composable BoxScope.() -> Unit = {
        MessageCenterContent(MutableStateFlow(1), MutableStateFlow(emptyList())) {
        }
    }
}
