/*
 * Reacts to each card number change from CardEditText by pushing derived state into
 * AddCreditCardViewModel: type, icon, save-card flag, CVV length and hint, which fields show and
 * the subtitle. The number counts as ready only when it is reported complete and does not start
 * with a prefix stored in shared preferences. Readiness decides between enabling the form and
 * clearing it, and updateContinueEnabled runs last so it sees all of the new state.
 */
package com.fenbenix.chevron.feature.home.account.card

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.card.CardEditText
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.isPlcc
import com.fenbenix.chevron.utils.user.LocalUserHelper

/** Updates the add-card form state whenever the entered card number changes. */
class AddCreditCardCardListener(
    private val viewModel: AddCreditCardViewModel,
    private val localUserHelper: LocalUserHelper
) :
    CardEditText.CardListener {
    override fun onCardNumberChanged(number: String, type: CreditCardType?, complete: Boolean) {
        // Stored first because the when block below switches on viewModel.cardType, not on the
        // parameter.
        viewModel.cardType = type
        var input = complete
        viewModel.cardTypeRecognized.set(type != null)
        // A recognized type shows its small icon; otherwise the icon is 0 when viewModel.isPlcc is
        // true, else the default lock drawable.
        viewModel.inputIconRes.set(
            type?.drawableSmallRes
                ?: (if (viewModel.isPlcc) 0 else R.drawable.ic_unlocked_black_small) // Default drawable when no card type is recognized
        )
        // Prefixes come from the FORBIDDEN_BINS_KEY string set, and a missing or null set falls
        // back to empty, so then no number is forbidden.
        val forbiddenPrefixes: Set<String> =
            localUserHelper.preferencesHelper.sharedPreferences.getStringSet("FORBIDDEN_BINS_KEY", emptySet())
                ?: emptySet()
        val isForbidden = forbiddenPrefixes.any { number.startsWith(it) }
        // A forbidden prefix overrides completeness, so even a complete number takes the clearing
        // branch and gets the forbidden subtitle.
        if (isForbidden) {
            input = false
        }
        // Save-card is never checked for a type whose isPlcc is true. For other recognized types
        // it is checked when the number is ready or viewModel.isPlcc is false, and an unrecognized
        // number is checked only when viewModel.isPlcc is false.
        viewModel.saveCardChecked.set(
            if (type != null) {
                if (!type.isPlcc) {
                    if (type == CreditCardType.AMEX) {
                        viewModel.updateCardTypeResources()
                    } else {
                        viewModel.updatePlccTexts()
                    }
                    input || !viewModel.isPlcc
                } else {
                    false
                }
            } else {
                !viewModel.isPlcc
            }
        )
        viewModel.expectedLength.set(type?.cvvLength ?: 4)
        viewModel.hintRes.set(if (type == CreditCardType.AMEX) R.string.hint_cvv_amex else R.string.hint_cvv)
        //
        // Update state
        //
        if (input) {
            // Read before enabling, so the focus requests below fire only on the switch from
            // disabled to enabled, not on every later edit of a ready number.
            val wasDisabled = !viewModel.formEnabled.get()
            viewModel.formEnabled.set(true)
            when (viewModel.cardType) {
                CreditCardType.CHEV_PLCC_VISA,
                CreditCardType.CHEV_PLCC_DISCOVER -> {
                    viewModel.cvvVisible.set(true)
                    viewModel.cvvRequired.set(false)
                    viewModel.hyphensFormat.set(false)
                    viewModel.zipVisible.set(false)
                    if (wasDisabled) {
                        viewModel.plccInputFocused.set(true)
                    }
                }

                CreditCardType.CHEV_PLCC -> {
                    viewModel.cvvVisible.set(false)
                    viewModel.cvvRequired.set(false)
                    viewModel.hyphensFormat.set(true)
                    viewModel.zipVisible.set(false)
                    if (wasDisabled) {
                        viewModel.tokenizedInputFocused.set(true)
                    }
                }

                else -> {
                    viewModel.cvvVisible.set(false)
                    viewModel.cvvRequired.set(true)
                    viewModel.hyphensFormat.set(false)
                    viewModel.zipVisible.set(true)
                }
            }
            viewModel.subtitleRes.set(R.string.auth_label_card_type)
        } else {
            // Hide fields until card number is complete
            viewModel.formEnabled.set(false)
            viewModel.zipVisible.set(false)
            viewModel.cvvVisible.set(false)
            viewModel.cvvRequired.set(false)
            viewModel.hyphensFormat.set(false)
            viewModel.nameOnCardVisible.set(false)
            viewModel.nameOnCardHintRes.set(R.string.auth_label_card_type)
            viewModel.cardExpDateText.set("")
            viewModel.cvvText.set("")
            viewModel.cardNumberText.set("")
            viewModel.lastFourDigits.set("")
            viewModel.zipText.set("")
            viewModel.lastFourDigitsText.set("")
            //
            // Set subtitle
            //
            val maxRequiredDigits = viewModel.cardType?.cardLengthRange?.last() ?: 19
            // With no type the limit is 19, so a 12-digit number gets the card-type label and a
            // 19-digit number that is not ready gets the add-card-with-zip label; a forbidden
            // prefix wins over both.
            viewModel.subtitleRes.set(
                if (isForbidden) {
                    R.string.auth_label_forbidden_card_type
                } else {
                    if (number.length in 0 until maxRequiredDigits) {
                        R.string.auth_label_card_type
                    } else {
                        R.string.auth_label_add_card_with_zip
                    }
                }
            )
        }
        viewModel.updateContinueEnabled()
    }
}
