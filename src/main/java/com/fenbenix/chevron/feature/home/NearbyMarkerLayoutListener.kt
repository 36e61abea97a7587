/*
 * Builds and places a one-off map marker for the selected store after a view's layout settles,
 * then frames the map on that store. The listener detaches itself on its first call, sets the map
 * padding from the panel state, removes the marker kept in the activity's pendingPair, renders a
 * label view to a bitmap through IconGenerator, draws the store icon under it, and adds the result
 * as a marker. The new store and marker pair is written back to pendingPair so the next run can
 * remove it.
 */
package com.fenbenix.chevron.feature.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.R
import com.google.maps.android.ui.IconGenerator
import com.fenbenix.chevron.databinding.VMarkerLabelBinding
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.feature.storelocator.markerIconRes
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.toMapLatLng

/**
 * Once the view has been laid out, sets the map padding, replaces the nearby store marker with
 * one showing the selected store's open/closed label above its icon, and centers the map on it.
 */
internal class NearbyMarkerLayoutListener(private val homeActivity: HomeActivity) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first makes it fire once; otherwise each later layout pass would
        // add another marker and reset the camera.
        v.removeOnLayoutChangeListener(this)
        // With no map yet, the method returns before touching padding or markers.
        val googleMap = homeActivity.googleMap ?: return

        val panelOpen = homeActivity.viewModel.panelState.isPanelOpen.value
        // One dimension is applied to the top edge when the panel is open and to the bottom edge
        // when it is closed, so only one edge is ever padded.
        googleMap.setPadding(
            0,
            if (panelOpen) homeActivity.resources.getDimensionPixelOffset(2131166176) else 0,
            0,
            if (panelOpen) 0 else homeActivity.resources.getDimensionPixelOffset(2131166176),
        )
        // The old marker is cleared before the store check, so it is gone even when no store is
        // selected.
        homeActivity.pendingPair?.second?.remove()
        homeActivity.pendingPair = null

        // Without a selected store the method ends here, after padding and cleanup.
        val store = (homeActivity.viewModel.selectedStore.value as StoreItem?)?.store ?: return
        val isOpen = homeActivity.viewModel.isStoreOpen(store)
        val statusText = if (isOpen) 2131886497 else 2131887391
        // The last argument tells whether the screen height is below the compact threshold.
        val markerRes = markerIconRes(
            store,
            isOpen,
            homeActivity.resources.configuration.screenHeightDp <
                homeActivity.resources.getDimension(2131166152) /
                homeActivity.resources.displayMetrics.density,
        )
        val viewMarkerOptions = MarkerOptions().position(store.latLng.toMapLatLng())

        val iconGenerator = IconGenerator(homeActivity)
        iconGenerator.vSA5MNB3OoIpSISqvnIW7z1j9(null)
        val markerView = VMarkerLabelBinding.inflate(
            LayoutInflater.from(homeActivity), null, false,
        )
        markerView.labelText.setText(statusText)
        val bindingView: View = markerView.root
        val viewContent = iconGenerator.mRotationLayout
        viewContent.removeAllViews()
        viewContent.addView(bindingView)
        iconGenerator.mTextView = viewContent.findViewById<View>(R.id.amu_text) as? TextView
        // makeIcon renders the inflated label, now the only child of mRotationLayout, into a
        // bitmap.
        val bitmap = iconGenerator.makeIcon()
        val bubble = BitmapFactory.decodeResource(homeActivity.resources, markerRes)
        // Stack the store marker icon beneath the status label, centered horizontally.
        val composite = Bitmap.createBitmap(
            bitmap.width, bitmap.height + bubble.height, bitmap.config!!,
        )
        val canvas = Canvas(composite)
        canvas.drawBitmap(bitmap, Matrix(), null)
        // For example, a 100 px wide label over a 60 px icon puts the icon at x = 50 - 30 = 20.
        canvas.drawBitmap(
            bubble,
            bitmap.width * 0.5f - bubble.width * 0.5f,
            bitmap.height.toFloat(),
            null,
        )
        val newMarker = googleMap.addMarker(
            viewMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(composite)).apply {
                // Only open-store markers get the 0.5, 0.9 anchor; closed ones keep the default
                // bottom-center anchor.
                if (isOpen) anchor(0.5f, 0.9f)
            },
        )
        // If addMarker returns null, pendingPair stays null and nothing is removed on the next
        // run.
        if (newMarker != null) {
            homeActivity.pendingPair = Pair(store, newMarker)
        }

        // moveCamera jumps straight to the store without animation.
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(store.latLng.toMapLatLng())
                    .zoom(STORE_ZOOM)
                    .build(),
            ),
        )
    }

    private companion object {
        const val STORE_ZOOM = 12f
    }
}
