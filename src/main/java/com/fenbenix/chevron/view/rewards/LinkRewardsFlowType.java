/*
 * Two constants naming the wallet and fueling variants of rewards linking.
 */
package com.fenbenix.chevron.view.rewards;

public enum LinkRewardsFlowType {
    WALLET,
    FUELING
}
