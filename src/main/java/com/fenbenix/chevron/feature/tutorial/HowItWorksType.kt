/*
 * Selects which tutorial page HowItWorksActivity shows and which title it uses.
 */
package com.fenbenix.chevron.feature.tutorial

enum class HowItWorksType {
    REWARDS, FUEL_UP
}
