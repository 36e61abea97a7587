/*
 * Runs the store locator screen: a data-bound layout, a map and a bottom sheet of stores, all
 * driven by one StoreLocatorViewModel set up in initViewModel. That method wires this view model
 * to the layout, the location button, navigation and state events, window insets, the map callback
 * and location observation. The other handlers fetch the same view model again by type. Refreshes
 * come from resume, from a new intent with FORCE_REFRESH_EXTRA and from the location button, while
 * applyBottomInsets sizes the sheet, lists and map from the bottom inset.
 */
package com.fenbenix.chevron.view.storelocator

import ActivityContract.BaseViewModel
import storeviewmodel.StoreLocatorViewModel
import bindings.StoreLocatorBinding
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import storelocatorcallbacks.ActivityStateHandler
import storelocatorcallbacks.ClickListener
import storelocatorcallbacks.LocationRequestHandler
import storelocatorcallbacks.MapReadyCallback
import storelocatorcallbacks.NavigationHandler
import storelocatorcallbacks.StoresScrollHandler
import storelocatorcallbacks.WindowInsetsListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.DistanceFilter
import com.fenbenix.chevron.model.StoreFilter
import com.fenbenix.chevron.view.base.BaseChevronActivity
import events.EventObserver
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.jvmName

class StoreLocatorActivity : BaseChevronActivity() {

    /**
     * Not synchronized, so it must only be read on the main thread. A fragment already registered
     * under the class-name tag is reused, so a recreated activity does not build a second one.
     * Otherwise a new one gets the view model's current filter, or an empty filter with
     * DISTANCE_15 if no view model exists yet.
     */
    private val filterFragment by lazy(LazyThreadSafetyMode.NONE) {
        val tag = OnboardingViewModel::class.jvmName
        supportFragmentManager.findFragmentByTag(tag) as? OnboardingViewModel ?: run {
            val storeFilter = if (hasViewModel<StoreLocatorViewModel>()) {
                getViewModel<StoreLocatorViewModel>().storeFilter
            } else {
                StoreFilter(emptyList(), DistanceFilter.DISTANCE_15)
            }
            OnboardingViewModel().apply {
                filter = storeFilter
            }
        }
    }

    override fun navigateToHome() {
        // Do nothing
    }

    override fun initViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get<StoreLocatorViewModel>()
        val binding: StoreLocatorBinding =
            DataBindingUtil.setContentView(this, R.layout.act_store_locator)

        binding.viewModel = viewModel
        binding.locationButton.setOnClickListener(ClickListener(this, viewModel))

        viewModel.navigationEvent.observe(this, EventObserver(NavigationHandler(this)))

        viewModel.stateEvent.observe(this, EventObserver(ActivityStateHandler(this)))

        // Apply bottom insets to bottom view
        binding.bottomSheetContainer.setOnApplyWindowInsetsListener(
            WindowInsetsListener(binding, this, viewModel)
        )

        // Stored on the companion and so shared by every instance; it is set before getMapAsync
        // registers the map callback.
        StoreLocatorViewModel.mapBoundsPadding = resources.getDimensionPixelSize(R.dimen.map_bounds_padding)
        // The cast is not nullable, so the layout must hold a SupportMapFragment with id map or
        // this throws.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(MapReadyCallback(viewModel))
        observeLocation(
            locationRequestHandler = LocationRequestHandler(viewModel),
            locationHandler = StoresScrollHandler(viewModel),
            observe = true
        )
        return viewModel
    }

    fun clearSearch(view: View) {
        getViewModel<StoreLocatorViewModel>().searchText.set("")
        trackViewClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPlayServices()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra is not true, so only an explicit true refreshes.
        if (intent?.getBooleanExtra("FORCE_REFRESH_EXTRA", false) == true) {
            getViewModel<StoreLocatorViewModel>().refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!wasPaused) {
            getViewModel<StoreLocatorViewModel>().refresh()
        }
    }

    fun sendLocationRequest(viewClicked: View) {
        getViewModel<StoreLocatorViewModel>().refresh()
        trackViewClick(viewClicked)
    }

    fun toggleStoreList(view: View) {
        // Collapsed and expanded states are only supported
        val viewModel = getViewModel<StoreLocatorViewModel>()
        // Only the two settled states flip; while dragging, settling or in any other state the
        // click changes nothing but is still tracked.
        when {
            viewModel.sheetState.get() == BottomSheetBehavior.STATE_EXPANDED ->
                viewModel.sheetState.set(BottomSheetBehavior.STATE_COLLAPSED)
            viewModel.sheetState.get() == BottomSheetBehavior.STATE_COLLAPSED ->
                viewModel.sheetState.set(BottomSheetBehavior.STATE_EXPANDED)
        }
        trackViewClick(view)
    }

    override fun onLocationFailed() {
        val viewModel = getViewModel<StoreLocatorViewModel>()
        // Clears the pending location request flag before the view model handles the failure.
        viewModel.requestLocation.set(false)
        viewModel.handleLocationFailure()
    }

    companion object {
        @JvmStatic
        fun applyBottomInsets(
            view: View,
            insets: WindowInsets,
            binding: StoreLocatorBinding,
            activity: StoreLocatorActivity,
            viewModel: StoreLocatorViewModel
        ) {
            // Bottom inset of the system bars and the keyboard, read by the API available on this version
            val insetBottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
                ).bottom
            } else {
                insets.systemWindowInsetBottom
            }

            // Example: a sheet bottom of 200 px, a 48 px inset and a 16 px margin give 264 px,
            // used alike for the peek height, both list paddings, the view model and the map.
            val bottomPadding = binding.bottomSheet.bottom + insetBottom + activity.resources
                .getDimensionPixelSize(R.dimen.common_margin)
            // Update bottom sheet peek height and list paddings with the bottom inset
            BottomSheetBehavior.from(view).peekHeight = bottomPadding
            // Only the bottom padding changes; left, top and right are read back and kept.
            binding.vpStores.setPadding(
                binding.vpStores.paddingLeft,
                binding.vpStores.paddingTop,
                binding.vpStores.paddingRight,
                bottomPadding
            )
            binding.flNoStations.setPadding(
                binding.flNoStations.paddingLeft,
                binding.flNoStations.paddingTop,
                binding.flNoStations.paddingRight,
                bottomPadding
            )
            // The map is padded only when the view model already holds one, the null-safe call
            // skipping it otherwise.
            viewModel.bottomPadding = bottomPadding

            // Update map padding too
            viewModel.map?.setPadding(0, 0, 0, bottomPadding)
        }
    }
}
