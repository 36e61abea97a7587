/*
 * Shows one bindable search row with an address's first line; a click returns that address to the
 * callback that the view model supplied.
 */
package com.fenbenix.chevron.viewModel.storelocator

import android.location.Address

import androidx.databinding.ObservableField

class StoreLocatorSearchItem(val address: Address, private val suggestionSelected: (Address) -> Unit) {
    val text = ObservableField(address.getAddressLine(0))

    fun onSuggestionClick() {
        suggestionSelected(address)
    }
}
