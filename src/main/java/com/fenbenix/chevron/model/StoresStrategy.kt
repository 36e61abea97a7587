/*
 * Closed set of outcomes for nearby stores, from none through several mobile pay stores, where
 * each case carries only its own data.
 */
package com.fenbenix.chevron.model

sealed class StoresStrategy {

    data object NoStores: StoresStrategy()

    class NoMobilePayStores(val mobilePayDisabledStoreNearby: Boolean): StoresStrategy()

    class SingleMobilePayStore(
        val store: Store
    ): StoresStrategy()

    class MobilePayStores(
        val stores: List<Store>,
    ): StoresStrategy()

    /**
     * NoStores gives false and NoMobilePayStores returns its flag. Both store-bearing cases give
     * true.
     */
    fun isStoreNearby() = when(this) {
        is NoStores -> false
        is NoMobilePayStores -> mobilePayDisabledStoreNearby
        else -> true
    }
}
