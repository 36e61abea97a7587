/*
 * Bundles one user's info with its BeConfig and optional reward, payment method and grocery data.
 */
package com.fenbenix.chevron.model

import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.fragment.BeUserInfo
import com.fenbenix.chevron.fragment.GroceryInfo
import com.fenbenix.chevron.fragment.UserRewardData

/**
 * Only user and config must always be present.
 */
data class BeUserData(
    val user: BeUserInfo,
    val config: BeConfig,
    val userRewardData: UserRewardData?,
    val payMethods: List<BePayMethod>?,
    val groceryInfo: GroceryInfo?
)
