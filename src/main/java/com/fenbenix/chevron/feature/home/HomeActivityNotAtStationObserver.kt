/*
 * Opens NotAtStationActivity for each emission, passing the whole data object as a parcelable
 * under NOT_AT_STATION_EXTRA.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle

class HomeActivityNotAtStationObserver(private val activity: HomeActivity) : (NotAtStationData) -> Unit {
    override fun invoke(data: NotAtStationData) {
        activity.launchActivity(
            NotAtStationActivity::class,
            extras = Bundle().apply {
                putParcelable("NOT_AT_STATION_EXTRA", data)
            }
        )
    }
}
