/*
 * Renders a sample Visa add-card screen for design previews. Each optional field gets a sample
 * value only when the flow lists it among its primary fields. All inputs are fixed
 * MutableStateFlows, so the preview never changes.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.BrandedPreviewsRow
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun AddCreditCardScreenPreview() {
    val eventHandler = {}
    
    val flow = AddCreditCardFlow.Visa
    val cardField = AddCreditCardViewModel.CardFieldState("4111111111111111111", true)
    // The second argument is true only when the field is primary but not secondary. A field the
    // flow does not use keeps the default state.
    val expirationField = flow.run {
        if (primaryFields.contains(AddCreditCardFieldEnum.EXPIRATION_DATE)) {
            AddCreditCardViewModel.OptionalFieldState("0123", !secondaryFields.contains(AddCreditCardFieldEnum.EXPIRATION_DATE))
        } else {
            AddCreditCardViewModel.OptionalFieldState()
        }
    }
    val cidField = flow.run {
        if (primaryFields.contains(AddCreditCardFieldEnum.CID)) {
            AddCreditCardViewModel.OptionalFieldState("0123", !secondaryFields.contains(AddCreditCardFieldEnum.CID))
        } else {
            AddCreditCardViewModel.OptionalFieldState()
        }
    }
    val cvvField = flow.run {
        if (primaryFields.contains(AddCreditCardFieldEnum.CVV)) {
            AddCreditCardViewModel.OptionalFieldState("012", !secondaryFields.contains(AddCreditCardFieldEnum.CVV))
        } else {
            AddCreditCardViewModel.OptionalFieldState()
        }
    }
    val zipField = flow.run {
        if (primaryFields.contains(AddCreditCardFieldEnum.ZIP)) {
            AddCreditCardViewModel.OptionalFieldState("01234", !secondaryFields.contains(AddCreditCardFieldEnum.ZIP))
        } else {
            AddCreditCardViewModel.OptionalFieldState()
        }
    }

    BrandedPreviewsRow {
        // The error flow is set to CARD_NUMBER and the enabled flow to false, so the preview shows
        // that error with the screen disabled.
        AddCreditCardScreen(
            MutableStateFlow(
                AddCreditCardViewModel.AddCreditCardState(
                    flow,
                    true,
                    false,
                    cardField,
                    expirationField,
                    cidField,
                    cvvField,
                    zipField,
                    false
                )
            ),
            MutableStateFlow(AddCreditCardFieldEnum.CARD_NUMBER),
            MutableStateFlow(false),
            {
                eventHandler()
            }
        )
    }
}
