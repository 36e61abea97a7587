package com.fenbenix.chevron.feature.home.account

import androidx.fragment.app.FragmentManager
import com.fenbenix.utils.NonFatalLogger
import kotlin.reflect.jvm.jvmName

/**
 * One callable serves several targets. kind picks the branch, and target must be the type that
 * branch casts to, or a ClassCastException is thrown.
 */
class DeferredActionRunner(
    val target: Any,
    val kind: Int,
) : () -> Any {
    /**
     * Every branch returns Unit. Any kind other than 0, 1 or 2 falls through to the retry branch.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = target as EnterNewPhoneViewModel
            val phone = viewModel.phoneNumber.get()
            // A null phone number makes the tap do nothing.
            if (phone != null) {
                val loading = viewModel.isLoading
                // Ignore repeated taps while a request is already running
                if (!loading.value) {
                    loading.value = true
                    viewModel.launchRequest { viewModel.sendOtpCall(phone) }
                }
            }
            Unit
        }
        1 -> {
            val fragment = target as MenuFragment
            val activity = fragment.hostActivity()
            // viewModel is read only after the initialization check. Either failure is reported as
            // non-fatal, and the back stack is still popped.
            val hostViewModel: MenuHostViewModel? = if (activity != null && activity.isViewModelInitialized()) {
                if (activity.viewModel is MenuHostViewModel) {
                    activity.viewModel as MenuHostViewModel
                } else {
                    val error = com.google.android.gms.internal.wearable.sbQltmIGXgSh3jyieVRr.gW0WTbeS7mTQZgHehI8kT(
                        "ERROR: ${activity.viewModel::class.jvmName} should implement ${MenuHostViewModel::class.jvmName}."
                    )
                    NonFatalLogger.reporter?.invoke(error)
                    null
                }
            } else {
                val error = com.google.android.gms.internal.wearable.sbQltmIGXgSh3jyieVRr.gW0WTbeS7mTQZgHehI8kT(
                    "ERROR: Host activity is not initialized or is not derived from BaseFenbenixActivity."
                )
                NonFatalLogger.reporter?.invoke(error)
                null
            }
            hostViewModel?.onMenuClosed()
            var manager: FragmentManager? = null
            // parentFragmentManager throws when the fragment is detached, and the pop is then
            // skipped.
            try {
                manager = fragment.parentFragmentManager
            } catch (e: Exception) {
                // Fragment is not attached to a fragment manager
            }
            manager?.popBackStack()
            Unit
        }
        2 -> {
            (target as MyAccountActivity).finish()
            Unit
        }
        else -> {
            (target as MyAccountViewModel).retryFetchUser()
            Unit
        }
    }
}
