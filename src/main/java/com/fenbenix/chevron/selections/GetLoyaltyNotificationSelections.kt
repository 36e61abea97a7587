/*
 * Describes a single query field, getLoyaltyNotification, which forwards the whole $input variable
 * as its input argument and reads its payload through a fragment on LoyaltyNotificationPayload.
 * The fragment list is declared first because the root field below reads it while the object
 * initializes.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.fragment.selections.LoyaltyNotificationSelections
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.LoyaltyNotificationPayload

object GetLoyaltyNotificationSelections {
    /**
     * The fragment's possibleTypes lists only the payload type itself, so the notification fields
     * apply only when the returned __typename is LoyaltyNotificationPayload.
     */
    val loyaltyNotificationFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LoyaltyNotificationPayload", 
            possibleTypes = listOf("LoyaltyNotificationPayload")
        ).selections(
            selections = LoyaltyNotificationSelections.notificationFields
        ).build()
    )

    // Root field of the query
    val loyaltyNotificationField: List<CompiledField> = listOf(
        CompiledField.Builder(name = "getLoyaltyNotification", type = LoyaltyNotificationPayload.type)
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "input", 
                    value = CompiledVariable(name = "input")
                ).build()
            )
        ).selections(
            selections = loyaltyNotificationFragmentSelections
        ).build()
    )
}
