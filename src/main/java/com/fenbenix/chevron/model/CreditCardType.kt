/*
 * Identifies a card brand from a number's leading digits and validates the number, with each enum
 * entry bundling its security-code lengths, small icon, a prefix matcher and a validator. The two
 * checks are independent: matches only runs the matcher, and isValid only runs the validator. The
 * default validator rejects blank input, checks the raw length against cardLengthRange, strips
 * non-digits and applies the Luhn checksum, while VISA and DINERS supply their own validators. The
 * VISA and DISCOVER matchers exclude the prefixes claimed by CHEV_PLCC_VISA and
 * CHEV_PLCC_DISCOVER, so such numbers match only one entry of each pair.
 */
package com.fenbenix.chevron.model

import androidx.annotation.DrawableRes
import com.fenbenix.chevron.R
import com.fenbenix.utils.extensions.nonDigitRegex
import kotlin.ranges.IntRange

/**
 * <p>
 * An enum that lists all known CreditCards Types. The following properties
 * are stored:
 * </p>
 * <ul>
 *     <li>cvvLength: the length of the CVV</li>
 *     <li>cidLength: the length of the CID</li>
 *     <li>cardLengthRange: a range of possible valid lengths (16 by default)</li>
 *     <li>drawableSmallRes: the credit card small drawableRes</li>
 * </ul>
 *
 * Card numbers are validated with the Luhn algorithm.
 */
enum class CreditCardType constructor(
    val cvvLength: Int,
    val cidLength: Int = 0,
    @DrawableRes val drawableSmallRes: Int,
    private val cardTypeMatcher: (cardNo: String) -> Boolean = { false },
    val cardLengthRange: IntRange = 16..16,
    private val cardValidator: (cardNo: String) -> Boolean = { cardNo ->
        val isValidLen = cardNo.length in cardLengthRange
        if (cardNo.isBlank()) {
            // isBlank also rejects whitespace-only input before any digit work.
            false //can not be blank
        } else if (!isValidLen) {
            // Length is measured on the raw input, so spaces or dashes count toward
            // cardLengthRange.
            false
        } else {
            val n = cardNo.replace(nonDigitRegex, "")
            // Example: for "59", index 0 has one digit to its right, so 5 is doubled to 10 and
            // reduced by 9 to 1, while 9 is kept; 1 + 9 = 10, so the checksum passes.
            if (n.length < 2) {
                false
            } else {
                // Luhn checksum: every second digit from the right is doubled
                n.map { Character.getNumericValue(it) }.mapIndexed { index, i ->
                    if ((n.length - (index + 1)) % 2 == 0) i else if (i >= 5) i * 2 - 9 else i * 2
                }.sum() % 10 == 0
            }
        }
    }
) {
    // Only lengths 13, 16 and 19 pass here, even though cardLengthRange spans 13..19.
    VISA(3, drawableSmallRes = R.drawable.ic_credit_card_visa_small, cardTypeMatcher = { it.startsWith("4") && !it.startsWith("419509") }, cardLengthRange = 13..19,
        cardValidator = { cardNo ->
            if (cardNo.isBlank()) {
                false //can not be blank
            } else if (cardNo.length != 13 && cardNo.length != 16 && cardNo.length != 19) {
                false
            } else {
                val n = cardNo.replace(nonDigitRegex, "")
                if (n.length < 2) {
                    false
                } else {
                    // Same Luhn weighting as the default validator, applied to the digits-only
                    // string.
                    n.map { Character.getNumericValue(it) }.mapIndexed { index, i ->
                        if ((n.length - (index + 1)) % 2 == 0) i else if (i >= 5) i * 2 - 9 else i * 2
                    }.sum() % 10 == 0
                }
            }
        }),
    AMEX(cvvLength = 0, cidLength = 4, drawableSmallRes = R.drawable.ic_credit_card_amex_small, cardTypeMatcher = { it.length > 1 && it.take(2) in "34,37".split(',') }, cardLengthRange = 15..15),
    UNION_PAY(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_unionpay_small, cardTypeMatcher = { it.length > 1 && it.take(2) in "62,81".split(',') }, cardLengthRange = 16..19),
    DISCOVER(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_discover_small, cardTypeMatcher = { ((it.length > 1 && it.take(2) in "64,65".split(',')) || (it.length > 3 && it.startsWith("6011"))) && CHEV_PLCC_DISCOVER_PREFIX.all { pl -> !it.startsWith(pl) } }, cardLengthRange = 16..19),
    DINERS(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_diners_club_small, cardTypeMatcher = { (it.length > 3 && it.take(4) in "2014,2149".split(',')) || (it.length > 3 && it.startsWith("3095")) || (it.length > 1 && it.take(2) in "36,38,39".split(',')) || (it.length > 2 && it.take(3).toIntOrNull() in 300..305) }, cardLengthRange = 14..19,
        cardValidator = { cardNo: String ->
            if (cardNo.isBlank()) {
                // There is no length check before the checksum; length is tested only after Luhn
                // passes, together with the prefix.
                false //can not be blank
            } else {
                val n = cardNo.replace(nonDigitRegex, "")
                if (n.length < 2) {
                    false
                } else {
                    // A 2014 or 2149 prefix needs exactly 15 characters, while the 36, 38, 39,
                    // 3095 and 300..305 prefixes allow 14 to 19; both tests use the raw input.
                    n.map { Character.getNumericValue(it) }.mapIndexed { index, i ->
                        if ((n.length - (index + 1)) % 2 == 0) i else if (i >= 5) i * 2 - 9 else i * 2
                    }.sum() % 10 == 0 && ((cardNo.length == 15 && cardNo.take(4) in "2014,2149".split(',')) ||
                            (cardNo.length in 14..19 &&
                                    (cardNo.take(2) in "36,38,39".split(',') || cardNo.take(4) == "3095"
                                            || cardNo.take(3).toIntOrNull() in 300..305)))
                }
            }
        }),
    MASTERCARD(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_mastercard_small, cardTypeMatcher = {
            ((it.length > 1 && it.take(2).toIntOrNull() in 51..55) ||
                    (it.length > 3 && it.take(4).toIntOrNull() in 2221..2720))
    }),
    JCB(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_jcb_small, cardTypeMatcher = { it.length > 3 && it.take(4).toIntOrNull() in 3528..3589}, cardLengthRange = 16..19),
    CHEV_PLCC(cvvLength = 3, cidLength = 3, drawableSmallRes = R.drawable.ic_credit_card_chev_small, cardTypeMatcher = { it.length > 5 && it.startsWith("706159") }),
    CHEV_PLCC_DISCOVER(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_chev_small, cardTypeMatcher = { it.length > 5 && CHEV_PLCC_DISCOVER_PREFIX.any { pl -> it.startsWith(pl) } }),
    CHEV_PLCC_VISA(cvvLength = 3, drawableSmallRes = R.drawable.ic_credit_card_chev_visa_small, cardTypeMatcher = { it.length > 5 && it.startsWith("419509") })
    // Entries without a cardValidator use the default, with their own cardLengthRange, and
    // MASTERCARD and the three CHEV_PLCC entries keep the 16..16 default.
    ;

    // The length guards in each matcher make a number too short for the brand's prefix return
    // false rather than fail on take or startsWith.
    fun matches(cardNo: String): Boolean = cardTypeMatcher(cardNo)
    // The validator does not consult the matcher, so a number can pass here for a type it does not
    // match.
    fun isValid(cardNo: String): Boolean = cardValidator(cardNo)
}
