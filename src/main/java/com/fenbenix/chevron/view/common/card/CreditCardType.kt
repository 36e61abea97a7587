/*
 * Lists the supported card brands and gives each a CVV length, a small icon, a prefix matcher and
 * a validator. An entry with no matcher never matches. An entry with no validator gets
 * LengthLuhnValidator over its length range, and that range defaults to exactly 16. matches and
 * isValid only delegate to these functions.
 */
package com.fenbenix.chevron.view.common.card

import com.fenbenix.chevron.R

/**
 * The default validator is built from cardLengthRange, so an entry that passes only a range is
 * still validated against that range.
 */
enum class CreditCardType(
    val cvvLength: Int,
    val drawableSmallRes: Int,
    private val cardTypeMatcher: (String) -> Boolean = NeverMatch,
    val cardLengthRange: IntRange = IntRange(16, 16),
    private val cardValidator: (String) -> Boolean = LengthLuhnValidator(cardLengthRange)
) {
    /**
     * VisaValidator replaces the range check here, so only lengths 13, 16 and 19 pass even though
     * the range is 13..19.
     */
    VISA(3, R.drawable.ic_card_visa, VisaMatcher, IntRange(13, 19), VisaValidator),
    AMEX(4, R.drawable.ic_card_americal_express, AmexMatcher, IntRange(15, 15)),
    UNION_PAY(3, R.drawable.ic_card_union_pay, UnionPayMatcher, IntRange(16, 19)),
    DISCOVER(3, R.drawable.ic_card_discover, DiscoverMatcher, IntRange(16, 19)),
    /**
     * DinersValidator applies its own prefix-dependent length rules instead of this range.
     */
    DINERS(3, R.drawable.ic_card_diners, DinersMatcher, IntRange(14, 19), DinersValidator),
    MASTERCARD(3, R.drawable.ic_card_mastercard, MastercardMatcher),
    JCB(3, R.drawable.ic_card_jcb, JcbMatcher, IntRange(16, 19)),
    CHEV_PLCC(3, R.drawable.ic_card_chevron_plcc, ChevronPlccMatcher),
    CHEV_PLCC_DISCOVER(3, R.drawable.ic_card_chevron_plcc, ChevronPrefixMatcher),
    CHEV_PLCC_VISA(3, R.drawable.ic_card_chevron_plcc_visa, ChevronPlccVisaMatcher);

    fun isValid(cardNo: String): Boolean {
        return cardValidator(cardNo)
    }

    /**
     * One number can satisfy several matchers, for example 36 for DINERS; the caller decides the
     * order in which entries are tried.
     */
    fun matches(cardNo: String): Boolean {
        return cardTypeMatcher(cardNo)
    }
}
