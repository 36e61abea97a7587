package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the host screen for a result. The listener gets the return, base and map screens so it
 * can continue once that screen is popped.
 */
internal suspend fun CoroutineScope.ensureLoggedInPush(
    hostScreen: Screen,
    baseChevronCarScreen: BaseChevronCarScreen,
    returnScreen: BaseChevronCarScreen,
    mapScreen: MapScreen
) {
    // The host screen is pushed on its own screen manager and reports back through the listener
    hostScreen.screenManager.pushForResult(
        hostScreen,
        EnsureLoggedInListener(
            lifecycleScreen = hostScreen,
            carScreen = returnScreen,
            baseScreen = baseChevronCarScreen,
            loggedInScreen = mapScreen
        )
    )
}
