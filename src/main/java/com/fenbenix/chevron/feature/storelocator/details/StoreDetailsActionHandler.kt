/*
 * Acts on a store-details event and ignores its argument: branch 0 sends OpenDialer and returns
 * Unit, while other branches pass the store and return true.
 */
package com.fenbenix.chevron.feature.storelocator.details

import com.fenbenix.chevron.model.store.Store

class StoreDetailsActionHandler(
    val callback: (Any?) -> Unit,
    val store: Store,
    val branch: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return when (branch) {
            0 -> {
                callback(StoreDetailsInteractions.OpenDialer(store))
                Unit
            }
            else -> {
                callback(store)
                true
            }
        }
    }
}
