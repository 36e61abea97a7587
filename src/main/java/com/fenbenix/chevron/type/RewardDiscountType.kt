/*
 * Maps each GraphQL RewardDiscountType value to an enum constant whose rawValue equals its name.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class RewardDiscountType(val rawValue: String) {
    ChevronTexacoRewards("ChevronTexacoRewards"),
    AlbertsonsRewards("AlbertsonsRewards"),
    SiteDiscounts("SiteDiscounts"),
    MppaDiscounts("MppaDiscounts"),
    /**
     * Left out of the EnumType list below, so it names no schema value.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("RewardDiscountType", listOf("ChevronTexacoRewards", "AlbertsonsRewards", "SiteDiscounts", "MppaDiscounts"))
    }
}
