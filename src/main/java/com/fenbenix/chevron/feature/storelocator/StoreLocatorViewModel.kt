package com.fenbenix.chevron.feature.storelocator

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store

/**
 * Texaco takes precedence over selection. Focus only changes the icon of a selected marker.
 */
fun getMarkerIconRes(store: Store, isSelected: Boolean, isFocused: Boolean) = when {
    store.isTexaco && isSelected -> if (isFocused) R.drawable.map_marker_texpro_selected_focused
    else R.drawable.map_marker_texpro_selected
    store.isTexaco -> R.drawable.map_marker_texpro_unselected
    isSelected -> if (isFocused) R.drawable.map_marker_chev_selected_focused
    else R.drawable.map_marker_chev_selected
    else -> R.drawable.map_marker_chev_unselected
}


fun Marker.applyOptionsToMarker(options: MarkerOptions) {
    // Styling failures are ignored.
    try {
        setIcon(options.icon)
        setAnchor(options.anchorU, options.anchorV)
        zIndex = options.zIndex
    } catch (_: Exception) {
    }
}

/**
 * Always uses the unfocused icon. An unselected marker keeps the default anchor and zIndex.
 */
fun MarkerOptions.styleMarkerOptions(store: Store, isSelected: Boolean) {
    icon(
        BitmapDescriptorFactory.fromResource(
            getMarkerIconRes(
                store = store,
                isSelected = isSelected,
                isFocused = false
            )
        )
    )
    if (isSelected) {
        // Anchor is given as fractions of the icon's width and height.
        anchor(0.5f, .83f)
        // Above the default zIndex of 0, so the selected marker draws over unselected ones.
        zIndex(1f)
    }
}
