/*
 * Adapts a string callback onto LinkRewardsViewModel: branch 0 returns the parsed reward link,
 * while any other branch stores it in rewardLink and returns Unit.
 */
package com.fenbenix.chevron.feature.rewards.link

class LinkRewardsStringHandler(
    val model: LinkRewardsViewModel,
    val branch: Int
) : (String) -> Any {

    override fun invoke(value: String): Any {
        return when (branch) {
            0 -> LinkRewardsViewModel.parseRewardLink(value)
            else -> {
                model.rewardLink.value = LinkRewardsViewModel.parseRewardLink(value)
                Unit
            }
        }
    }
}
