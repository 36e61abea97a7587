/*
 * Reacts to each change in the card number field by updating the add-card view model's observable
 * fields. These cover the card icon, which of the CVV/CID, expiry, zip and country inputs are
 * visible, the validity flags and the error text. A number counts as valid only if the field
 * reports it valid and it starts with none of the prefixes in prefs.forbiddenBins. An invalid
 * number clears every dependent entry field, and checkFields runs last over the updated state.
 */
package com.fenbenix.chevron.viewModel.home.account.card

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.view.common.card.CardEditText
import com.fenbenix.chevron.view.common.card.CreditCardType
import com.fenbenix.common.viewModel.base.setOrNotify

internal class AddCreditCardCardListener(
    private val model: AddCreditCardViewModel,
    private val localUserHelper: LocalUserHelper
) : CardEditText.CardListener {
    override fun onCardChanged(number: String, cardType: CreditCardType?, isCardValid: Boolean) {
        // Stored first because the branches below switch on model.selectedCardType rather than on
        // the cardType argument.
        model.selectedCardType = cardType
        model.isCreditRecognized.set(cardType != null)
        model.cardIconRight.set(cardType?.drawableSmallRes ?: model.defaultCardIcon)
        val isCardSupported =
            !localUserHelper.prefs.forbiddenBins.any { number.startsWith(it) }
        val isValid = isCardValid && isCardSupported
        model.showCreditExpCvv.set(
            cardType?.let {
                when (cardType) {
                    // Both PLCC types hide the expiry/CVV row whether or not the number is valid.
                    CreditCardType.PLCC_CHEVRON,
                    CreditCardType.PLCC_VISA -> false
                    else -> {
                        if (cardType == CreditCardType.AMEX) model.setCidInfo() else model.setCvvInfo()
                        // Equals isValid || !isTechronAdvantage(), so in Techron Advantage mode
                        // the row appears only once the number is valid; otherwise it shows for
                        // any recognized type.
                        !(!isValid && model.isTechronAdvantage())
                    }
                }
            } ?: !model.isTechronAdvantage()
        )
        // Falls back to 4 digits when no card type is recognized.
        model.cvvLength.set(cardType?.cvvLength ?: 4)
        model.cvvHint.set(
            if (cardType == CreditCardType.AMEX) R.string.cid else R.string.cvv
        )

        model.showZipCountry.set(
            cardType == CreditCardType.DINERS || cardType == CreditCardType.JCB
        )

        if (isValid) {
            // True only on the invalid-to-valid transition, so focus moves to the PLCC field once
            // rather than on every keystroke after validation.
            val justValidated = !model.isCardValid.get()
            model.isCardValid.set(true)

            when (model.selectedCardType) {
                CreditCardType.PLCC_CHEVRON -> {
                    model.isPlcc.set(true)
                    model.isPlccVisa.set(false)
                    model.showZipCode.set(false)
                    model.isCreditCard.set(false)

                    if (justValidated) {
                        model.focusOnPlccCid.setOrNotify(true)
                    }
                }
                CreditCardType.PLCC_VISA -> {
                    model.isPlcc.set(false)
                    model.isPlccVisa.set(true)
                    model.showZipCode.set(false)
                    model.isCreditCard.set(false)

                    if (justValidated) {
                        model.focusOnPlccVisaCvv.setOrNotify(true)
                    }
                }
                else -> {
                    model.isPlccVisa.set(false)
                    model.isPlcc.set(false)
                    // The card type at ordinal 2 takes no zip code
                    model.showZipCode.set(model.selectedCardType?.ordinal != 2)
                    model.isCreditCard.set(true)
                }
            }
            model.cardNotValidRes.set(R.string.empty)
        } else {
            model.isCardValid.set(false)
            model.showZipCode.set(false)
            model.isPlccVisa.set(false)
            model.isPlcc.set(false)
            model.isCreditCard.set(false)
            model.showPlccCvvError.set(false)

            model.cidCvvError.set(R.string.empty)
            // Clearing these means the dependent inputs start empty when the number becomes valid
            // again.
            model.expDate.set("")
            model.plccCid.set("")
            model.plccCvv.set("")
            model.plccVisaCvv.set("")
            model.zip.set("")
            model.creditCardCvv.set("")
            // Longest allowed length for the recognized type, or 19 when no type is recognized.
            val maxCardLength = model.selectedCardType?.cardLengthRange?.last() ?: 19
            val currentCardLength = number.length
            model.cardNotValidRes.set(
                when {
                    !isCardSupported -> R.string.card_not_supported_error
                    // A number that is still too short gets no message; for example, with a max of
                    // 16, 15 digits show empty text, while 16 invalid digits show
                    // card_not_valid_error.
                    currentCardLength < 0 || (maxCardLength <= currentCardLength) -> R.string.card_not_valid_error
                    else -> R.string.empty
                }
            )
        }

        // Runs after every field is updated, so it sees the final state of this change.
        model.checkFields()
    }
}
