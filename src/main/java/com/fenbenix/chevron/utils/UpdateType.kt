/*
 * Maps the app's update modes onto Play Core's AppUpdateType integer constants.
 */
package com.fenbenix.chevron.utils

import com.google.android.play.core.install.model.AppUpdateType

enum class UpdateType(@AppUpdateType val googleType: Int) {
    FLEXIBLE(AppUpdateType.FLEXIBLE), IMMEDIATE(AppUpdateType.IMMEDIATE)
}
