/*
 * Models one geocoded search result row, showing the Address's first line and handing the whole
 * Address to the click callback.
 */
package com.fenbenix.chevron.viewModel.home.account.help.contact

import android.location.Address

import androidx.databinding.ObservableField

class StoreContactSearchItemViewModel(
    val address: Address,
    private val itemAddressClicked: (Address) -> Unit) {

    val storeAddress = ObservableField<String>()

    init {
        storeAddress.set(address.getAddressLine(0))
    }

    fun onAddressClick() {
        itemAddressClicked(address)
    }
}
