/*
 * Keeps a map fragment in the map container in step with the loyalty-disabled flow. A disabled
 * value clears the activity's `map` and `pendingPair`, removes any existing map fragment and
 * detaches the container's touch listener. An enabled value adds a new fragment, or reuses one
 * with no stored map. Either way, the map callback stores the map, applies pending points, hides
 * toolbar and compass, and installs the gesture toggle. Each enabled value also sets a stored
 * preference flag.
 */
package com.fenbenix.chevron.feature.home

import android.view.MotionEvent
import androidx.core.content.edit
import com.google.android.gms.maps.SupportMapFragment
import com.fenbenix.chevron.R

/** Adds or removes the map depending on whether loyalty is disabled. */
suspend fun HomeActivity.observeMapVisibility() {
    val vm = viewModel
    vm.loyaltyState.loyaltyDisabled
        .collect { isDisabled ->
            val oldMapFragment =
                supportFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
            if (isDisabled) {
                // Both are cleared here, so focus points queued while the map was shown are
                // dropped rather than applied to a later map.
                map = null
                pendingPair = null
                if (oldMapFragment != null)
                    supportFragmentManager
                        .beginTransaction()
                        .remove(oldMapFragment)
                        .commitAllowingStateLoss()
                binding.mapContainer.setOnTouchListener(null)
            } else {
                // A fragment is only created when none is present, so repeated enabled values
                // never stack maps in the container.
                if (oldMapFragment == null)
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.map_container, SupportMapFragment.newInstance().apply {
                            getMapAsync { googleMap ->
                                map = googleMap
                                // Points that arrived before the map was ready are applied once it
                                // is; the first element of the pair is ignored.
                                pendingPair?.let { (_, points) -> focusOn(points) }
                                googleMap.uiSettings.apply {
                                    isMapToolbarEnabled = false
                                    isCompassEnabled = false
                                }
                                // Gestures are on only between finger down and up; returning false
                                // leaves the event unconsumed by this listener.
                                binding.mapContainer.setOnTouchListener { _, event ->
                                    when(event.action) {
                                        MotionEvent.ACTION_DOWN -> googleMap.uiSettings.setAllGesturesEnabled(true)
                                        MotionEvent.ACTION_UP -> googleMap.uiSettings.setAllGesturesEnabled(false)
                                    }
                                    return@setOnTouchListener false
                                }
                            }
                        })
                        .commitAllowingStateLoss()
                else if (map == null) {
                    oldMapFragment.getMapAsync { googleMap ->
                        map = googleMap
                        pendingPair?.let { (_, points) -> focusOn(points) }
                        googleMap.uiSettings.apply {
                            isMapToolbarEnabled = false
                            isCompassEnabled = false
                        }
                        binding.mapContainer.setOnTouchListener { _, event ->
                            when(event.action) {
                                MotionEvent.ACTION_DOWN -> googleMap.uiSettings.setAllGesturesEnabled(true)
                                MotionEvent.ACTION_UP -> googleMap.uiSettings.setAllGesturesEnabled(false)
                            }
                            return@setOnTouchListener false
                        }
                    }
                }
            }
            if (!isDisabled)
                vm.loyaltyState.storage.preferences.edit {
                    putBoolean("OBSERVED_LOYALTY_DISABLED_UI", true)
                }
        }
}
