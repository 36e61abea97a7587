/*
 * Renders storeItemView once inside the receiving column, using Store.STUB wrapped in a StoreItem
 * and a click handler that does nothing.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.Store

internal object PreviewMapOverlayLambda1 {
    @Composable
    internal operator fun ColumnScope.invoke() {
        storeItemView(
            data = StoreItem(Store.STUB),
            onItemClick = { },
        )
    }
}
