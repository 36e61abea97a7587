/*
 * Handles two inputs for the home screen, both acting on state owned by the given HomeActivity. A
 * map marker tap opens store details and records a CTA click. A fragment result carrying a store
 * and a pay origin stores the selection and starts a check-in through the activity's view model.
 */
package com.fenbenix.chevron.feature.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.storelocator.StoreDetailsActivity
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.utils.NonFatalLogger

class HomeResultAndMarkerListener(val activity: HomeActivity) :
    FragmentResultListener, GoogleMap.OnMarkerClickListener {

  override fun onMarkerClick(marker: Marker): Boolean {
    // The tapped marker is never read; the store always comes from the first element of
    // activity.pair.
    val store = activity.pair?.first
    if (store != null) {
      activity.navigateTo(StoreDetailsActivity::class, extras = bundleOf("STORE_EXTRA" to store))
    } else {
      NonFatalLogger.logger?.invoke(IllegalStateException("${Store::class.simpleName} was null"))
    }
    // The click is tracked whether or not a store was found.
    BaseChevronActivity.trackButtonCtaClick(activity, activity.getString(R.string.store_locator_glance_card_cta))
    // Returning true consumes the tap, so the map skips its default marker behaviour of centring
    // the camera and showing an info window.
    return true
  }

  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    // The typed getParcelable overload is only used from API 34 on
    val store =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          bundle.getParcelable("SELECT_STORE", Store::class.java)
        } else {
          bundle.getParcelable<Parcelable>("SELECT_STORE") as? Store
        }
    val origin =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          bundle.getSerializable("PAY_ORIGIN", PayOrigin::class.java)
        } else {
          bundle.getSerializable("PAY_ORIGIN") as? PayOrigin
        }
    // requestKey is ignored, and the result is silently dropped if either value is missing or has
    // another type.
    if (store != null && origin != null) {
      with(activity.viewModel) {
        selectedStore = store
        checkInStore(store, origin)
      }
    }
  }

}
