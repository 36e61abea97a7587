/*
 * Models a store result row: assigning store refreshes the bound address and "city, state" texts,
 * or blanks them when the store is null, and a click marks the row selected and reports its store.
 */
package com.fenbenix.chevron.viewModel.home.account.help.contact

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenbenix.chevron.common.Store

class StoreContactStoreSearchItem(store: Store?, private val onSelected: (Store) -> Unit) {

    val storeAddress = ObservableField<String>("")
    val city = ObservableField<String>("")
    val isSelected = ObservableBoolean(false)

    var store: Store? = null
        set(value) {
            field = value
            storeAddress.set(value?.address?.addressLine ?: "")
            city.set(value?.let { Store -> "${Store.address.city}, ${Store.address.state}" } ?: "" )
        }

    init {
        // Assigning through the setter makes the constructor's store fill the texts as well.
        this.store = store
    }

    fun onStoreClick() {
        // A row without a store ignores clicks.
        store?.let {
            isSelected.set(true)
            onSelected(it)
        }
    }
}
