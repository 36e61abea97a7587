package com.fenbenix.chevron.car.service

import androidx.car.app.CarContext
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * What every car screen reaches through one object: the session's lifecycle and car context, and
 * the helpers the car service was given.
 */
class ChevronCarContext(
    val lifecycle: Lifecycle,
    val carContext: CarContext,
    val localUserHelper: LocalUserHelper,
    val backend: Backend,
    val inAuthHelper: InAuthHelper,
    val maintenanceModeManager: MaintenanceModeManager,
    val carAnalyticsHelper: CarAnalyticsHelper,
    val analyticsHelper: AnalyticsHelper,
    val notifications: NotificationsHelper
)
