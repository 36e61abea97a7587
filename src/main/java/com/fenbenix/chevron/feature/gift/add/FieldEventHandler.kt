/*
 * Turns focus, address, text-layout and tap-offset events into callbacks and copies part of each
 * event into a shared `MutableState`, with `eventType` choosing the branch. The focus branches
 * store the focus flag. The address branches reset the flag to false and then forward the address
 * unchanged, and the terms branch flips a Boolean. Branch 6 stores the latest `TextLayoutResult`,
 * which the last branch later reads to turn a tap `Offset` into a character index. The second
 * constructor only reorders the parameters.
 */
package com.fenbenix.chevron.feature.gift.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.AddressState
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesInteraction
import com.fenbenix.chevron.feature.register.profile.CompleteProfileInteraction
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchInteractions

class FieldEventHandler(
    val state: MutableState<Any?>,
    val callback: (Any) -> Unit,
    val eventType: Int
) : (Any) -> Unit {

    constructor(callback: (Any) -> Unit, state: MutableState<Any?>, eventType: Int) : this(state, callback, eventType)

    override fun invoke(p1: Any) {
        when (eventType) {
            0 -> {
                val focusState = p1 as FocusState
                if (focusState.isFocused) {
                    // Only gaining focus sends `FocusChanged` for the PIN field. Losing focus just
                    // updates `state`.
                    callback(AddGiftCardInteractions.FocusChanged(AddGiftCardViewModel.AddGiftCardFieldEnum.PIN))
                }
                state.value = focusState.isFocused
            }
            1 -> {
                val location = p1 as AddressState
                state.value = false
                callback(location)
            }
            2 -> {
                val locationChange = p1 as AddressState
                state.value = false
                callback(locationChange)
            }
            3 -> {
                val viewType = p1 as String
                // `state.value` must already hold a Boolean here, because null or any other type
                // throws at the cast.
                state.value = (state.value as Boolean).not()
                callback(SweepstakesInteraction.Terms(viewType))
            }
            4 -> {
                val focusState = p1 as FocusState
                state.value = focusState.isFocused
                callback(CompleteProfileInteraction.DobFocusChanged(focusState.isFocused))
            }
            5 -> {
                val focusState = p1 as FocusState
                // Unlike branch 4, this branch calls the callback before it updates `state`.
                callback(StoreLocatorBottomSheetSearchInteractions.FocusChanged(focusState.isFocused))
                state.value = focusState.isFocused
            }
            6 -> {
                val coordinates = p1 as TextLayoutResult
                // The layout is kept so that later taps can be resolved against it, and the same
                // object is also forwarded.
                state.value = coordinates
                callback(coordinates)
            }
            else -> {
                // Until branch 6 has stored a layout, taps are dropped. After that,
                // `getOffsetForPosition` maps the tap to the nearest character index; for example,
                // a tap before the first character of the first line gives 0.
                val offset = p1 as Offset
                (state.value as TextLayoutResult?)?.let { textLayout ->
                    val position = textLayout.getOffsetForPosition(offset)
                    callback(position)
                }
            }
        }
    }
}
