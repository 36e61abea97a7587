/*
 * Runs a store locator screen with a map and a list: it creates the view model, binds the layout
 * to it, wires the clicks and reacts to the view model's events. A location fix moves the camera
 * and loads the stores around it, and a location failure stops the locating indicator. Opening a
 * store's details first syncs the list position and the map marker, then navigates and sets a flag
 * so the next onResume does not reset. Otherwise every resume, a tap on the location icon, or a
 * new intent carrying FORCE_REFRESH_EXTRA calls reset on the view model.
 */
package com.fenbenix.chevron.feature.storelocator

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStoreLocatorBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.common.utils.KeyboardUtils
import kotlin.reflect.jvm.jvmName

class StoreLocatorActivity : BaseChevronActivity<StoreLocatorViewModel>() {

      /** Set while the details of a store are open, so coming back keeps the results. */
      private var skipRefreshOnResume = false

      /**
       * Looks up the dialog by tag first, so a recreated activity reuses the restored instance
       * instead of building a second one; only when none is found is a new dialog made and seeded
       * with a filter.
       */
      val filtersDialog by lazy(LazyThreadSafetyMode.NONE) {
            (supportFragmentManager.findFragmentByTag(StoreLocatorFiltersDialog::class.jvmName) as? StoreLocatorFiltersDialog)
                  ?: run {
                        // Guards against reading viewModel before createViewModel has set it; in
                        // that case the dialog starts with no selections and DISTANCE_15.
                        val filter = if (isViewModelInitialized()) viewModel.storeFilter else StoreFilter(emptyList(), DistanceFilter.DISTANCE_15)
                        StoreLocatorFiltersDialog()
                              .apply {
                                    this.filter = filter
                              }
                  }
      }

      /**
       * Clears the locating flag before delegating, so the indicator stops even if the view
       * model's own handling does nothing visible.
       */
      override fun onLocationProviderFailed() {
            viewModel.isLocating.value = false
            viewModel.onLocationProviderFailed()
      }

      override fun createViewModel(): StoreLocatorViewModel {
            val viewModel = ViewModelProvider(this, viewModelFactory)[StoreLocatorViewModel::class.java]
            // The layout is inflated here rather than in onCreate, so the binding exists only once
            // a view model is ready to be bound to it.
            val binding = DataBindingUtil.setContentView<ActStoreLocatorBinding>(
                  this, R.layout.act_store_locator
            )
            binding.setViewModel(viewModel)
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            binding.lifecycleOwner = this

            binding.actionIcon.setOnClickListener { sendLocationRequest(it) }
            // The isAdded check stops repeated taps from adding the same fragment instance twice.
            binding.topActionView.setOnClickListener { if (!filtersDialog.isAdded) filtersDialog.show(supportFragmentManager, StoreLocatorFiltersDialog::class.jvmName) }

            viewModel.storeDetails.observe(this, EventObserver { store ->
                  // update list position and map marker
                  val storeItems = this@StoreLocatorActivity.viewModel.storeItems
                  // Matches by identity, so only the exact store instance held in storeItems
                  // selects a row; an equal copy would leave the position unchanged.
                  storeItems.find { item -> item.store === store }?.also {
                        this@StoreLocatorActivity.viewModel.selectedPosition.set(storeItems.indexOf(it))
                  }
                  this@StoreLocatorActivity.viewModel.storeMarkers.find { it.store === store }?.also {
                        this@StoreLocatorActivity.viewModel.requestMarkerClick(it.marker,false)
                  }

                  val analyticsData = this@StoreLocatorActivity.viewModel.buildAnalyticsData()
                  val extras = Bundle().apply {
                        putParcelable("STORE_EXTRA", store)
                        putParcelable("STORE_LOCATOR_ANAL_DATA", analyticsData)
                  }
                  // Set before navigating so that the onResume that runs on return sees it and
                  // keeps the current results.
                  skipRefreshOnResume = true
                  navigateTo(StoreDetailsActivity::class, extras = extras)

                  analyticsHelper.logInteractionClick(
                        CoreAnalytics.ClickType.BUTTON,
                        store.address.addressLine,
                        "storeLocator"
                  )
            })
            viewModel.storeSelected.observe(this, EventObserver { store ->
                  val latLng = store.latLng

                  this@StoreLocatorActivity.viewModel.moveCameraTo(latLng)

                  analyticsHelper.logEvent("store_displayed", mapOf("store_id" to store.checkinLocationId))
            })

            val listener = StoreLocatorInsetsListener(binding, this, viewModel)
            binding.bottomSheetContainer.setOnApplyWindowInsetsListener(listener)

            // cameraPadding lives in the companion, so the value is shared by every instance and
            // is set before the map callback is registered.
            StoreLocatorViewModel.cameraPadding = resources.getDimensionPixelSize(R.dimen.store_locator_bottom_pin_anchor)

            (supportFragmentManager.findFragmentById(R.id.mvw_content) as SupportMapFragment)
                  .getMapAsync(MapReadyCallback(viewModel, 1))

            // The camera moves and stores load around the same fix, so the list and the map stay
            // centred on one point.
            observeLocation({
                  val latLng = it.toLatLng()
                  viewModel.moveCameraTo(latLng)
                  viewModel.loadStores(latLng)
            }, {
                  viewModel.isLocating.value = false
                  // Only PROVIDER_FAILED gets extra handling; any other failure reason just stops
                  // the indicator.
                  if (it == LocationFailedReason.PROVIDER_FAILED) {
                        viewModel.onLocationProviderFailed()
                  }
            }, true)
            // Called after observeLocation, so the first result already has handlers to reach.
            requestLocationIfNeeded()

            return viewModel
      }

      fun clearSearch(v: View) {
            viewModel.searchQuery.set("")
            KeyboardUtils.hideKeyboard(v)
      }

      override fun onNewIntent(intent: Intent) {
            super.onNewIntent(intent)
            // A missing extra leaves the current results in place.
            if (intent.getBooleanExtra(FORCE_REFRESH_EXTRA, false)) {
                  viewModel.reset()
            }
      }

      override fun onResume() {
            super.onResume()
            // onResume also runs right after creation, so the first launch resets too; the flag is
            // cleared afterwards, so it skips only one resume.
            if (!skipRefreshOnResume) {
                  viewModel.reset()
            }
            skipRefreshOnResume = false
      }

      fun sendLocationRequest(v: View) {
            viewModel.reset()
            KeyboardUtils.hideKeyboard(v)
      }

      fun toggleStoreList(v: View) {
            val currentState = viewModel.sheetState
            // Only the expanded and collapsed states are toggled; any other sheet state, such as
            // dragging or settling, is left as it is.
            when {
                  currentState.get() == STATE_EXPANDED -> currentState.set(STATE_COLLAPSED)
                  currentState.get() == STATE_COLLAPSED -> currentState.set(STATE_EXPANDED)
            }

            KeyboardUtils.hideKeyboard(v)
      }

      companion object {
            const val FORCE_REFRESH_EXTRA = "FORCE_REFRESH_EXTRA"
      }
}
