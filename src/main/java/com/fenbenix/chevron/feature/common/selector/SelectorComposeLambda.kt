/*
 * Puts several Compose callbacks behind one function object, with action choosing which one invoke
 * runs. Each branch casts arg to the receiver it expects (a lazy list scope, semantics receiver,
 * graphics layer scope or camera state) and casts state.value to the matching type. A mismatch
 * between action and the state's type throws ClassCastException. Because state.value is read
 * inside invoke rather than at construction, every call sees the current value.
 */
package com.fenbenix.chevron.feature.common.selector

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.unit.IntOffset

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoState
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationViewModel
import com.fenbenix.chevron.feature.pay.inside.IndexedFunction1
import com.fenbenix.chevron.feature.rewards.`RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$1`
import com.fenbenix.chevron.feature.rewards.`RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$2`
import com.fenbenix.chevron.feature.rewards.`RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$3`
import com.fenbenix.chevron.feature.rewards.`RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$4`
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapState

/**
 * Compose lambdas that read [state], selected by [action].
 */
class SelectorComposeLambda(
    @JvmField val action: Int,
    @JvmField val state: State<*>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {
                // This call uses the items(count, key, contentType, itemContent) form with
                // value.size as the count. Key and contentType are built with the list so they can
                // look up an element by index. The item content is wrapped by
                // composableLambdaInstance with tracking enabled.
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                val key = SelectorLambdas.IndexedLambda(23)
                val contentType = `SelectorScreenKt$SelectorScreen$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE
                scope.items(
                    value.size,
                    `SelectorScreenKt$SelectorScreen$lambda$5$lambda$4$lambda$3$$inlined$items$default$2`(key, value),
                    `SelectorScreenKt$SelectorScreen$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`(contentType, value),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `SelectorScreenKt$SelectorScreen$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(value)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            1 -> {
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentType = (state.value as EnterContactInfoState).contentType
            }
            2 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                // scaleX and scaleY read the same value, so the layer scales uniformly, for
                // example 1.2 gives 120% on both axes.
                graphicsLayerScope.scaleX = (state.value as Number).toFloat()
                graphicsLayerScope.scaleY = (state.value as Number).toFloat()
                // Alpha grows with the scale above 1. For example, 1.1 gives (0.1 × 10) × 0.15 =
                // 0.15, and 1.0 gives 0. Values below 1 give a negative product.
                graphicsLayerScope.alpha = (((state.value as Number).toFloat() - 1f) * 10) * 0.15f
            }
            3 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                graphicsLayerScope.scaleX = (state.value as Number).toFloat()
                graphicsLayerScope.scaleY = (state.value as Number).toFloat()
            }
            4 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                graphicsLayerScope.rotationZ = (state.value as Number).toFloat()
            }
            5 -> {
                val cameraPositionState = arg as CameraPositionState
                // A new CameraPosition is built from the screen state's latLng and zoom on every
                // call, replacing the whole position.
                cameraPositionState.position = CameraPosition.fromLatLngZoom((state.value as NotAtStationViewModel.NotAtStationScreenState).latLng, (state.value as NotAtStationViewModel.NotAtStationScreenState).zoom)
            }
            // This is the only branch that returns something other than Unit; it hands back the
            // state's IntOffset unchanged.
            6 -> return state.value as IntOffset
            7 -> {
                val graphicsLayerScope = arg as GraphicsLayerScope
                // toInt truncates, so 0.9 gives alpha 0 while 1.0 or 1.7 give 1. The layer is only
                // ever fully hidden or fully shown.
                graphicsLayerScope.alpha = if ((state.value as Number).toInt() == 0) 0f else 1f
            }
            8 -> {
                val scope = arg as LazyListScope
                val value = state.value as List<*>
                // This mirrors case 0 but uses IndexedFunction1(25) as the key source and the
                // rewards-list item helpers.
                val key = IndexedFunction1(25)
                val contentType = `RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
                scope.items(
                    value.size,
                    `RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$2`(key, value),
                    `RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$3`(contentType, value),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        `RewardsListScreenKt$RewardsListScreen$lambda$4$lambda$3$lambda$2$$inlined$items$default$4`(value)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                state.value as StoreLocatorMapState
            }
        }
        // Every branch except 6 ends here, so callers get Unit.
        return Unit
    }
}
