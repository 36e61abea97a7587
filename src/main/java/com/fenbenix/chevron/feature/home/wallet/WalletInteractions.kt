/*
 * Sealed set of wallet actions, so a when over WalletInteractions can cover every case without an
 * else branch.
 */
package com.fenbenix.chevron.feature.home.wallet

sealed class WalletInteractions {

    /**
     * Only case with no payload; a single shared instance.
     */
    data object OpenPromoCodes : WalletInteractions()

    data class LinkGrocery(val cta: String) : WalletInteractions()

    data class OpenPaymentMethods(val cta: String) : WalletInteractions()

    data class ManageCards(val cta: String) : WalletInteractions()

    data class OpenHistory(val cta: String) : WalletInteractions()

    data class SignUpOrLogin(val cta: String) : WalletInteractions()

    data class FindNearestStation(val cta: String) : WalletInteractions()
}
