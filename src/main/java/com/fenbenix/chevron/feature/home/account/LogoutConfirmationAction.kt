/*
 * Positive-button callback for the logout dialog. It forwards the confirmation to the host
 * activity's view model when that view model implements MenuHostViewModel, and otherwise reports a
 * non-fatal error. It then pops the fragment's back stack.
 */
package com.fenbenix.chevron.feature.home.account

import com.fenbenix.utils.NonFatalLogger
import kotlin.reflect.jvm.jvmName

class LogoutConfirmationAction(
    private val hostFragment: MenuFragment
) : () -> Unit {

    override fun invoke() {
        hostFragment.fenbenixActivity.let { activity ->
            if (activity != null && activity.isViewModelInitialized()) {
                // The smart cast does not apply to this property, so it is checked with is and
                // then cast explicitly on the next line.
                if (activity.viewModel is MenuHostViewModel) {
                    (activity.viewModel as MenuHostViewModel).onLogoutConfirmed()
                } else {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "ERROR: ${activity.viewModel::class.jvmName} " +
                                    "should implement ${MenuHostViewModel::class.jvmName}."
                        )
                    )
                }
            } else {
                NonFatalLogger.logger?.invoke(
                    IllegalStateException(
                        "ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."
                    )
                )
            }
        }
        // Runs whether or not forwarding succeeded. parentFragmentManager throws when the fragment
        // is detached, so the exception becomes null and the pop is skipped.
        try {
            hostFragment.parentFragmentManager
        } catch (e: Exception) {
            null
        }?.popBackStack()
    }
}
