/*
 * After the watched view's next layout, this listener draws the nearest store's marker on the
 * activity's Google map. It sets map padding from the sheet state and removes the marker
 * remembered in activity.pair. It then composes a label-over-icon bitmap, adds the marker, stores
 * the store/marker pair back on the activity and centres the camera on the store.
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
import com.google.maps.android.ui.IconGenerator
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.VMarkerLabelBinding
import com.fenbenix.chevron.feature.storelocator.getMarkerIconRes
import com.fenbenix.core.utils.toGoogleLatLng

internal class NearbyStoreMarkerLayoutListener(
    private val activity: HomeActivity,
) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    )
    {
        // The listener unregisters itself first, so it runs once per registration and later layout
        // passes leave the marker alone.
        view?.removeOnLayoutChangeListener(this)
        val value = activity.googleMap
        if (value != null)
        {
            val expanded = activity.viewModel.localUserHelper.sheetExpanded.value
            // An expanded sheet pads the top by spacing8 with no bottom padding, and a collapsed
            // sheet does the reverse.
            value.setPadding(0, if (expanded) activity.resources.getDimensionPixelOffset(R.dimen.spacing8) else 0, 0, if (expanded) 0 else activity.resources.getDimensionPixelOffset(R.dimen.spacing8))
            // The old marker is cleared before a new one is added, so at most one marker from this
            // listener stays on the map.
            activity.pair?.second?.remove()
            activity.pair = null
            // The let block returns the store, so the null check is true only when there is no
            // nearest store; both paths then end the method.
            if (activity.viewModel.nearestStoreItemFlow.value?.store?.let { nearestStoreItemFlow ->
                    val open = activity.viewModel.isStoreOpen(nearestStoreItemFlow)
                    val labelRes = if (open) R.string.marker_label_open else R.string.marker_label_closed
                    // The screen counts as a phone when its height in dp is below
                    // navigationBarHeight converted from px to dp, e.g. 168px at density 3 gives
                    // 56dp.
                    val isPhone = activity.resources.configuration.screenHeightDp < (activity.resources.getDimension(R.dimen.navigationBarHeight) / activity.resources.displayMetrics.density)
                    val markerIconRes = getMarkerIconRes(nearestStoreItemFlow, open, isPhone)
                    val pos = MarkerOptions().position(nearestStoreItemFlow.latLng.toGoogleLatLng())
                    val iconGenerator = IconGenerator(activity)
                    iconGenerator.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(null)
                    val markerLabelBinding = VMarkerLabelBinding.inflate(LayoutInflater.from(activity))
                    markerLabelBinding.labelView.setText(labelRes)
                    val layout = markerLabelBinding.root
                    // The generator's content is replaced with the inflated label, and its text
                    // view is pointed at labelView, so the icon is drawn from this layout.
                    iconGenerator.mContainer.apply {
                        removeAllViews()
                        addView(layout)
                        iconGenerator.mTextView = findViewById<View>(R.id.labelView) as? TextView
                    }
                    val textViewDrawable = iconGenerator.makeIcon()
                    val decodeResource = BitmapFactory.decodeResource(activity.resources, markerIconRes)
                    // Label bitmap on top, store icon centred beneath it
                    val bitmap = Bitmap.createBitmap(textViewDrawable.width, textViewDrawable.height + decodeResource.height, textViewDrawable.config)
                    val canvas = Canvas(bitmap)
                    canvas.drawBitmap(textViewDrawable, Matrix(), null)
                    // The icon is centred under the label, e.g. a 200px label and a 60px icon give
                    // x = 100 - 30 = 70, and y starts at the label's height.
                    canvas.drawBitmap(decodeResource, textViewDrawable.width * 0.5f - decodeResource.width * 0.5f, textViewDrawable.height.toFloat(), null)
                    val icon = pos.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    // Open stores anchor horizontally centred at 90% of the height; closed stores
                    // keep the default bottom-centre anchor.
                    if (open) icon.anchor(0.5f, 0.9f)
                    val addMarker = value.addMarker(icon)
                    // The pair is saved only if the map returned a marker, so a later run can
                    // remove it.
                    if (addMarker != null) activity.pair = nearestStoreItemFlow to addMarker
                    // The camera jumps without animation to zoom 12, centred on the store.
                    value.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(nearestStoreItemFlow.latLng.toGoogleLatLng()).zoom(12.0f).build()))
                    nearestStoreItemFlow
                } == null)
            {
                return
            }
        }
    }
}
