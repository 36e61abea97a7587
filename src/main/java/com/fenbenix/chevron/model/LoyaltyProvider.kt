/*
 * Lists loyalty provider values, with NONE as its own distinct case.
 */
package com.fenbenix.chevron.model

enum class LoyaltyProvider {
    OC,
    DT,
    NONE
}
