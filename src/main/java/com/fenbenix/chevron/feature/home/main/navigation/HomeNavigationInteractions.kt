/*
 * Sealed set of five navigation actions, each carrying a cta string; a when over them can be
 * exhaustive without an else branch.
 */
package com.fenbenix.chevron.feature.home.main.navigation

sealed class HomeNavigationInteractions {
    data class OpenHome(val cta: String) : HomeNavigationInteractions()
    data class OpenWallet(val cta: String) : HomeNavigationInteractions()
    data class Pay(val cta: String) : HomeNavigationInteractions()
    data class PayInside(val cta: String) : HomeNavigationInteractions()
    data class PayAtPump(val cta: String) : HomeNavigationInteractions()
}
