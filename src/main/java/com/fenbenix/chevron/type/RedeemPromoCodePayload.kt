/*
 * Exposes the Apollo ObjectType for the GraphQL type named RedeemPromoCodePayload.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType

class RedeemPromoCodePayload {
    companion object {
        val type: ObjectType = ObjectTypes.createObjectType("RedeemPromoCodePayload")
    }
}
