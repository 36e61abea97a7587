/*
 * Reacts to a Boolean flow by removing or restoring the Google map fragment in the chevron_map
 * container. A true value clears the activity's map references, removes the fragment and drops the
 * navigation bar's touch listener. A false value creates the fragment, or requests the map again
 * when the fragment exists but googleMap is null, and then sets a preference flag.
 */
package com.fenbenix.chevron.feature.home

import androidx.core.content.edit
import com.google.android.gms.maps.SupportMapFragment
import com.fenbenix.chevron.R
import kotlinx.coroutines.flow.FlowCollector

internal class MapVisibilityCollector(
    private val activity: HomeActivity,
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(mapVisibility: Boolean) {
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.chevron_map) as? SupportMapFragment
        if (mapVisibility) {
            // Ensure that map is out of the picture
            activity.googleMap = null
            activity.pair = null
            if (fragment != null) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, though the change may not survive state restoration.
                activity.supportFragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
            activity.binding.navigationBar.setOnTouchListener(null)
        } else {
            if (fragment == null) {
                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.chevron_map,
                    SupportMapFragment.newInstance().apply {
                        getMapAsync(this@MapVisibilityCollector.activity.readyCallback)
                    }
                )
                    .commitAllowingStateLoss()
            } else if (activity.googleMap == null) {
                // An existing fragment whose map was cleared earlier is asked for its map again,
                // so readyCallback runs once more.
                fragment.getMapAsync(this@MapVisibilityCollector.activity.readyCallback)
            }
        }

        if (!mapVisibility) {
            // This write happens on every false emission, not just the first one.
            viewModel.localUserHelper.prefs.preferences.edit {
                putBoolean("OBSERVED_LOYALTY_DISABLED_UI", true)
            }
        }
    }
}
