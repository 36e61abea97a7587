/*
 * Turns Google Maps and Street View listener callbacks into values sent on a coroutine channel.
 * Each callback pushes its argument, or an event object, into the given ProducerScope with
 * trySend, which does not suspend, so the callback returns at once. The integer tag matters only
 * for the four camera callbacks, where it chooses between event objects and plain values. A failed
 * send, for example on a closed or full channel, is dropped without notice, except in the two
 * callbacks that return a Boolean.
 */
package com.google.maps.android.ktx

import android.location.Location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation

import kotlinx.coroutines.channels.ProducerScope

/**
 * Tags 0, 1, 2 and 3 select the event-object form for camera idle, move canceled, move and move
 * started respectively. With any other tag, each of those four callbacks sends Unit or the raw
 * reason. For example, an instance tagged 3 sends Unit from onCameraIdle.
 */
class RwIKSYncBMhcgEYN(
    @JvmField val qlwz8kvwbxIp1IC: ProducerScope<Any?>,
    // Selects whether the camera callbacks send event objects or plain values.
    @JvmField val kRHGjKXzyYgNlJ4J: Int,
) :
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCircleClickListener,
    GoogleMap.OnGroundOverlayClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener,
    GoogleMap.OnInfoWindowLongClickListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMapLongClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnMyLocationClickListener,
    GoogleMap.OnPoiClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener,
    StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener,
    StreetViewPanorama.OnStreetViewPanoramaClickListener,
    StreetViewPanorama.OnStreetViewPanoramaLongClickListener {
    override fun onCameraIdle() {
        when (kRHGjKXzyYgNlJ4J) {
            // Only tag 0 sends the CameraIdleEvent value, so collectors of other tags see Unit.
            0 -> qlwz8kvwbxIp1IC.trySend(CameraIdleEvent.nl7G85qKlO2YrixBDqDLot70J)
            else -> qlwz8kvwbxIp1IC.trySend(Unit)
        }
    }

    override fun onCameraMove() {
        when (kRHGjKXzyYgNlJ4J) {
            // Tag 2 is the only one that sends the CameraMoveEvent value.
            2 -> qlwz8kvwbxIp1IC.trySend(CameraMoveEvent.nl7G85qKlO2YrixBDqDLot70J)
            else -> qlwz8kvwbxIp1IC.trySend(Unit)
        }
    }

    override fun onCameraMoveCanceled() {
        when (kRHGjKXzyYgNlJ4J) {
            // Tag 1 is the only one that sends the CameraMoveCanceledEvent value.
            1 -> qlwz8kvwbxIp1IC.trySend(CameraMoveCanceledEvent.nl7G85qKlO2YrixBDqDLot70J)
            else -> qlwz8kvwbxIp1IC.trySend(Unit)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        when (kRHGjKXzyYgNlJ4J) {
            // Tag 3 wraps the reason in a new event on every call. Other tags send the Int itself,
            // so the collector must expect the type that matches its tag.
            3 -> {
                val cameraMoveStartedEvent: CameraMoveStartedEvent = CameraMoveStartedEvent(reason)
                qlwz8kvwbxIp1IC.trySend(cameraMoveStartedEvent)
            }
            else -> qlwz8kvwbxIp1IC.trySend(reason)
        }
    }

    /**
     * From here on, click callbacks send their argument as is and ignore the outcome of trySend.
     */
    override fun onCircleClick(circle: Circle) {
        qlwz8kvwbxIp1IC.trySend(circle)
    }

    override fun onGroundOverlayClick(groundOverlay: GroundOverlay) {
        qlwz8kvwbxIp1IC.trySend(groundOverlay)
    }

    override fun onInfoWindowClick(marker: Marker) {
        qlwz8kvwbxIp1IC.trySend(marker)
    }

    override fun onInfoWindowClose(marker: Marker) {
        qlwz8kvwbxIp1IC.trySend(marker)
    }

    override fun onInfoWindowLongClick(marker: Marker) {
        qlwz8kvwbxIp1IC.trySend(marker)
    }

    override fun onMapClick(latLng: LatLng) {
        qlwz8kvwbxIp1IC.trySend(latLng)
    }

    override fun onMapLongClick(latLng: LatLng) {
        qlwz8kvwbxIp1IC.trySend(latLng)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true tells the map the click was handled and suppresses its default marker
        // behaviour. That happens only when the marker was queued, so with a closed or full
        // channel the default handling runs instead.
        return qlwz8kvwbxIp1IC.trySend(marker).isSuccess
    }

    override fun onMyLocationButtonClick(): Boolean {
        // As with markers, the default my-location behaviour runs only when the send fails.
        return qlwz8kvwbxIp1IC.trySend(Unit).isSuccess
    }

    override fun onMyLocationClick(location: Location) {
        qlwz8kvwbxIp1IC.trySend(location)
    }

    override fun onPoiClick(poi: PointOfInterest) {
        qlwz8kvwbxIp1IC.trySend(poi)
    }

    override fun onPolygonClick(polygon: Polygon) {
        qlwz8kvwbxIp1IC.trySend(polygon)
    }

    override fun onPolylineClick(polyline: Polyline) {
        qlwz8kvwbxIp1IC.trySend(polyline)
    }

    /**
     * The Street View callbacks below send the camera, location or orientation received and ignore
     * any send failure.
     */
    override fun onStreetViewPanoramaCameraChange(camera: StreetViewPanoramaCamera) {
        qlwz8kvwbxIp1IC.trySend(camera)
    }

    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation) {
        qlwz8kvwbxIp1IC.trySend(location)
    }

    override fun onStreetViewPanoramaClick(deltaOrientation: StreetViewPanoramaOrientation) {
        // The click sends the orientation received, without change.
        qlwz8kvwbxIp1IC.trySend(deltaOrientation)
    }

    override fun onStreetViewPanoramaLongClick(orientation: StreetViewPanoramaOrientation) {
        qlwz8kvwbxIp1IC.trySend(orientation)
    }
}
