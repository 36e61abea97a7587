/*
 * Pushes this screen through its screenManager with a listener that runs the login check and
 * fuelUp for detailsScreen once a result comes back.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import com.fenbenix.chevron.car.base.BaseChevronCarScreen

internal fun Screen.pushDetailsForResult(
    hostScreen: BaseChevronCarScreen,
    checkScreen: BaseChevronCarScreen,
    detailsScreen: StoreDetailsScreen,
) {
    screenManager.pushForResult(this, DetailsResultListener(this, hostScreen, checkScreen, detailsScreen))
}
