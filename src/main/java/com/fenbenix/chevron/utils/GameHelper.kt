/*
 * Builds the game URL by gathering query parameters from the last known location, the login state,
 * the device id, an optional store id and the current user's account flags, then appending them to
 * the given URL. Each parameter is read once at call time, so the result reflects the state of
 * LocationHelper and localUserHelper at that moment.
 */
package com.fenbenix.chevron.utils

import android.net.Uri
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.isDefault

fun getGameUrl(
    gameUrl: String,
    storeId: String?,
    androidId: String,
    localUserHelper: LocalUserHelper
): String {
    // A HashMap keeps no insertion order, so the parameters may be appended in any order.
    val queryParams = hashMapOf<String, String>()

    // Coordinates are sent only when the last location differs from its default value; otherwise
    // lat and lon are left out.
    if (LocationHelper.lastLocation.isDefault.not()) {
        queryParams["lat"] = LocationHelper.lastLocation.latitude.toString()
        queryParams["lon"] = LocationHelper.lastLocation.longitude.toString()
    }

    queryParams["user_registered"] = localUserHelper.isLoggedIn.toString()
    queryParams["user_id"] = androidId

    // station_id is added only when a store id is given.
    storeId?.let { queryParams["station_id"] = it }

    // With no current user, all three account flags are omitted rather than sent as false.
    localUserHelper.currentUserEncrypted?.let { currentUser ->
        queryParams["first_transaction_made"] = currentUser.hasTransactions.toString()
        queryParams["payment_method_added"] = currentUser.paymentMethodsList.isNotEmpty().toString()
        queryParams["gas_reward_id_linked"] = currentUser.rewardsList.isNotEmpty().toString()
    }


    queryParams["brand"] = when {
        "chevProd".startsWith("tex") -> "texaco"
        else -> "chevron"
    }


    // Existing query parameters in gameUrl are kept, and the new ones are appended after them.
    val gameUrlWithParams = Uri.parse(gameUrl)
        .buildUpon()
        .apply { queryParams.forEach { appendQueryParameter(it.key, it.value) } }
        .toString()

    return gameUrlWithParams
}
