package com.fenbenix.chevron.feature.home

import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.utils.user.LocalUserHelper

class NotAtStationViewModel(
    localUserHelper: LocalUserHelper,
) : BaseChevronViewModel(localUserHelper) {

    var selectedStoreItem: StoreItem? = null
    override fun screenTitle() = "notAtStation"
    override fun screenId() = "home"
    var titleRes = R.string.title_not_near_station
    var messageRes = R.string.message_not_near_station
    var buttonRes = R.string.button_near_station_back
    var showMap = true

    companion object

    internal val locationLiveData = MutableLiveData<Event<Store>>()
    val location: LiveData<Event<Store>> = locationLiveData

    internal val errorLiveData = MutableLiveData<Event<Store>>()
    val error: LiveData<Event<Store>> = errorLiveData

}
