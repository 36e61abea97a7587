/*
 * Runs the home screen. setupViewModel inflates the data-bound layout, gets the HomeViewModel, and
 * connects its LiveData events and flows to handler and collector objects that receive this
 * activity, so most screen behaviour is carried out by those objects. Layout click methods and
 * intent extras read in onCreate and onNewIntent become view-model calls such as setNavState,
 * startPayment and showRootedDeviceAlert. State is shared with the handlers through public fields
 * such as mapInstance, selectedStoreMarker and navigateToHomeAction. binding is lateinit and is
 * only assigned in setupViewModel, so any member that reads it needs that call to have run first.
 */
package com.fenbenix.chevron.view.home

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.home.info.AgreeForDialog
import com.fenbenix.chevron.view.register.StartWithPhoneActivity
import com.fenbenix.chevron.view.storelocator.StoreLocatorActivity
import com.fenbenix.chevron.viewModel.home.HomeViewModel
import com.fenbenix.chevron.viewModel.home.RefreshHomeTask
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.view.base.BaseFenbenixActivity
import com.fenbenix.core.view.base.TransitionAnimation
import databinding.ActHomeBinding
import databinding.sendEvent
import event.Event
import event.EventObserver
import homeui.BackStackListener
import homeui.BannerCollector
import homeui.ComposeContent
import homeui.DialogCollector
import homeui.DialogEventHandler
import homeui.ErrorEventHandler
import homeui.FailureEventHandler
import homeui.HomeStateCollector
import homeui.LayoutChangeHandler
import homeui.LocationCollector
import homeui.LocationFailureHandler
import homeui.LocationReceivedHandler
import homeui.MapContent
import homeui.MapStateCollector
import homeui.MapTouchHandler
import homeui.MarkerClickHandler
import homeui.MenuEventHandler
import homeui.MessageEventHandler
import homeui.NavStateCollector
import homeui.NavigationEventHandler
import homeui.PayAtPumpNoStoresHandler
import homeui.PayEventHandler
import homeui.PermissionCollector
import homeui.ReceiptEventHandler
import homeui.RegionChangeHandler
import homeui.ScreenEventHandler
import homeui.SnackbarCollector
import homeui.StoreDetailsHandler
import homeui.StoreLocatorHandler
import homeui.StoresCollector
import homeui.StoresHandler
import homeui.StoresUpdatedHandler
import homeui.VoucherEventHandler
import homeui.WalletEventHandler
import homeui.WalletFragment
import java.util.Objects
import kotlinx.coroutines.launch
import menu.MenuFragment
import shared.DeviceIntegrity
import shared.WalletFlow
import viewmodel.BaseViewModel
import voucher.FuelRollbackVoucherDialog

class HomeActivity : BaseChevronActivity() {

	/**
	 * Assigned only in setupViewModel; the private setter keeps other classes from replacing it
	 * while still letting handlers read it.
	 */
	lateinit var binding: ActHomeBinding
		private set

	override fun isBottomBarVisible(): Boolean = bottomBarVisible

	/**
	 * Set by onLocationProviderDisabled, read and cleared by the next onLocationError, and also
	 * cleared by clearPageProperties.
	 */
	var locationFailed = false

	/**
	 * Starts a RefreshHomeTask only when the view model's needsRefresh flag is set, clears the
	 * fragment back stack, and watches layout changes while the map is collapsed.
	 */
	override fun onMainScreenShown() {
		val model = viewModel as HomeViewModel
		if (model.needsRefresh.get()) {
			model.launchTask(RefreshHomeTask(model, null))
		}

		// Go back to the first entry of the back stack, removing it as well
		if (supportFragmentManager.backStackEntryCount > 0) {
			with(supportFragmentManager) {
				popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
			}
		}
		// Each call made while the map is not expanded registers a new LayoutChangeHandler on the
		// root view.
		if (!(viewModel as HomeViewModel).mapState.isExpanded.value) {
			binding.root.addOnLayoutChangeListener(LayoutChangeHandler(this))
		}
	}

