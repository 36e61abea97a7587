/*
 * Builds the two address lines for a store in the selector list, picks the Texaco or Chevron list
 * pin, and forwards the store to the click callback.
 */
package com.fenbenix.chevron.viewModel.misc

import androidx.databinding.ObservableField

import com.fenbenix.chevron.R
import com.fenbenix.chevron.common.Store

class StoreSelectorItemList(
    val store: Store,
    private val itemStoreClicked: (Store) -> Unit
) {
    val storeIcon = if (store.isTexaco) R.drawable.pin_texaco_list else R.drawable.pin_chevron_list
    val addressLine1 = ObservableField<String>("")
    val addressLine2 = ObservableField<String>("")

    fun onItemClick() {
        itemStoreClicked(store)
    }

    init {
        val address = StringBuilder()
        val addressObj = store.address
        addressLine1.set(addressObj.addressLine)
        if (addressObj.city.isNotBlank()) address.append(addressObj.city)
        if (addressObj.state.isNotBlank()) {
            // A comma appears only when a city comes before the state: city "Austin" with state
            // "TX" gives "Austin, TX", and state alone gives "TX".
            if (address.isNotBlank()) address.append(", ").append(addressObj.state) else address.append(addressObj.state)
        }
        // When city and state are both blank, addressLine2 keeps its empty initial value.
        if (address.isNotBlank()) {
            // Non-production flavors also show the check-in location id
            if (!"chevProd".contains("prod", true)) {
                address.append(" ").append(store.checkinLocationId)
            }
            addressLine2.set(address.toString())
        }
    }
}
