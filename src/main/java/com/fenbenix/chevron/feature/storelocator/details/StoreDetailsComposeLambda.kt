/*
 * Supplies composable content as a function of composer and change flags, and picks one of two
 * bodies by id. Body 0 builds a scrolling details column with an optional select button and then
 * up to three titled sections, each shown only when its item list is non-empty. The other body
 * draws the store's marker on the map through a remembered layout tracker and camera sync action.
 * firstArg and secondArg change meaning with id, and uiState is read inside the content, so new
 * state values show up on recomposition.
 */
package com.fenbenix.chevron.feature.storelocator.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.fenbenix.chevron.feature.gift.add.ComposableStateLambda
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.chevron.utils.compose.IconActionButton
import com.fenbenix.chevron.utils.compose.trackLayout

/**
 * Composable content for the store details screen.
 * [id] 0 renders the bottom sheet content, any other value the store marker on the map.
 */
class StoreDetailsComposeLambda(
    private val uiState: State<*>,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val id: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Every cast below depends on the id matching the argument types, and a mismatch throws
     * ClassCastException during composition rather than at construction.
     */
    private val content: @Composable () -> Unit = {
        when (id) {
            0 -> {
                val function = firstArg as Function1<*, *>
                val store = secondArg as Store
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    if ((uiState.value as StoreDetailsUiState).showSelectButton) {
                        // The action is keyed on the function and the store, so it is rebuilt only
                        // when either of them changes and otherwise keeps the same instance across
                        // recompositions.
                        val rememberedValue = remember(function, store) {
                            SelectStoreAction(function, store, 0)
                        }
                        // The numeric literals are passed through unchanged, and the remembered
                        // SelectStoreAction is passed as the last argument.
                        IconActionButton(
                            Modifier.fillMaxWidth(),
                            false,
                            2131886248,
                            0,
                            2131231025,
                            rememberedValue,
                        )
                    }
                    // Only the top section gets a composable slot, built from
                    // ComposableStateLambda with a fixed key so that rememberComposableLambda
                    // reuses it across recompositions.
                    if (!(uiState.value as StoreDetailsUiState).topSectionItems.isEmpty()) {
                        DetailsSection(
                            stringResource(2131887128),
                            rememberComposableLambda(503383110, true, ComposableStateLambda(15, uiState)) as @Composable () -> Unit,
                            (uiState.value as StoreDetailsUiState).topSectionItems,
                        )
                    }
                    // The middle and bottom sections pass null in that slot, and the sections
                    // always appear in top, middle, bottom order.
                    if (!(uiState.value as StoreDetailsUiState).middleSectionItems.isEmpty()) {
                        val stringResource = stringResource(2131887195)
                        DetailsSection(
                            stringResource,
                            null,
                            (uiState.value as StoreDetailsUiState).middleSectionItems,
                        )
                    }
                    if (!(uiState.value as StoreDetailsUiState).bottomSectionItems.isEmpty()) {
                        val stringResource2 = stringResource(2131886174)
                        DetailsSection(
                            stringResource2,
                            null,
                            (uiState.value as StoreDetailsUiState).bottomSectionItems,
                        )
                    }
                }
            }
            else -> {
                val cameraPositionState = firstArg as CameraPositionState
                val markerLayoutState = secondArg as MutableState<*>
                // The store is read from the current UI state, so while it is null this branch
                // emits nothing and creates none of the remembered objects.
                val store = (uiState.value as StoreDetailsUiState).store
                if (store != null) {
                    val coroutineScope = rememberCoroutineScope()
                    // The updater is remembered without keys, so one instance is kept for as long
                    // as this content stays in composition.
                    val layoutCallback = remember { StoreDetailsCallbacks.StateUpdater(markerLayoutState, 3) }
                    val composed2 = Modifier.trackLayout(layoutCallback)
                    // The camera sync is keyed on the scope, the camera state and the UI state, so
                    // replacing any of them builds a new MapCameraSync.
                    val rememberedValue4 = remember(coroutineScope, cameraPositionState, uiState) {
                        MapCameraSync(coroutineScope, cameraPositionState, uiState)
                    }
                    StoreDetailsMapMarker(
                        composed2,
                        store,
                        rememberedValue4,
                    )
                }
            }
        }
    }

    // Runs the composable content with the composer and change flags of the caller.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
