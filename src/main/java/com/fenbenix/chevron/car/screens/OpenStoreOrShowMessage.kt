/*
 * When a last location exists, opens pump selection for the store; otherwise shows a
 * location-services message.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store

private fun MapScreen.openStoreOrShowMessage(store: Any) {
    // The cast throws ClassCastException if the item is not a Store.
    lastLocation?.run { openSelectPumpScreen(store as Store, this) } ?: showResourceMessage(R.string.please_enable_location_services)
}
