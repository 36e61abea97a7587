/*
 * Loads the stored user once and publishes whether someone is logged in. For a present user it
 * also publishes a Rewards value built from that user and preference settings. It then launches a
 * coroutine in the given scope that reports push enablement to setSfmcPushEnabled, and run returns
 * without waiting for that report.
 */
package com.fenbenix.chevron.utils.user

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.fenbenix.chevron.anal.setSfmcPushEnabled
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserStateCollector(private val helper: LocalUserHelper) {
    suspend fun run(scope: CoroutineScope) {
        // When loadUser returns null, loggedInFlow becomes false and rewardsState is left
        // unchanged, keeping any earlier value.
        helper.boxWrapper.loadUser().also { user ->
            helper.loggedInFlow.value = user != null
            if (user != null)
                // Points, status and voucher come from the stored user, while provider type and
                // steps come from preferencesHelper.
                helper.rewardsState.value = Rewards(
                    type = helper.preferencesHelper.currentLoyaltyProvider,
                    points = user.rewardPoints,
                    steps = helper.preferencesHelper.rewardsSteps,
                    status = LoyaltyMemberState.fromApi(user.loyaltyMemberStatus),
                    nextRollbackVoucher = user.fuelRollbackVoucher
                )
        }

        // Because this work is launched rather than awaited, its errors are caught inside the
        // block instead of reaching run's caller.
        scope.launch {
            try {
                // Without the runtime notification permission on Android 13+, push is reported as disabled
                val pushEnabled = if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(
                        helper.application,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    false
                } else {
                    helper.isPushEnabled()
                }
                setSfmcPushEnabled(pushEnabled)
            } catch (t: Throwable) {
                // Cancellation is rethrown so the job ends normally. Any other failure skips the
                // push report and goes to the non-fatal logger only if one is set.
                if(t is CancellationException) {
                    throw t
                }
                NonFatalLogger.onNonFatal?.invoke(t)
            }
        }
    }
}
