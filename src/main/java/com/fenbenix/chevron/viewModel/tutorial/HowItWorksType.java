/*
 * Two constants naming the rewards and fuel-up tutorial variants.
 */
package com.fenbenix.chevron.viewModel.tutorial;

public enum HowItWorksType {
    REWARDS,
    FUEL_UP
}
