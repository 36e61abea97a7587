package com.fenbenix.chevron.car.screens

import android.location.Address
import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.core.utils.CoreAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unified OnClickListener for screens that display selectable items.
 *
 * This class handles click events for multiple item types in list screens such as
 * store details, store search, payment method selection, car wash selection, or pump
 * selection.
 *
 * ## Supported Action Types
 *
 * [ACTION_STORE_SEARCH]
 * Shows a [LoadingScreen] and searches stores based on a selected [Address].
 *
 * [ACTION_FUELING_PAYMENT]
 * Opens the payment selection screen from fueling details.
 *
 * [ACTION_STORE_DETAILS]
 * Opens details for a store item in [MapScreen].
 *
 * [ACTION_CARWASH_SELECTED]
 * Returns the selected car wash as the screen result and closes [SelectCarwashScreen].
 *
 * [ACTION_FUELING_SELECTED]
 * Returns the selected payment method as the screen result, closes [SelectPaymentScreen]
 * and reports the payment method type to analytics.
 *
 * [ACTION_PUMP_CHECK_IN]
 * Passes the check-in result to [SelectPumpScreen].
 *
 * Any other value opens details for a store item in [StoreSearchScreen].
 *
 * @property screen The owning [BaseChevronCarScreen] that launched this listener.
 * @property payload The associated data object used by the action. Expected type
 * depends on [actionType] (Store, Address, PayMethod, CarWash, CheckInResult, etc.).
 * @property actionType Integer identifier defining which action should be executed.
 *
 * @see FuelingDetailsScreen
 * @see SelectPaymentScreen
 * @see SelectCarwashScreen
 * @see SelectPumpScreen
 * @see StoreSearchScreen
 * @see MapScreen
 */
class SelectionClickListener(val screen: BaseChevronCarScreen, val payload: Any, val actionType: Int): OnClickListener {

    /**
     * These codes are matched against actionType in onClick. Any value outside 0..5 falls through
     * to the StoreSearchScreen store-details branch.
     */
    companion object {
        /** Searches stores using a selected address payload. */
        const val ACTION_STORE_SEARCH = 0

        /** Opens payment selection from fueling details. */
        const val ACTION_FUELING_PAYMENT = 1

        /** Opens store details from the map screen. */
        const val ACTION_STORE_DETAILS = 2

        /** Confirms the selected car wash. */
        const val ACTION_CARWASH_SELECTED = 3

        /** Confirms the selected payment method. */
        const val ACTION_FUELING_SELECTED = 4

        /** Passes a pump check-in result to the pump selection screen. */
        const val ACTION_PUMP_CHECK_IN = 5
    }

    /**
     * Each branch casts screen and payload to the types its action expects. A mismatched pair
     * throws ClassCastException when the item is clicked.
     */
    override fun onClick() {
        when (actionType) {
            ACTION_STORE_DETAILS -> {
                val mapScreen = this.screen as MapScreen
                val store = this.payload as Store
                val storeDetailsScreen = StoreDetailsScreen(mapScreen.chevContext, store)
                // Screens may only be pushed from the main thread
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    // On the main thread the push happens at once. The callback runs when
                    // StoreDetailsScreen is popped. A null result, from closing without setting
                    // one, leaves the map unchanged.
                    storeDetailsScreen.screenManager.pushForResult(storeDetailsScreen) { result ->
                        val storeDetails = result as Store?
                        if (storeDetails != null) {
                            mapScreen.showStoreDetails(storeDetails)
                        }
                    }
                } else {
                    // Off the main thread the same push is posted to the main dispatcher, so it
                    // happens after onClick has returned.
                    CoroutineScope(Dispatchers.Main).launch {
                        storeDetailsScreen.screenManager.pushForResult(storeDetailsScreen) { result ->
                            val storeDetails = result as Store?
                            if (storeDetails != null) {
                                mapScreen.showStoreDetails(storeDetails)
                            }
                        }
                    }
                }
            }
            ACTION_STORE_SEARCH -> {
                val storeSearchScreen = this.screen as StoreSearchScreen
                val address = this.payload as Address
                val loadingScreen = LoadingScreen(storeSearchScreen.chevContext)
                // The loading screen is pushed before the search starts. That exact instance is
                // then passed to loadStoreSearchAddress, which runs in the search screen's own
                // scope.
                storeSearchScreen.push(loadingScreen)
                storeSearchScreen.launch { loadStoreSearchAddress(storeSearchScreen, address, loadingScreen) }
            }
            ACTION_FUELING_PAYMENT -> {
                val fuelingScreen = this.screen as FuelingDetailsScreen
                // The element type is erased at runtime, so this cast checks only that the payload
                // is a List. A wrong element type fails later, when an item is read.
                val storeDetails = this.payload as List<PayMethod>
                val selectPaymentScreen = SelectPaymentScreen(fuelingScreen.chevContext, storeDetails)
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    selectPaymentScreen.screenManager.pushForResult(selectPaymentScreen) { result ->
                        val payMethod = result as PayMethod?
                        if (payMethod != null) {
                            fuelingScreen.onPaymentSelected(payMethod)
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        selectPaymentScreen.screenManager.pushForResult(selectPaymentScreen) { result ->
                            val payMethod = result as PayMethod?
                            if (payMethod != null) {
                                fuelingScreen.onPaymentSelected(payMethod)
                            }
                        }
                    }
                }
            }
            ACTION_FUELING_SELECTED -> {
                val selectPaymentScreen = this.screen as SelectPaymentScreen
                val payMethod = this.payload as PayMethod
                // setResult must come before finish. The result is handed to the opener's
                // pushForResult callback when this screen is popped; set later, it would not be
                // delivered.
                selectPaymentScreen.setResult(payMethod)
                selectPaymentScreen.finish()

                val chevronContext = selectPaymentScreen.chevContext
                // The payment method type is reported under the car scope only after the screen
                // has been finished.
                chevronContext.analytics.trackPaymentMethod(payMethod.type, CoreAnalytics.Scope.CAR)
            }
            ACTION_CARWASH_SELECTED -> {
                val selectCarwashScreen = this.screen as SelectCarwashScreen
                val carWash = this.payload as CarWash
                // The result is set before finish, as in the payment branch, so the opener
                // receives the car wash.
                selectCarwashScreen.setResult(carWash)
                selectCarwashScreen.finish()
            }
            ACTION_PUMP_CHECK_IN -> {
                val selectPumpScreen = this.screen as SelectPumpScreen
                val response = this.payload as CheckInResult
                selectPumpScreen.onCheckedIn(1, response)
            }
            else -> {
                // This is the fallback for any other actionType. It expects a StoreSearchScreen
                // with a Store payload and mirrors the map store-details flow.
                val selectPumpScreen = this.screen as StoreSearchScreen
                val store = this.payload as Store
                val storeDetailsScreen = StoreDetailsScreen(selectPumpScreen.chevContext, store)
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    storeDetailsScreen.screenManager.pushForResult(storeDetailsScreen) { result ->
                        val storeDetails = result as Store?
                        if (storeDetails != null) {
                            selectPumpScreen.showStoreDetails(storeDetails)
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        storeDetailsScreen.screenManager.pushForResult(storeDetailsScreen) { result ->
                            val storeDetails = result as Store?
                            if (storeDetails != null) {
                                selectPumpScreen.showStoreDetails(storeDetails)
                            }
                        }
                    }
                }
            }
        }
    }
}
