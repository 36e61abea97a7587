/*
 * Wraps a deferred action as a no-argument function. Its kind picks the work done on the target: 0
 * requests an OTP call, 1 removes a menu fragment, 2 finishes the account activity, and any other
 * value saves the profile. Each branch casts the target to its own type.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.utils.NonFatalLogger
import kotlin.reflect.jvm.jvmName

/**
 * Callback shared by several screens; [kind] selects the action run on [target].
 */
class PendingAction(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as EnterNewPhoneActivity).viewModel.requestOtpCall()
            1 -> with(target as MenuFragment) {
                val hostActivityValue = hostActivity
                // The host is notified only when its view model is a MenuHostViewModel; otherwise
                // a non-fatal error is logged and the notification is skipped.
                val viewModel = if (hostActivityValue == null) {
                    NonFatalLogger.logger?.invoke(IllegalStateException("ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."))
                    null
                } else if (hostActivityValue.viewModel is MenuHostViewModel) {
                    hostActivityValue.viewModel as MenuHostViewModel
                } else {
                    NonFatalLogger.logger?.invoke(IllegalStateException("ERROR: ${hostActivityValue.viewModel::class.jvmName} should implement ${MenuHostViewModel::class.jvmName}."))
                    null
                }
                viewModel?.onFragmentRemoved()
                // parentFragmentManager throws when the fragment is not attached; the exception is
                // swallowed, so the back stack is not popped.
                try {
                    parentFragmentManager
                } catch (ignore: Exception) {
                    null
                }?.popBackStack()
            }
            2 -> (target as MyAccountActivity).finish()
            else -> (target as MyAccountViewModel).saveProfile()
        }
    }
}
