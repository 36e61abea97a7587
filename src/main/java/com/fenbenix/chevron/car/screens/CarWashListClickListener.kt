/*
 * Opens the car wash list when the menu item is tapped: a list screen is built from the menu
 * screen's activity and car washes, then pushed for a result whose callback is tied to both
 * screens.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.model.OnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarWashListClickListener(private val screen: CarWashMenuScreen) : OnClickListener {
    override fun onClick() {
        val nextScreen = CarWashListScreen(screen.activity, screen.carWashData.carWashes)
        // Screen navigation must happen on the main thread
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            nextScreen.screenManager.pushForResult(
                nextScreen,
                CarWashMenuScreen.CarWashResultCallback(nextScreen, screen)
            )
        } else {
            // Off the main thread, the push is queued on Dispatchers.Main, so onClick returns
            // before the new screen appears.
            CoroutineScope(Dispatchers.Main).launch {
                nextScreen.screenManager.pushForResult(
                    nextScreen,
                    CarWashMenuScreen.CarWashResultCallback(nextScreen, screen)
                )
            }
        }

    }
}
