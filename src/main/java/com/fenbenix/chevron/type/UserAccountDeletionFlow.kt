/*
 * Mirrors a GraphQL enum whose constants each keep their wire string in rawValue.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class UserAccountDeletionFlow(val rawValue: String) {
    Default("Default"),
    CA("CA"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Lists only the schema values, leaving out UNKNOWN__.
         */
        val type = EnumType(
        "UserAccountDeletionFlow",
        listOf(
        "Default", "CA"
        )
        )
    }
}
