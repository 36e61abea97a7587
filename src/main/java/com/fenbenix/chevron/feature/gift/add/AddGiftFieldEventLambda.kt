/*
 * Implements one Function1 whose behaviour is chosen by caseId, pairing a MutableState with an
 * event callback so that one class can serve as several field and text handlers. Most cases first
 * write into backIsResponsible and then forward an event through onEventTrigger. What the state
 * holds depends on the case: cases 0 to 4 leave a Boolean and case 5 leaves a TextLayoutResult.
 * Case 5 and the default branch work as a pair, because the layout stored by case 5 is what the
 * default branch needs to turn a tap Offset into a character index.
 */
package com.fenbenix.chevron.feature.gift.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.AddressState
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesInteraction
import com.fenbenix.chevron.feature.register.profile.CompleteProfileInteraction
import kotlin.jvm.functions.Function1

// Shared lambda body for several screens; caseId selects the call site.
class AddGiftFieldEventLambda(
    @JvmField val backIsResponsible: MutableState<Any?>,
    @JvmField val onEventTrigger: Function1<Any?, Any?>,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * The argument order is swapped and caseId is fixed at 0, which selects the PIN focus handler.
     */
    constructor(
        onEventTrigger: Function1<Any?, Any?>,
        backIsResponsible: MutableState<Any?>
    ) : this(backIsResponsible, onEventTrigger, 0)

    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val it = p1 as FocusState
                // The focus event is sent only when the field gains focus, but the line below
                // records both gaining and losing focus.
                if (it.isFocused) {
                    onEventTrigger.invoke(
                        AddGiftCardInteractions.FocusChanged(
                            AddGiftCardViewModel.AddGiftCardFieldEnum.PIN
                        )
                    )
                }
                backIsResponsible.value = it.isFocused
            }

            1 -> {
                val it = p1 as AddressState
                // The flag is reset before forwarding, so it is already false when the callback
                // receives the address.
                backIsResponsible.value = false
                onEventTrigger.invoke(it)
            }

            2 -> {
                val it = p1 as AddressState
                // This is the same as case 1: it resets the flag, then forwards the address
                // unchanged.
                backIsResponsible.value = false
                onEventTrigger.invoke(it)
            }

            3 -> {
                val it = p1 as String
                // This toggles the stored Boolean, for example from false to true on the first
                // terms tap. The state must already hold a Boolean, or the cast throws.
                backIsResponsible.value =
                    !(backIsResponsible.value as Boolean)
                onEventTrigger.invoke(SweepstakesInteraction.Terms(it))
            }

            4 -> {
                val it = p1 as FocusState
                backIsResponsible.value = it.isFocused
                onEventTrigger.invoke(
                    CompleteProfileInteraction.DobFocusChanged(it.isFocused)
                )
            }

            5 -> {
                val legalLayout = p1 as TextLayoutResult
                // The layout is stored so the default branch can later map tap positions to
                // characters.
                backIsResponsible.value = legalLayout
                onEventTrigger.invoke(
                    legalLayout
                )
            }

            else -> {
                val textOffset = p1 as Offset
                // Until case 5 has stored a layout, this is null and the tap is dropped. A Boolean
                // left by another case would make the cast throw.
                val it = backIsResponsible.value as TextLayoutResult?
                if (it != null) {
                    // getOffsetForPosition maps the tap position to the nearest character index in
                    // the laid-out text, and that index is what gets forwarded.
                    val relevantOffsets =
                        it.getOffsetForPosition(textOffset)
                    onEventTrigger.invoke(
                        relevantOffsets
                    )
                }
            }
        }
        return Unit
    }
}
