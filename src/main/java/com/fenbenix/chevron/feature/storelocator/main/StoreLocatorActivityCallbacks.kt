/*
 * Routes store-locator UI events (location results, map, pager, search and content bottom sheets)
 * into the activity's view model and its two controllers. Every callback fetches
 * activity.viewModel() when it runs, so the state lives there: the pager/map controller holds
 * camera, screen coordinates and selection, and the bottom sheet controller holds search and
 * content state. A resolved location or a clicked address cancels the current updateJob and stores
 * a new store refresh in its place. Pager and content events run in two passes: activity side
 * effects first, then controller state.
 */
package com.fenbenix.chevron.feature.storelocator.main

import android.location.Location

import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersDialog
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.StoreLocatorBottomSheetActions
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetContentInteractions
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.search.StoreLocatorBottomSheetSearchInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.StoreLocatorPagerAndMapController
import com.fenbenix.chevron.feature.storelocator.main.content.StoreLocatorScreenInteraction
import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapInteractions
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerInteractions
import com.fenbenix.chevron.model.ScreenCoordinates
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.toLatLng

import kotlinx.coroutines.flow.update

/**
 * [StoreLocatorActivity] 콜백 모음입니다.
 */
class StoreLocatorActivityCallbacks(
  private val activity: StoreLocatorActivity,
) {

  /**
   * 위치 요청 실패 시 처리를 담당합니다.
   */
  val onLocationFailed: (LocationFailedReason) -> Unit = { reason ->
    activity.viewModel().run {
      // The loading flag is cleared for every failure reason, but only PROVIDER_FAILED leads to
      // extra handling.
      isLoading.value = false

      if (reason == LocationFailedReason.PROVIDER_FAILED) {
        onProviderFailed()
      }
    }
  }

  /**
   * 위치 요청 성공 시 처리를 담당합니다.
   */
  val onLocationResolved: (Location) -> Unit = { location ->
    activity.viewModel().run {
      isLoading.value = false
      // A single update copies the map state, centring the camera on the resolved point and
      // storing the same point as the user location.
      pagerAndMapController.mapState.update {
        it.copy(
          cameraPosition = StoreLocatorPagerAndMapController.cameraPositionFor(location.toLatLng()),
          userLocation = location.toLatLng(),
        )
      }
      // Loading turns back on because a store refresh starts straight after the camera moves.
      isLoading.value = true
      // Cancelling before reassigning means the old refresh does not keep running after its job
      // reference is dropped.
      updateJob?.cancel()
      // 위치를 지정하지 않고 매장 목록을 갱신합니다.
      updateJob = launchUpdateStores(updateStores(this, null))
    }
  }

  /**
   * 화면 상호작용(뒤로 가기, 위치 새로고침)을 처리합니다.
   */
  val onMapOrPagerInteraction: (StoreLocatorScreenInteraction) -> Unit = { interaction ->
    when (interaction) {
      StoreLocatorScreenInteraction.Back -> activity.finish()
      StoreLocatorScreenInteraction.RefreshLocation -> activity.viewModel().requestLocation(force = false)
    }
  }

  /**
   * 지도에서 전파되는 상호작용을 처리합니다.
   */
  fun onMapInteraction(interaction: StoreLocatorMapInteractions) {
    val controller = activity.viewModel().pagerAndMapController

    // CameraMove records the camera target, copied into a new LatLng, together with its region;
    // StoreSelected leaves selection to the controller.
    when (interaction) {
      is StoreLocatorMapInteractions.CameraMove -> controller.screenCoordinates.value = ScreenCoordinates(
        LatLng(interaction.latLng.latitude, interaction.latLng.longitude),
        interaction.region,
      )
      is StoreLocatorMapInteractions.StoreSelected -> controller.selectStore(interaction.store)
    }
  }

  /**
   * 페이저에서 전파되는 상호작용을 처리합니다.
   */
  fun onPagerInteraction(interaction: StoreLocatorPagerInteractions) {
    // First pass, activity side effects: OpenNavigator opens the maps app at the store and then
    // the navigator with the store's checkin id and the current criteria.
    when (interaction) {
      is StoreLocatorPagerInteractions.OpenNavigator -> {
        activity.openMaps(interaction.store.latLng)
        activity.navigationHelper().openNavigator(interaction.store.checkinLocationId, activity.viewModel().currentCriteria())
      }
      is StoreLocatorPagerInteractions.StoreClicked -> activity.onStoreClicked(interaction.store)
      else -> Unit
    }

    val controller = activity.viewModel().pagerAndMapController

    // Second pass, selection: a StoreClicked event therefore both notifies the activity and
    // selects the store.
    when (interaction) {
      is StoreLocatorPagerInteractions.StoreClicked -> controller.selectStore(interaction.store)
      is StoreLocatorPagerInteractions.StoresPagerPageChanged -> {
        // If the pager reports page 2 while selectedIndex is already 2, nothing is reselected; an
        // out-of-range page or an item without a store is also ignored.
        if (interaction.page != controller.pagerState.value.selectedIndex) {
          controller.pagerState.value.items.getOrNull(interaction.page)?.store?.let { store ->
            controller.selectStore(store)
          }
        }
      }
      else -> Unit
    }
  }

  /**
   * 검색 바텀시트에서 전파되는 상호작용을 처리합니다.
   */
  fun onSearchInteraction(interaction: StoreLocatorBottomSheetSearchInteractions) {
    // The dialog receives the features as an array copy, and the click is logged. Every search
    // interaction, this one included, is still forwarded below.
    if (interaction is StoreLocatorBottomSheetSearchInteractions.FiltersClicked) {
      val features = activity.viewModel().features
      StoreLocatorFiltersDialog().apply { this.features = features.toTypedArray() }.show(activity.supportFragmentManager)
      activity.logFilterClick(interaction.filter)
    }
    activity.viewModel().bottomSheetController.handleSearchInteraction(interaction)
  }

  /**
   * 콘텐츠 바텀시트에서 전파되는 상호작용을 처리합니다.
   */
  fun onContentInteraction(interaction: StoreLocatorBottomSheetContentInteractions) {
    if (interaction is StoreLocatorBottomSheetContentInteractions.StoreClicked) {
      activity.onStoreClicked(interaction.store)
    }

    activity.viewModel().run {
      bottomSheetController.run {
        when (interaction) {
          is StoreLocatorBottomSheetContentInteractions.AddressClicked -> {
            // The address is saved before contentState reads lastSearchedAddress, and the search
            // box shows the first address line.
            preferencesHelper.saveAddress(interaction.address)
            searchState.update {
              it.copy(
                searchString = interaction.address.getAddressLine(0),
              )
            }
            contentState.update {
              it.copy(
                addressText = preferencesHelper.lastSearchedAddress(),
              )
            }
            // trySend does not suspend; its result is ignored.
            actions.trySend(StoreLocatorBottomSheetActions.ClearSearchFocus)
          }
          is StoreLocatorBottomSheetContentInteractions.SheetStateChanged -> {
            contentState.update {
              it.copy(
                expanded = interaction.expanded,
              )
            }
          }
          else -> Unit
        }

      }

      when (interaction) {
        is StoreLocatorBottomSheetContentInteractions.StoreClicked -> pagerAndMapController.selectStore(interaction.store)
        is StoreLocatorBottomSheetContentInteractions.AddressClicked -> {
          // Unlike a resolved location, which passes null, a chosen address refreshes stores
          // around that address's explicit coordinates.
          val latLng = LatLng(interaction.address.latitude, interaction.address.longitude)
          isLoading.value = true
          updateJob?.cancel()
          updateJob = launchUpdateStores(updateStores(this, latLng))
        }
        StoreLocatorBottomSheetContentInteractions.UseCurrentLocationClicked -> {
          // No refresh starts here; only a non-forced location request is made.
          requestLocation(
            force = false
          )
        }
        else -> Unit
      }
    }
  }
}
