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
import kotlin.reflect.jvm.jvmName

class StoreLocatorActivity : BaseChevronActivity<StoreLocatorViewModel>() {

      /**
       * Reuses the dialog the fragment manager restored under this tag after recreation, so the
       * old instance and its state are kept. Otherwise a new one is built on first access, without
       * locking.
       */
      val filtersDialog by lazy(LazyThreadSafetyMode.NONE) {
            (supportFragmentManager.findFragmentByTag(StoreLocatorFiltersDialog::class.jvmName) as? StoreLocatorFiltersDialog)
                  ?: run {
                        // Before boot the view model is not read. The dialog then starts with no
                        // store filters and DISTANCE_15.
                        val filter = if (isBooted) viewModel.storeFilter else StoreFilter(emptyList(), DistanceFilter.DISTANCE_15)
                        StoreLocatorFiltersDialog()
                              .apply {
                                    this.filter = filter
                              }
                  }
      }

      /**
       * Clears the locating flag before reporting, as the failure callback of the location request
       * does.
       */
      override fun onLocationFailed() {
            viewModel.isLocating.value = false
            viewModel.onLocationProviderFailed()
      }

      override fun initViewModel(): StoreLocatorViewModel {
            val viewModel = ViewModelProvider(this, viewModelFactory)[StoreLocatorViewModel::class.java]
            val binding = DataBindingUtil.setContentView<ActStoreLocatorBinding>(
                  this, R.layout.act_store_locator
            )
            binding.viewModel = viewModel
            binding.lifecycleOwner = this

            binding.locateIcon.setOnClickListener { sendLocationRequest(it) }

            viewModel.storeDetails.observe(this, EventObserver { store ->
                  // update list position and map marker
                  val storeItems = this@StoreLocatorActivity.viewModel.storeItems
                  // Matching is by identity (===), so only the same store instance is matched, not
                  // an equal copy.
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
                  startActivity(StoreDetailsActivity::class, extras = extras)

                  anal().tapStore(
                        CoreAnalytics.ClickType.BUTTON,
                        store.address.addressLine,
                        "storeLocator"
                  )
            })
            // Each selection centres the camera on the store and logs it as displayed.
            viewModel.storeSelected.observe(this, EventObserver { store ->
                  val latLng = store.latLng

                  moveCameraAndUpdateFAB(latLng)

                  anal().storeIsDisplayed(store.checkinLocationId, this@StoreLocatorActivity.viewModel.buildAnalyticsData())
            })

            val listener = StoreLocatorInsetsListener(binding, this, viewModel)
            binding.rootContainer.setOnApplyWindowInsetsListener(listener)

            // Stored on the companion, so the last screen to set it decides the value for all
            // instances.
            StoreLocatorViewModel.cameraPadding = resources.getDimensionPixelSize(R.dimen.store_locator_bottom_pin_anchor)

            (supportFragmentManager.findFragmentById(R.id.mvw_content) as SupportMapFragment)
                  .getMapAsync(MapReadyCallback(viewModel, 1))

            // On success the camera moves first, then stores near that point load. On failure the
            // spinner always stops. Only PROVIDER_FAILED triggers the provider-failed handling.
            runSinglePersistentLocationRequest({
                  val latLng = it.toLatLng()
                  viewModel.moveCameraTo(latLng)
                  viewModel.loadStores(latLng)
            }, {
                  viewModel.isLocating.value = false
                  if (it == LocationFailedReason.PROVIDER_FAILED) {
                        viewModel.onLocationProviderFailed()
                  }
            }, true)

            return viewModel
      }

      fun clearSearch(v: View) {
            viewModel.searchQuery.set("")
            hideSoftKeyboard(v)
      }

      override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            handleRotation()
      }

      override fun onNewIntent(intent: Intent?) {
            super.onNewIntent(intent)
            // A null intent or a missing extra leaves the current results in place.
            if (intent?.getBooleanExtra(FORCE_REFRESH_EXTRA, false) == true) {
                  viewModel.reset()
            }
      }

      override fun onResume() {
            super.onResume()
            // Every resume reloads unless the skip flag is set.
            if (!skipRefreshOnResume) {
                  viewModel.reset()
            }
      }

      fun sendLocationRequest(v: View) {
            viewModel.reset()
            hideSoftKeyboard(v)
      }

      fun toggleStoreList(v: View) {
            val currentState = viewModel.sheetBehavior
            // Only flips between expanded and collapsed. Any other sheet state is left as is.
            when {
                  currentState.get() == STATE_EXPANDED -> currentState.set(STATE_COLLAPSED)
                  currentState.get() == STATE_COLLAPSED -> currentState.set(STATE_EXPANDED)
            }

            hideSoftKeyboard(v)
      }

      override fun initScreen() {}

      companion object {
            const val FORCE_REFRESH_EXTRA = "FORCE_REFRESH_EXTRA"
      }
}
