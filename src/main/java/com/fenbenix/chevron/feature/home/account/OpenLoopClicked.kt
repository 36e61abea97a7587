/*
 * Three outcomes of an open-loop card add tap: feature disabled, card limit reached, or proceed to
 * add.
 */
package com.fenbenix.chevron.feature.home.account

enum class OpenLoopClicked {
    OPEN_LOOP_CARD_DISABLED,
    TOO_MANY_OPEN_LOOP_CARDS,
    ADD_OPEN_LOOP_CARD,
}
