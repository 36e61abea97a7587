/*
 * Calls fuelUp on the details screen only when this screen reports a logged-in user.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.car.base.BaseChevronCarScreen

internal fun BaseChevronCarScreen.checkLoggedInAndFuelUp(detailsScreen: StoreDetailsScreen, value: Any?) {
    if (isLoggedIn()) {
        detailsScreen.fuelUp()
    }
}
