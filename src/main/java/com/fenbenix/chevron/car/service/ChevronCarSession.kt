/*
 * Car app session that, when the host asks for its first screen, builds a ChevronCarContext from
 * this session's lifecycle and car context plus all seven injected helpers, and opens a MapScreen
 * with it.
 */
package com.fenbenix.chevron.car.service

import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper
import com.fenbenix.chevron.car.screens.MapScreen
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper

class ChevronCarSession constructor(
    val localUserHelper: LocalUserHelper,
    val backend: Backend,
    val inAuthHelper: InAuthHelper,
    val maintenanceModeManager: MaintenanceModeManager,
    val carAnalyticsHelper: CarAnalyticsHelper,
    val analyticsHelper: AnalyticsHelper,
    val notifications: NotificationsHelper
) : Session() {

    override fun onCreateScreen(intent: Intent): Screen {
        // Each call builds a new context, so screens see this session's own lifecycle and
        // carContext; the arguments follow the ChevronCarContext constructor's order.
        val context = ChevronCarContext(
            lifecycle, carContext, localUserHelper, backend, inAuthHelper, maintenanceModeManager,
            carAnalyticsHelper, analyticsHelper, notifications
        )

        return MapScreen(context)
    }
}
