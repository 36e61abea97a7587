/*
 * Immutable navigation snapshot combining the current mode with pay and fueling flags; changes are
 * made through copy.
 */
package com.fenbenix.chevron.feature.home.main.navigation

data class HomeNavigationState(
    val mode: Mode = Mode.Home,
    val canPay: Boolean = false,
    val canPayInside: Boolean = false,
    val isFueling: Boolean = false
) {

    enum class Mode {
        Home,
        Wallet
    }

    companion object {
        /**
         * Starting value: Home mode, every flag false.
         */
        val default = HomeNavigationState()
    }
}
