/*
 * Reward discount kinds; isAdditionalReward marks all but CHEVRON_TEXACO_REWARDS.
 */
package com.fenbenix.chevron.model

enum class RewardDiscountType {
    CHEVRON_TEXACO_REWARDS,
    ALBERTSON_REWARDS,
    SITE_DISCOUNTS,
    MPPA_DISCOUNTS,

    ;

    /**
     * Through else, constants added later default to false.
     */
    fun isAdditionalReward() = when (this) {
        ALBERTSON_REWARDS,
        SITE_DISCOUNTS,
        MPPA_DISCOUNTS -> true

        else -> false
    }
}