	@SuppressLint("MissingPermission", "PotentialBehaviorOverride", "ClickableViewAccessibility")
	fun setupMap(googleMap: GoogleMap) {
		mapInstance = googleMap
		with(googleMap) {
			isIndoorEnabled = false
			isBuildingsEnabled = true
			with(uiSettings) {
				isCompassEnabled = false
				isMyLocationButtonEnabled = false
				isMapToolbarEnabled = false
				setAllGesturesEnabled(false)
			}
			// The Maps SDK throws SecurityException here when location permission is not granted;
			// catching it lets the marker and touch listeners below still be installed.
			try {
				isMyLocationEnabled = true
			} catch (e: SecurityException) {
			}
			setOnMarkerClickListener(MarkerClickHandler(this@HomeActivity))
			// The map_top_cover_height dimension, in pixels, is passed to the touch handler as its
			// start coordinate.
			val startX = resources.getDimensionPixelOffset(R.dimen.map_top_cover_height).toFloat()
			binding.flMapContainer.setOnTouchListener(MapTouchHandler(startX, this@HomeActivity))
		}
	}

	/**
	 * Builds the view model from viewModelFactory, sets the content view, and registers every
	 * observer and collector before binding the view model to the layout and returning it.
	 */
	override fun setupViewModel(): BaseViewModel {
		val vm: HomeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
		binding = DataBindingUtil.setContentView<ActHomeBinding>(this, R.layout.act_home)
			.apply {
				lifecycleOwner = this@HomeActivity
				// Settings.Secure.getString can return null, in which case deviceId becomes an
				// empty string instead of null.
				vm.deviceId = with(Settings.Secure) {
					getString(contentResolver, ANDROID_ID)
				} ?: ""
			}
		// Observing with this activity as LifecycleOwner means LiveData delivers only while the
		// activity is at least started and drops the observer on destroy.
		vm.navigationEvent.observe(this, EventObserver(NavigationEventHandler(this)))
		vm.messageEvent.observe(this, EventObserver(MessageEventHandler(this)))
		vm.dialogEvent.observe(this, EventObserver(DialogEventHandler(this)))
		vm.screenEvent.observe(this, EventObserver(ScreenEventHandler(this)))
		vm.payAtPumpNoStoresEvent.observe(this, EventObserver(PayAtPumpNoStoresHandler(this)))
		vm.errorEvent.observe(this, EventObserver(ErrorEventHandler(this)))
		vm.failureEvent.observe(this, EventObserver(FailureEventHandler(this)))
		vm.orderHistory.receiptEvent.observe(this, EventObserver(ReceiptEventHandler(this, vm)))
		vm.payEvent.observe(this, EventObserver(PayEventHandler(this, vm)))
		vm.storeDetailsEvent.observe(this, EventObserver(StoreDetailsHandler(this)))
		vm.voucherEvent.observe(this, EventObserver(VoucherEventHandler(this)))
		vm.regionChangeEvent.observe(this, EventObserver(RegionChangeHandler(this, vm)))
		observeLocation(LocationReceivedHandler(vm), LocationFailureHandler(vm), false)
		// launchWhenStarted suspends the collector whenever the activity falls below STARTED,
		// while the launch calls further down keep collecting for the whole lifecycleScope.
		lifecycleScope.launchWhenStarted(StoresCollector(vm, null))
		lifecycleScope.launchWhenStarted(HomeStateCollector(vm, this, null))
		vm.walletEvent.observe(this, EventObserver(WalletEventHandler(this)))
		vm.menuEvent.observe(this, EventObserver(MenuEventHandler(this)))
		binding.composeContent.setContent(
			composableLambdaInstance(-787586260, true, ComposeContent(vm)) as @Composable () -> Unit
		)
		// After a recreation that restored a fragment in wallet_container, the nav state starts as
		// WALLET; otherwise it starts as HOME.
		vm.setNavState(if (isWalletShown()) {
			HomeViewModel.HomeNavState.WALLET
		} else {
			HomeViewModel.HomeNavState.HOME
		})
		// stores uses a plain observer rather than EventObserver.
		val storesHandler = StoresHandler(this)
		vm.stores.observe(this, storesHandler)
		binding.flMapContainer.setContent(
			composableLambdaInstance(1220957603, true, MapContent(this, vm)) as @Composable () -> Unit
		)
		lifecycleScope.launchWhenStarted(MapStateCollector(vm, this, null))
		lifecycleScope.launch(block = PermissionCollector(this, null))
		lifecycleScope.launch(block = NavStateCollector(vm, this, null))
		lifecycleScope.launch(block = SnackbarCollector(vm, this, null))
		lifecycleScope.launch(block = DialogCollector(vm, this, null))
		lifecycleScope.launch(block = BannerCollector(vm, this, null))
		lifecycleScope.launch(block = LocationCollector(this, null))
		vm.storeLocatorEvent.observe(this, EventObserver(StoreLocatorHandler(this)))
		vm.storesUpdatedEvent.observe(this, EventObserver(StoresUpdatedHandler(this)))
		with(supportFragmentManager) {
			// The result bundle carries a Store under SELECT_STORE and a PayOrigin under
			// PAY_ORIGIN.
			setFragmentResultListener(SELECT_STORE, this@HomeActivity) { _, result ->
				// The typed getters are only used on API levels where they are reliable
				val store = if (Build.VERSION.SDK_INT >= 34) {
					result.getParcelable(SELECT_STORE, Store::class.java)
				} else {
					@Suppress("DEPRECATION")
					result.getParcelable(SELECT_STORE) as? Store
				}
				// A result that lacks either the store or the pay origin is dropped, and
				// onStoreSelected is not called.
				if (store != null) {
					val origin = if (Build.VERSION.SDK_INT >= 33) {
						result.getSerializable("PAY_ORIGIN", PayOrigin::class.java)
					} else {
						@Suppress("DEPRECATION")
						result.getSerializable("PAY_ORIGIN") as? PayOrigin
					}
					if (origin != null) {
						(viewModel as HomeViewModel).onStoreSelected(store, origin)
					}
				}
			}
			addOnBackStackChangedListener(BackStackListener(this@HomeActivity, vm))
		}
		// executePendingBindings applies the layout expressions right away, so the views reflect
		// vm before the method returns.
		with(binding) {
			setViewModel(vm)
			executePendingBindings()
		}
		return vm
	}

