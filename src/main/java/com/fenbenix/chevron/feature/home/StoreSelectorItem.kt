package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.MutableSharedFlow

class StoreSelectorItem(val store: Store, itemSelected: MutableSharedFlow<Event<Store>?>){
    val addressLine = store.address.addressLine

    val cityState = "${store.address.city}, ${store.address.state}"
    val itemSelectedFlow = itemSelected
}
