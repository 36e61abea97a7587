package com.fenbenix.chevron.feature.home

import android.location.Location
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
    override val screenTitle = "notAtStation"
    override val screenId = "home"
    var titleRes = R.string.title_not_near_station
    var messageRes = R.string.message_not_near_station
    var buttonRes = R.string.button_near_station_back
    var showMap = true

    companion object

    private val locationLiveData = MutableLiveData<Location>()
    val location: LiveData<Location> = locationLiveData

    private val errorLiveData = MutableLiveData<String>()
    val error: LiveData<String> = errorLiveData

}
