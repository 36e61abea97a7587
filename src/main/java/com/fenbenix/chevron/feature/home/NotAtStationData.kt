package com.fenbenix.chevron.feature.home

import android.os.Parcelable
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import kotlinx.parcelize.Parcelize

sealed class NotAtStationData(open val store: Store?) : Parcelable {
    @Parcelize
    class TemporarilyUnavailable(override val store: Store?): NotAtStationData(store)
    @Parcelize
    class NotAtStation(override val store: Store?, val origin: PayOrigin): NotAtStationData(store)
    @Parcelize
    class MobilePayUnavailable(override val store: Store?,val origin: PayOrigin): NotAtStationData(store)


}
