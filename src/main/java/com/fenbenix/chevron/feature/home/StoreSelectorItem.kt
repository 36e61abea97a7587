package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.flow.MutableSharedFlow

class StoreSelectorItem(val store: Store, itemSelected: MutableSharedFlow<Any>){
    val addressLine = store.address.addressLine

    val cityState = "${store.address.city}, ${store.address.state}"
    val itemSelectedFlow = itemSelected
}
