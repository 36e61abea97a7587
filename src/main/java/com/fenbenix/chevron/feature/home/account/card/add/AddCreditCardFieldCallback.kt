/*
 * Turns raw callback values from the add-card form into AddCreditCardInteractions, choosing the
 * field and event kind by an integer tag fixed at construction. Each instance acts as a plain (T)
 * -> Unit, so T must match what its tag expects: FocusState for focus tags and String for value
 * and proceed tags. Focus callbacks report only gained focus, and losing focus sends nothing to
 * onInteraction.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CARD_NUMBER
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CID
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CVV
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.EXPIRATION_DATE
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.ZIP

class AddCreditCardFieldCallback<T>(
    val onInteraction: (AddCreditCardInteractions) -> Unit,
    val tag: Int,
) : (T) -> Unit {
    /**
     * Every branch yields either an interaction or null, and the trailing ?.also forwards only
     * non-null results, so onInteraction runs at most once per call.
     */
    override fun invoke(result: T) {
        // Tags 0 to 9 match the companion constants. Any other value, such as 10 or -1, falls to
        // the else branch and is read as a CID value change.
        when(tag) {
            CID_FOCUS -> {
                // The cast throws ClassCastException if a String arrives under a focus tag. A blur
                // gives null here, so the field loses focus without any interaction being sent.
                if((result as FocusState).isFocused) {
                    AddCreditCardInteractions.FocusChanged(
                        field = CID,
                    )
                } else {
                    null
                }
            }

            CARD_NUMBER_FOCUS -> {
                if((result as FocusState).isFocused) {
                    AddCreditCardInteractions.FocusChanged(
                        field = CARD_NUMBER,
                    )
                } else {
                    null
                }
            }

            CARD_NUMBER_VALUE -> {
                AddCreditCardInteractions.ValueChanged(
                    field = CARD_NUMBER,
                    value = result as String,
                )
            }

            EXPIRATION_DATE_VALUE -> {
                AddCreditCardInteractions.ValueChanged(
                    field = EXPIRATION_DATE,
                    value = result as String
                )
            }

            EXPIRATION_DATE_FOCUS -> {
                if((result as FocusState).isFocused) {
                    AddCreditCardInteractions.FocusChanged(
                        field = EXPIRATION_DATE,
                    )
                } else {
                    null
                }
            }

            PROCEED_FROM_CARD_NUMBER -> {
                // The card number text is passed in Proceed's field parameter, not as a value.
                AddCreditCardInteractions.Proceed(
                    field = result as String
                )
            }

            ZIP_VALUE -> {
                AddCreditCardInteractions.ValueChanged(
                    field = ZIP,
                    value = result as String,
                )
            }

            ZIP_FOCUS -> {
                if((result as FocusState).isFocused) {
                    AddCreditCardInteractions.FocusChanged(
                        field = ZIP,
                    )
                } else {
                    null
                }
            }

            CVV_FOCUS -> {
                if((result as FocusState).isFocused) {
                    AddCreditCardInteractions.FocusChanged(
                        field = CVV,
                    )
                } else {
                    null
                }
            }

            CVV_VALUE -> {
                AddCreditCardInteractions.ValueChanged(
                    field = CVV,
                    value = result as String,
                )
            }

            else -> AddCreditCardInteractions.ValueChanged(
                field = CID,
                value = result as String,
            )
        }?.also(onInteraction)
    }

    /**
     * Only ten tags are named. The CID value case has no constant of its own and is reached only
     * through the else branch.
     */
    private companion object {
        const val CVV_FOCUS = 0
        const val CVV_VALUE = 1
        const val ZIP_FOCUS = 2
        const val ZIP_VALUE = 3
        const val PROCEED_FROM_CARD_NUMBER = 4
        const val EXPIRATION_DATE_FOCUS = 5
        const val CARD_NUMBER_FOCUS = 6
        const val CARD_NUMBER_VALUE = 7
        const val EXPIRATION_DATE_VALUE = 8
        const val CID_FOCUS = 9
    }
}
