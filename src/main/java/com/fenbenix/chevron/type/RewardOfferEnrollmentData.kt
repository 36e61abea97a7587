/*
 * Exposes the Apollo ObjectType for the GraphQL type named RewardOfferEnrollmentData, built once.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class RewardOfferEnrollmentData {
    companion object {
        val type: ObjectType = ObjectTypes.createObjectType("RewardOfferEnrollmentData")
    }
}