	override fun clearPageProperties() {
		locationFailed = false
	}

	/**
	 * Reuses a WalletFragment already in wallet_container, for example one restored after
	 * recreation, and otherwise creates a new one; the lazy has no synchronisation.
	 */
	private val walletFragment: WalletFragment by lazy(LazyThreadSafetyMode.NONE) {
		val fragment = supportFragmentManager.findFragmentById(R.id.wallet_container) as? WalletFragment
			?: return@lazy WalletFragment()
		fragment
	}

	/**
	 * openMenu shows this instance; reusing a restored MenuFragment means its existing instance is
	 * passed to showFragment instead of a new one.
	 */
	private val menuFragment: MenuFragment by lazy(LazyThreadSafetyMode.NONE) {
		val fragment = supportFragmentManager.findFragmentById(R.id.menu_container) as? MenuFragment
			?: return@lazy MenuFragment()
		fragment
	}

	fun isWalletShown() = supportFragmentManager.findFragmentById(R.id.wallet_container) != null

	/**
	 * When the SDK reports ready, asks its in-app message manager to show message id s.
	 */
	class SdkReadyNotifier(private val s: String, private val o: Any) : SFMCSdkReadyListener {
		override fun ready(sdk: SFMCSdk) {
			sdk.mp { it.inAppMessageManager.showMessage(s) }
		}
	}

	class SdkReadyActivityNotifier(private val s: String, private val activity: BaseFenbenixActivity) : SFMCSdkReadyListener {
		override fun ready(sdk: SFMCSdk) {
			sdk.mp { it.inAppMessageManager.showMessage(s) }
		}
	}

	override fun hasBackNavigation(): Boolean = false

	/**
	 * Example: onLocationProviderDisabled sets the flag, the next error reports PROVIDER_FAILED
	 * once and clears it, and a later error goes to the base handling.
	 */
	override fun onLocationError() {
		if (locationFailed) {
			locationFailed = false
			(viewModel as HomeViewModel).onLocationFailed(LocationFailedReason.PROVIDER_FAILED)
		} else {
			super.onLocationError()
		}
	}

	/**
	 * Marks the integrity state as handled and shows the rooted-device alert through the view
	 * model.
	 */
	override fun onIntegrityCheckFailed(state: DeviceIntegrity.State) {
		with(state) {
			handled = true
			(viewModel as HomeViewModel).showRootedDeviceAlert()
		}
	}

	/**
	 * When notification permission is denied, one pending in-app message id is taken from
	 * preferences, removed from the stored set, and handed to the SDK to show once it is ready.
	 */
	override fun onPermissionDenied(permission: String, permanently: Boolean) {
		super.onPermissionDenied(permission, permanently)
		if (permission == POST_NOTIFICATIONS) {
			with(preferences) {
				Objects.toString(pendingInAppMessageIds)
				val messageId = pendingInAppMessageIds.firstOrNull()
				if (messageId != null) {
					// The set is copied and reassigned so the preference property is written
					// again. The id is removed before the SDK request, so with pending ids {a, b}
					// and a taken first, {b} is stored.
					val remaining = pendingInAppMessageIds.toMutableSet()
					remaining.remove(messageId)
					pendingInAppMessageIds = remaining
					SFMCSdk.requestSdk(SdkReadyNotifier(messageId, this@HomeActivity))
				}
			}
		}
	}

