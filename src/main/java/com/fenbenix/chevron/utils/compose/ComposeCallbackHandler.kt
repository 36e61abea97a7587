/*
 * Packs several Compose callbacks into one single-argument function that picks its behaviour by
 * caseId and casts target, extra and the incoming value to the types that case expects. Some cases
 * react to focus changes, either bringing a field into view or tracking focus and reporting its
 * loss. Others record layout measurements, give long-press feedback, or unregister an item on
 * disposal. Every case except 5 returns Unit, while case 5 returns the onDispose result and so has
 * to serve as a DisposableEffect body. If caseId and the argument types do not match, invoke
 * throws ClassCastException.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.ranges.y9Jg0fNhbOMihXKhUxJ3u3A5vx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.UIsKlIb2hbmsml5Cz7Cvk376Jb

class ComposeCallbackHandler(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = target as CoroutineScope
                val requester = extra as BringIntoViewRequester
                // Only gaining focus acts. Because bringIntoView suspends, it runs inside the
                // block passed to UIsKlIb2hbmsml5Cz7Cvk376Jb on scope.
                if ((value as FocusState).isFocused) {
                    scope.UIsKlIb2hbmsml5Cz7Cvk376Jb {
                        requester.bringIntoView()
                    }
                }
            }
            1 -> {
                val hasFocus = target as MutableState<Boolean>
                val onFocusLost = extra as () -> Unit
                val newValue = value as FocusState
                // Writing only on a real change keeps repeated events from firing twice. For
                // example, false then false does nothing, while true then false stores false and
                // calls onFocusLost once.
                if (hasFocus.value != newValue.isFocused) {
                    hasFocus.value = newValue.isFocused
                    if (!hasFocus.value) {
                        onFocusLost()
                    }
                }
            }
            2 -> {
                val sheetState = target as PartiallyExpandedBottomSheetLayoutState
                val density = extra as Density
                // The sheet's top on screen, converted from pixels to dp, is subtracted from
                // screenHeight. For example, 800dp minus 600dp gives 200dp before
                // y9Jg0fNhbOMihXKhUxJ3u3A5vx is applied with 0.dp.
                sheetState.remainingHeight.value =
                    (sheetState.screenHeight.value -
                        with(density) { (value as LayoutCoordinates).positionOnScreen().y.toDp() })
                        .y9Jg0fNhbOMihXKhUxJ3u3A5vx(0.dp)
            }
            3 -> {
                val haptic = target as HapticFeedback
                val onLongPress = extra as () -> Unit
                val dragAmount = value as Offset
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongPress()
            }
            4 -> {
                val keyboard = target as SoftwareKeyboardController?
                val onLongPress = extra as () -> Unit
                val dragAmount = value as Offset
                // With a null controller the show step is skipped, but onLongPress still runs.
                keyboard?.show()
                onLongPress()
            }
            5 -> {
                val state = target as VerticalColumnChildrenVisibilityState
                val itemId = extra as String
                // The returned result is what the enclosing effect stores, and unregister runs
                // when that effect leaves composition.
                return (value as DisposableEffectScope).onDispose {
                    state.unregister(itemId)
                }
            }
            else -> {
                val height = target as MutableIntState
                val y = extra as MutableFloatState
                val l = value as LayoutCoordinates
                // Both values are in pixels, and the y position is relative to the parent layout
                // rather than the screen.
                height.intValue = l.size.height
                y.floatValue = l.positionInParent().y
            }
        }
        return Unit
    }
}
