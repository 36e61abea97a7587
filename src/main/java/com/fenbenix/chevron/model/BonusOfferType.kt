/*
 * Lists the two kinds of bonus offer as enum constants.
 */
package com.fenbenix.chevron.model

enum class BonusOfferType {
    ENROLLMENT,
    FUELING
}
