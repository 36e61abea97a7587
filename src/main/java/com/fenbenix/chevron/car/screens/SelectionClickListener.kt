package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.Store
import com.fenbenix.core.utils.CoreAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unified OnClickListener for screens that display selectable items.
 *
 * This class handles click events for multiple item types in list screens such as
 * store details, payment method selection or car wash selection.
 *
 * ## Supported Action Types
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
 * @property screen The owning [BaseChevronCarScreen] that launched this listener.
 * @property payload The associated data object used by the action. Expected type
 * depends on [actionType] (Store, PayMethod or CarWash).
 * @property actionType Integer identifier defining which action should be executed.
 *
 * @see FuelingDetailsScreen
 * @see SelectPaymentScreen
 * @see SelectCarwashScreen
 * @see MapScreen
 */
class SelectionClickListener(val screen: BaseChevronCarScreen, val payload: Any, val actionType: Int): OnClickListener {

    /**
     * These codes are matched against actionType in onClick. Any other value does nothing.
     */
    companion object {
        /** Opens payment selection from fueling details. */
        const val ACTION_FUELING_PAYMENT = 1

        /** Opens store details from the map screen. */
        const val ACTION_STORE_DETAILS = 2

        /** Confirms the selected car wash. */
        const val ACTION_CARWASH_SELECTED = 3

        /** Confirms the selected payment method. */
        const val ACTION_FUELING_SELECTED = 4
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
                val storeDetailsScreen = StoreDetailsScreen(mapScreen.chevronContext, store)
                // Screens may only be pushed from the main thread
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    // On the main thread the push happens at once. The listener acts when
                    // StoreDetailsScreen is popped. A null result, from closing without setting
                    // one, leaves the map unchanged.
                    storeDetailsScreen.screenManager.pushForResult(
                        storeDetailsScreen,
                        StoreResultListener(storeDetailsScreen, mapScreen, mapScreen)
                    )
                } else {
                    // Off the main thread the same push is posted to the main dispatcher, so it
                    // happens after onClick has returned.
                    CoroutineScope(Dispatchers.Main).launch {
                        pushStoreResultScreen(storeDetailsScreen, mapScreen, mapScreen)
                    }
                }
            }
            ACTION_FUELING_PAYMENT -> {
                val fuelingScreen = this.screen as FuelingDetailsScreen
                // The element type is erased at runtime, so this cast checks only that the payload
                // is a List. A wrong element type fails later, when an item is read.
                val storeDetails = this.payload as List<PayMethod>
                val selectPaymentScreen = SelectPaymentScreen(fuelingScreen.chevronContext, storeDetails)
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    selectPaymentScreen.screenManager.pushForResult(
                        selectPaymentScreen,
                        PaymentSelectListener(selectPaymentScreen, fuelingScreen)
                    )
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        selectPaymentScreen.pushPaymentForResult(fuelingScreen)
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

                val chevronContext = selectPaymentScreen.chevronContext
                // The payment method type is reported under the car scope only after the screen
                // has been finished.
                chevronContext.analyticsHelper.logSelection(payMethod.type, CoreAnalytics.Scope.CAR)
            }
            ACTION_CARWASH_SELECTED -> {
                val selectCarwashScreen = this.screen as SelectCarwashScreen
                val carWash = this.payload as CarWash
                // The result is set before finish, as in the payment branch, so the opener
                // receives the car wash.
                selectCarwashScreen.setResult(carWash)
                selectCarwashScreen.finish()
            }
        }
    }
}
