package com.fenbenix.core.base

import com.fenbenix.utils.NonFatalLogger

/**
 * Passes the phone events of a [BaseFenbenixPhoneDialogFragment] on to its
 * host activity.
 */
class PhoneRequestHandler(
    private val fragment: BaseFenbenixPhoneDialogFragment,
    private val mode: Int
) : (Any) -> Unit {

    /**
     * Mode 0 expects a DialerRequest, other modes a String; string events are dropped silently
     * when the host is not a BaseFenbenixPhoneActivity.
     */
    override fun invoke(value: Any) {
        when (mode) {
            // dialerRequest
            0 -> {
                val request = value as BaseFenbenixPhoneViewModel.DialerRequest
                val activity = fragment.activity as? BaseFenbenixPhoneActivity
                if (activity != null) {
                    activity.showDialer(fragment.getString(request.stringRes))
                } else {
                    // Also reached while the fragment is detached and has no activity.
                    val error: Throwable = UnsupportedOperationException(
                        "Dialer requests are supported only for hosts which extend BaseFenbenixActivity."
                    )
                    error.localizedMessage
                    NonFatalLogger.reporter?.invoke(error)
                }
            }
            // String event, handed to the host activity
            else -> (fragment.activity as? BaseFenbenixPhoneActivity)
                ?.handlePhoneString(value as String)
        }
    }
}
