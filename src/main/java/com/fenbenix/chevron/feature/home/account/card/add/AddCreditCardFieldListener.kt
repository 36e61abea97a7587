/*
 * Routes callbacks from the add-card form's inputs into one interaction sink, with a single class
 * standing in for many small handlers. The caseIndex fixed at construction chooses the branch that
 * invoke runs. Text branches cast their argument to String and send ValueChanged for one field.
 * Focus branches cast it to FocusState and send FocusChanged only when the field gains focus.
 * Index 0 forwards a String as Proceed, and any index not listed, negatives included, falls to the
 * ZIP value branch.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.ui.focus.FocusState

class AddCreditCardFieldListener(
    @JvmField
    val interactionSink: (AddCreditCardInteractions) -> Unit,
    @JvmField
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is Any? because the class implements Function1<Any?, Unit>. Each branch casts
     * it itself, so a null argument fails the cast in every branch.
     */
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                p0 as String
                interactionSink(AddCreditCardInteractions.Proceed(p0))
                // The trailing Unit gives each branch the Function1 return type; the value of the
                // when is not otherwise used.
                Unit
            }
            // Unlike index 3, this branch sends the CARD_NUMBER change with correctInput set to
            // false.
            1 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.CARD_NUMBER,
                        value = p0,
                        correctInput = false
                    )
                )
                Unit
            }
            2 -> {
                p0 as FocusState
                // Only gaining focus is reported. Losing focus sends nothing, so the sink learns
                // which field was entered, not which one was left.
                if (p0.isFocused) {
                    interactionSink(
                        AddCreditCardInteractions.FocusChanged(field = AddCreditCardFieldEnum.CARD_NUMBER)
                    )
                }
                Unit
            }
            3 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.CARD_NUMBER,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            // Indexes 4 and 6 send the same event, so either one can back an expiration-date text
            // callback.
            4 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.EXPIRATION_DATE,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            5 -> {
                p0 as FocusState
                if (p0.isFocused) {
                    interactionSink(
                        AddCreditCardInteractions.FocusChanged(
                            field = AddCreditCardFieldEnum.EXPIRATION_DATE
                        )
                    )
                }
                Unit
            }
            6 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.EXPIRATION_DATE,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            7 -> {
                p0 as FocusState
                if (p0.isFocused) {
                    interactionSink(AddCreditCardInteractions.FocusChanged(field = AddCreditCardFieldEnum.CID))
                }
                Unit
            }
            8 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.CID,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            // Indexes 9 and 11 send the same CVV event.
            9 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.CVV,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            10 -> {
                p0 as FocusState
                if (p0.isFocused) {
                    interactionSink(AddCreditCardInteractions.FocusChanged(field = AddCreditCardFieldEnum.CVV))
                }
                Unit
            }
            11 -> {
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.CVV,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
            12 -> {
                p0 as FocusState
                if (p0.isFocused) {
                    interactionSink(AddCreditCardInteractions.FocusChanged(field = AddCreditCardFieldEnum.ZIP))
                }
                Unit
            }
            else -> {
                // This branch runs for index 13 and for any other unlisted index, and always casts
                // to String, even though focus branches elsewhere take FocusState.
                p0 as String
                interactionSink(
                    AddCreditCardInteractions.ValueChanged(
                        field = AddCreditCardFieldEnum.ZIP,
                        value = p0,
                        correctInput = true
                    )
                )
                Unit
            }
        }
    }
}
