/*
 * Opens NotAtStationActivity, with the received NotAtStationData stored as a parcelable under
 * NOT_AT_STATION_EXTRA.
 */
package com.fenbenix.chevron.feature.home

import android.os.Bundle

/**
 * Observes "not at station" scenario. In this scenario we should show [NotAtStationActivity]
 */
class NotAtStationObserver(
        private val activity: HomeActivity
) : (NotAtStationData) -> Unit {
    override fun invoke(value: NotAtStationData) {
        value.let {
            // putParcelable accepts the data only because NotAtStationData is Parcelable.
            activity.navigateTo(
                    NotAtStationActivity::class,
                    extras = Bundle().apply { putParcelable("NOT_AT_STATION_EXTRA", it) }
            )
        }
    }
}
