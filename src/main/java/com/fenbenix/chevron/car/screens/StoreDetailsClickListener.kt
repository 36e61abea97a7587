/*
 * Handles the two buttons of a store details screen. Action 0 opens the car's navigation to the
 * store's coordinates. Any other action starts fueling directly if the user is logged in.
 * Otherwise it pushes a sign-in screen and starts fueling only if sign-in succeeded. Login checks
 * and screen pushes are done on the main thread, switching to Dispatchers.Main when called from
 * elsewhere.
 */
package com.fenbenix.chevron.car.screens

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.car.app.CarContext
import androidx.car.app.model.OnClickListener
import com.fenbenix.chevron.R
import com.fenbenix.core.utils.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Click listener of a [StoreDetailsScreen]: action 0 starts navigation to the store, any other
 * action continues with the store once the user is signed in.
 */
class StoreDetailsClickListener(
    val screen: StoreDetailsScreen, val action: Int
) : OnClickListener {
    override fun onClick() {
        when (action) {
            0 -> {
                // call point of interest at the car
                val latLng: LatLng = screen.store.latLng
                // Locale.US keeps a dot as the decimal separator. For example, 37.5 and -122.25
                // give "geo:37.500000,-122.250000", because %f prints six decimals.
                val uri: Uri = Uri.parse(
                    String.format(
                        Locale.US,
                        "geo:%f,%f",
                        latLng.latitude,
                        latLng.longitude
                    )
                )
                val carNavigatePoiIntent = Intent(CarContext.ACTION_NAVIGATE, uri)
                // If no navigation app accepts the intent, the exception is caught and a message
                // is shown instead of crashing.
                try {
                    screen.carContext.startCarApp(
                        carNavigatePoiIntent
                    )
                } catch (e: Exception) {
                    screen.showResourceMessage(R.string.cannot_open_navigation)
                }
            }
            else -> {
                // On the main thread, the login check and the screen push can run immediately.
                if (Looper.getMainLooper().getThread() === Thread.currentThread()) {
                    if (screen.isLoggedIn()) {
                        screen.fuelUp()
                        return
                    }
                    val context = screen.chevronContext
                    val signInScreen = SignInScreen(context)
                    if (Looper.getMainLooper().getThread() === Thread.currentThread()) {
                        // The result callback checks login again, so closing sign-in without
                        // logging in does not start fueling.
                        signInScreen.getScreenManager().pushForResult(signInScreen) {
                            if (screen.isLoggedIn()) screen.fuelUp()
                        }
                        return
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        signInScreen.getScreenManager().pushForResult(signInScreen) {
                            if (screen.isLoggedIn()) screen.fuelUp()
                        }
                    }
                } else {
                    // Repeat the sign-in check on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (screen.isLoggedIn()) {
                            screen.fuelUp()
                        } else {
                            val signInScreen = SignInScreen(screen.chevronContext)
                            signInScreen.getScreenManager().pushForResult(signInScreen) {
                                if (screen.isLoggedIn()) screen.fuelUp()
                            }
                        }
                    }
                }
            }
        }
    }
}
