/*
 * Builds a Play Core AppUpdateManager for the given activity, which passes itself as the context;
 * it does no other setup.
 */
package com.fenbenix.chevron.feature.base

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppUpdateManagerInitializer(
    private val activity: BaseChevronActivity<*>
) : () -> AppUpdateManager {

    override fun invoke(): AppUpdateManager = AppUpdateManagerFactory.create(activity)

}
