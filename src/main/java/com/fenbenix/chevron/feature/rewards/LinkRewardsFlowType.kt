/*
 * Declares two constants, WALLET and FUELING, naming kinds of rewards flow.
 */
package com.fenbenix.chevron.feature.rewards

enum class LinkRewardsFlowType {
    WALLET,
    FUELING
}
