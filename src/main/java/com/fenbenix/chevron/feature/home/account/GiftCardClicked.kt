/*
 * Three outcomes of a gift-card add tap: feature disabled, card limit reached, or proceed to add.
 */
package com.fenbenix.chevron.feature.home.account

enum class GiftCardClicked {
    GIFT_CARD_DISABLED,
    TOO_MANY_GIFT_CARDS,
    ADD_GIFT_CARD,
}