	/**
	 * Does the same as onPermissionDenied when notifications are granted, but uses
	 * SdkReadyActivityNotifier; each call handles at most one pending id.
	 */
	override fun onPermissionGranted(permission: String) {
		super.onPermissionGranted(permission)
		if (permission == POST_NOTIFICATIONS) {
			with(preferences) {
				Objects.toString(pendingInAppMessageIds)
				val messageId = pendingInAppMessageIds.firstOrNull()
				if (messageId != null) {
					val remaining = pendingInAppMessageIds.toMutableSet()
					remaining.remove(messageId)
					pendingInAppMessageIds = remaining
					SFMCSdk.requestSdk(SdkReadyActivityNotifier(messageId, this@HomeActivity))
				}
			}
		}
	}

	override fun initViews() {}

	override fun onLocationProviderDisabled() {
		locationFailed = true
	}

	/**
	 * Shows a snackbar only when the fuel rollback voucher dialog returns its returning flag as
	 * true; other dialog classes get base handling only.
	 */
	override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
		super.onDialogResult(dialogClass, result)
		when (dialogClass) {
			FuelRollbackVoucherDialog::class.java -> {
				if (result.getBoolean("FUEL_ROLLBACK_VOUCHER_RETURNING_RESULT")) {
					showSnackbar(R.string.your_reward_has_been_returned)
				}
			}
		}
	}

	/**
	 * The fragment tag is also checked in onResume to skip the home refresh while this dialog is
	 * showing.
	 */
	fun showTermsChangedDialog() {
		AgreeForDialog.newInstance(
			AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED,
			(viewModel as HomeViewModel).termsDialogText()
		)
			.showSafely(supportFragmentManager, "TERMS_AND_CONDITIONALS_CHANGED")
	}

	fun showPrivacyChangedDialog() {
		AgreeForDialog.newInstance(
			AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED,
			(viewModel as HomeViewModel).privacyDialogText()
		)
			.showSafely(supportFragmentManager, "PRIVACY_CHANGED")
	}

	val bottomBarVisible: Boolean = true

	/**
	 * Public so the marker and map handlers can read and replace the current selection.
	 */
	var selectedStoreMarker: Pair<Store, Marker>? = null

	/**
	 * openMenu sets this to onMenuClosed, and onResume sets it to a home refresh while the menu is
	 * open.
	 */
	var navigateToHomeAction: (() -> Unit)? = null

	var mapInstance: GoogleMap? = null

	var walletFlow: WalletFlow? = null

	var backgroundTask: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z? = null

	/**
	 * The names match the strings openSubScreen accepts for SHOW_SUB_SCREEN.
	 */
	enum class SubScreen {
		PROFILE, WALLET;
	}

	companion object {

		/**
		 * An intent carrying this bundle makes onNewIntent clear the whole fragment back stack.
		 */
		fun returnToHomeBundle(): Bundle {
			val bundle = Bundle()
			bundle.putBoolean(RETURN_TO_HOME_EXTRA, true)
			return bundle
		}
	}

	/**
	 * Methods taking a View are layout click targets; each one acts first and then calls
	 * BaseChevronActivity.onViewClicked with the view.
	 */
	fun navigateHome(v: View) {
		(viewModel as HomeViewModel).setNavState(HomeViewModel.HomeNavState.HOME)
		BaseChevronActivity.onViewClicked(this, v)
	}

	fun navigateWallet(v: View) {
		(viewModel as HomeViewModel).setNavState(HomeViewModel.HomeNavState.WALLET)
		BaseChevronActivity.onViewClicked(this, v)
	}

	fun register(v: View) {
		launchActivity(StartWithPhoneActivity::class)
		BaseChevronActivity.onViewClicked(this, v)
	}

	fun showMenu(v: View) {
		openMenu()
		BaseChevronActivity.onViewClicked(this, v)
	}

	/**
	 * Cancels any pending view-model job before showing the menu, so that work does not continue
	 * behind it.
	 */
	fun openMenu() {
		(viewModel as HomeViewModel).pendingJob?.cancel(null)
		showFragment(menuFragment, R.id.menu_container, TransitionAnimation.RIGHT_IN_STILL_OUT)
		navigateToHomeAction = {
			(viewModel as HomeViewModel).onMenuClosed()
		}
	}

	fun payAtPump(v: View) {
		(viewModel as HomeViewModel).startPayment(PayOrigin.PAY_AT_PUMP)
		BaseChevronActivity.onViewClicked(this, v)
	}

	fun payInside(v: View) {
		(viewModel as HomeViewModel).startPayment(PayOrigin.PAY_INSIDE)
		BaseChevronActivity.onViewClicked(this, v)
	}

	/**
	 * A null origin leaves the payment origin to startPayment, unlike payAtPump and payInside.
	 */
	fun pay(v: View) {
		(viewModel as HomeViewModel).startPayment(null)
		BaseChevronActivity.onViewClicked(this, v)
	}

	fun openStoreLocator(v: View) {
		launchActivity(StoreLocatorActivity::class)
		BaseChevronActivity.onViewClicked(this, v)
	}

	/**
	 * Extras are handled only on first creation, not on recreation, in priority order: rooted
	 * alert, then the terms and privacy dialogs (both may show), then the sub-screen.
	 * onCreateFinished runs in every case.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (!isRecreated) {
			with(intent) {
				if (getBooleanExtra("DEVICE_ROOTED_EXTRA", false)) {
					(viewModel as HomeViewModel).showRootedDeviceAlert()
				} else if (hasExtra(SHOW_POLICY_ALERT_EXTRA) || hasExtra(SHOW_TERMS_ALERT_EXTRA)) {
					if (getBooleanExtra(SHOW_TERMS_ALERT_EXTRA, false)) {
						showTermsChangedDialog()
					}
					if (getBooleanExtra(SHOW_POLICY_ALERT_EXTRA, false)) {
						showPrivacyChangedDialog()
					}
				} else if (hasExtra(SHOW_SUB_SCREEN)) {
					openSubScreen(this)
				}
			}
		}
		onCreateFinished()
	}

	/**
	 * The return-to-home extra clears the stack before the rooted or sub-screen extras are
	 * handled. Terms and privacy extras are not read here.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		if (intent != null && intent.getBooleanExtra(RETURN_TO_HOME_EXTRA, false)) {
			with(supportFragmentManager) {
				if (backStackEntryCount > 0) {
					popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
				}
			}
		}
		if (intent != null && intent.getBooleanExtra("DEVICE_ROOTED_EXTRA", false)) {
			(viewModel as HomeViewModel).showRootedDeviceAlert()
		} else if (intent != null && intent.hasExtra(SHOW_SUB_SCREEN)) {
			openSubScreen(intent)
		}
	}

	/**
	 * Signals the pause to the view model in two ways: the screenPausedEvent LiveData and the
	 * pauseEvents publisher.
	 */
	override fun onPause() {
		super.onPause()
		val model = viewModel as HomeViewModel
		sendEvent(Unit, model.screenPausedEvent)
		model.pauseEvents.publish(Event(Unit))
	}

	/**
	 * While the menu fragment exists, the refresh is deferred into navigateToHomeAction. Otherwise
	 * the home screen refreshes now, unless a terms or privacy dialog is found by tag.
	 */
	override fun onResume() {
		super.onResume()
		with(supportFragmentManager.findFragmentById(R.id.menu_container)) {
			if (this != null) {
				navigateToHomeAction = {
					with(viewModel as HomeViewModel) {
						launchTask(RefreshHomeTask(this, null))
					}
				}
			} else {
				val fm = supportFragmentManager
				if (fm.findFragmentByTag("PRIVACY_CHANGED") == null
						&& fm.findFragmentByTag("TERMS_AND_CONDITIONALS_CHANGED") == null) {
					with(viewModel as HomeViewModel) {
						launchTask(RefreshHomeTask(this, null))
					}
				}
			}
		}
	}

	/**
	 * A missing extra or any value other than PROFILE or WALLET does nothing.
	 */
	fun openSubScreen(intent: Intent) {
		when (intent.getStringExtra(SHOW_SUB_SCREEN)) {
			"PROFILE" -> openMenu()
			"WALLET" -> (viewModel as HomeViewModel).setNavState(HomeViewModel.HomeNavState.WALLET)
		}
	}

}

const val RETURN_TO_HOME_EXTRA = "RETURN_TO_HOME_EXTRA"

/**
 * Read only in onCreate; onNewIntent ignores it.
 */
private const val SHOW_TERMS_ALERT_EXTRA = "SHOW_TERMS_ALERT_EXTRA"

private const val SHOW_POLICY_ALERT_EXTRA = "SHOW_POLICY_ALERT_EXTRA"

const val SHOW_SUB_SCREEN = "SHOW_SUB_SCREEN"

const val SELECT_STORE = "SELECT_STORE"
