/*
 * Holds three ColumnScope preview lambdas: a StoreCardRow built from Store.STUB, and
 * StoreFilterRow with both flags on or both off.
 */
@file:JvmName("ComposableSingletonsHomeMapOverlayControlsView")

package com.fenbenix.chevron.feature.home.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.model.Store

/**
 * onToggleStritos is a no-op, so tapping the toggle changes nothing.
 */
val overlayControlsPreview1: @Composable (ColumnScope.() -> Unit) = {
        StoreCardRow(
            preview = StoreItem(store = Store.STUB),
            onToggleStritos = {},
        )
    }

val overlayControlsPreview2: @Composable (ColumnScope.() -> Unit) = {
        StoreFilterRow(showOpenNow = true, showPickupOnly = true)
    }

/**
 * Both flags false, the opposite of the preview above.
 */
val overlayControlsPreview3: @Composable (ColumnScope.() -> Unit) = {
        StoreFilterRow(showOpenNow = false, showPickupOnly = false)
    }
