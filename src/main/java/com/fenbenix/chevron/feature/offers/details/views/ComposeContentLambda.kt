/*
 * Implements a composable function object that renders one of four screen layouts, chosen by an
 * integer kind that is fixed at construction. Callers pack their arguments into four untyped
 * slots: flow, state, extra and function. The two secondary constructors fill the slots for kinds
 * 1 and 2, while kind 0 and the collapsing layout must use the primary constructor. On each
 * composition, invoke reads kind, casts the slots back to the types that branch expects and
 * forwards them to the matching view.
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetContentView
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchView
import com.fenbenix.chevron.utils.compose.CollapsingLayoutState
import com.fenbenix.chevron.utils.compose.CollapsingOffsetCallback
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Composable content shared by several screens; [kind] selects which content is rendered
 * and how the captured values are interpreted.
 */
class ComposeContentLambda(
    @JvmField val flow: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val function: Function<*>,
    @JvmField val kind: Int,
) : @Composable () -> Unit {

    /**
     * Builds kind 1: the layout state goes into the state slot and the SharedFlow into extra,
     * matching the casts in branch 1.
     */
    constructor(
        state: PartiallyExpandedBottomSheetLayoutState,
        flow: StateFlow<*>,
        flow1: SharedFlow<*>,
        function: Function1<*, *>
    ) : this(flow, state, flow1, function, 1)

    /**
     * Builds kind 2 with a different slot order: the second StateFlow lands in state and the
     * layout state in extra, which branch 2 reads back in that order.
     */
    constructor(
        state: PartiallyExpandedBottomSheetLayoutState,
        flow: StateFlow<*>,
        flow2: StateFlow<*>,
        function: Function1<*, *>
    ) : this(flow, flow2, state, function, 2)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // The casts are only checked against erased types, so an object built with wrongly typed
        // slots throws ClassCastException here at composition, not at construction.
        when (kind) {
            // Kind 0 has no dedicated constructor, so the primary one must place StateFlows in
            // both state and flow and a MutableState in extra.
            0 -> {
                val param0 = state as StateFlow<*>
                val param1 = flow as StateFlow<*>
                val param2 = extra as MutableState<*>
                val param3 = function as Function1<*, *>
                // The flow slot is passed before the state slot, the reverse of the order in which
                // they are read above.
                OfferDetailsRedeemBottomSheetView(param1, param0, param2, param3)
            }
            1 -> {
                val param0 = state as PartiallyExpandedBottomSheetLayoutState
                val param1 = flow as StateFlow<*>
                val param2 = extra as SharedFlow<*>
                val param3 = function as Function1<*, *>
                // Only the sheetState of the layout state is forwarded, and the first argument is
                // always null in this call.
                StoreLocatorBottomSheetSearchView(
                    null, param0.sheetState,
                    param1, param2, param3
                )
            }
            2 -> {
                val param0 = extra as PartiallyExpandedBottomSheetLayoutState
                val param1 = flow as StateFlow<*>
                val param2 = state as StateFlow<*>
                val param3 = function as Function1<*, *>
                StoreLocatorBottomSheetContentView(
                    null,
                    param0.sheetState, param1, param2, param3
                )
            }
            else -> {
                // Every kind other than 0, 1 or 2, including negative values, reaches this branch.
                // It expects a Modifier in flow, a CollapsingLayoutState in state, and the header
                // and content slot lambdas in extra and function.
                val modifier = flow as Modifier
                val state = this.state as CollapsingLayoutState
                val header = extra as @Composable BoxScope.(Modifier) -> Unit
                val content = function as @Composable BoxScope.(Modifier) -> Unit
                // The state's nested scroll connection is attached to the full-size Box, so scroll
                // events from the header and content pass through it.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .nestedScroll(state.nestedScrollConnection),
                    contentAlignment = Alignment.TopCenter
                ) {
                    header.invoke(
                        this, Modifier
                            .fillMaxWidth()
                            .graphicsLayer(
                                remember(state) {
                                    // remember(state) keeps the same callback instance across
                                    // recompositions and builds a new one only when a different
                                    // state object arrives.
                                    CollapsingOffsetCallback(
                                        state,
                                        0
                                    )
                                } as GraphicsLayerScope.() -> Unit
                            )
                            .onSizeChanged(
                                remember(state) {
                                    // This listener is called with the header's measured size in
                                    // pixels whenever that size changes, through a callback
                                    // created with argument 1.
                                    CollapsingOffsetCallback(
                                        state,
                                        1
                                    )
                                } as (IntSize) -> Unit
                            )
                    )
                    // Box stacks its children in order, so the content is drawn above the header
                    // wherever they overlap, with its own layer callback created with argument 2.
                    content.invoke(
                        this,
                        Modifier
                            .graphicsLayer(
                                remember(state) {
                                    CollapsingOffsetCallback(
                                        state,
                                        2
                                    )
                                } as GraphicsLayerScope.() -> Unit
                            )
                            .fillMaxSize()
                    )
                }
            }
        }
    }
}
