/*
 * Shows one store's details over a map with a draggable bottom sheet, and logs an analytics event
 * when the store's number is dialled. createViewModel does all the wiring: it reads the Store from
 * the launch intent and hands it to the view model, binds the layout, attaches the sheet's inset
 * and layout listeners, then requests the map. dialNumber reads the same extras again when it
 * runs. createArgs writes those extras under the keys the activity reads, and leaves the analytics
 * data out when it is null.
 */
package com.fenbenix.chevron.feature.storelocator

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.databinding.ActStoreDetailsBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.EventObserver
import kotlin.jvm.internal.Ref

class StoreDetailsActivity : BaseChevronActivity<StoreDetailsViewModel>() {

    /**
     * Empty override, so the base class's openHomeScreen does nothing on this screen.
     */
    override fun openHomeScreen() {}

    override fun createViewModel(): StoreDetailsViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[StoreDetailsViewModel::class.java]
        // From API 34 the typed getter is used; below that, the deprecated getter plus a safe
        // cast, so an extra of another type gives null instead of throwing.
        val store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(STORE_EXTRA, Store::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(STORE_EXTRA) as? Store
        }

        // A missing or wrongly typed extra leaves setStore uncalled, but the screen still binds
        // and wires its listeners.
        store?.let { viewModel.setStore(it) }
        val binding = DataBindingUtil.setContentView<ActStoreDetailsBinding>(
            this,
            R.layout.act_store_details
        )
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        // Directions to the store open in the maps app
        viewModel.storeEvent.observe(this, EventObserver { openNavigation(it.latLng) })

        val bottomSheet = binding.bottomSheet
        // Mutable box so the insets listener writes the peek height; it stays 0 until insets are
        // first applied.
        val peekHeight = Ref.IntRef()
        bottomSheet.setOnApplyWindowInsetsListener(InsetsApplyListener(peekHeight, binding))
        bottomSheet.addOnLayoutChangeListener(StoreDetailsSheetLayoutListener(viewModel))

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Map setup waits for the asynchronous callback, which receives the same view model.
        mapFragment.getMapAsync(MapReadyCallback(viewModel, 0))
        return viewModel
    }

    override fun dialNumber(phoneNumber: String) {
        super.dialNumber(phoneNumber)

        val store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(STORE_EXTRA, Store::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(STORE_EXTRA) as? Store
        }
        // Nothing is logged unless a Store extra is present; the analytics extra is optional.
        store?.let {
            val analData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(
                    STORE_LOCATOR_ANALYTICS_EXTRA,
                    AnalyticsHelper.StoreLocatorAnalData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(STORE_LOCATOR_ANALYTICS_EXTRA) as? AnalyticsHelper.StoreLocatorAnalData
            }
            // source is null when no analytics data was passed, for example when createArgs got
            // null.
            analyticsHelper.logEvent("store_call", mapOf("store_id" to it.checkinLocationId, "source" to analData?.source))
        }
    }

    companion object {
        private const val STORE_EXTRA = "STORE_EXTRA"
        private const val STORE_LOCATOR_ANALYTICS_EXTRA = "STORE_LOCATOR_ANAL_DATA"

        /**
         * Sets the sheet's peek height to the header's bottom edge plus the bottom inset, and pads
         * the sheet by that inset. Example: a header bottom at 200 px and a 48 px navigation bar
         * give a peek height of 248 and a bottom padding of 48. BottomSheetBehavior.from throws if
         * v is not a CoordinatorLayout child with that behaviour.
         */
        @JvmStatic
        fun applyBottomSheetInsets(
            v: View,
            insets: WindowInsets,
            binding: ActStoreDetailsBinding,
            peekHeight: Ref.IntRef
        ) {
            // Bottom inset of system bars and IME, with the legacy value below API 30
            val systemBars =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
                } else {
                    @Suppress("DEPRECATION") insets.systemWindowInsetBottom
                }
            // Peek height covers the sheet content plus the bottom inset
            peekHeight.element = binding.itemHeader.root.bottom + systemBars
            BottomSheetBehavior.from(v).peekHeight = peekHeight.element
            val bottomSystemPadding =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
                } else {
                    @Suppress("DEPRECATION") insets.systemWindowInsetBottom
                }
            // Apply a specific bottom padding to the sheet
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomSystemPadding)
        }

        @JvmStatic
        fun createArgs(
            store: Store,
            analEventData: AnalyticsHelper.StoreLocatorAnalData?
        ): Bundle {
            val args = Bundle()
            args.putParcelable(STORE_EXTRA, store)
            analEventData?.let { args.putParcelable(STORE_LOCATOR_ANALYTICS_EXTRA, it) }
            return args
        }
    }
}
