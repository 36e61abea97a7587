/*
 * Does for a dialog what the phone activity base does for an activity. In onViewCreated it
 * observes the ViewModel's keyboard, dialer and link events, tying them to the view's lifecycle
 * owner rather than the fragment's. Keyboard changes are handled here against the dialog's own
 * view. Dialing and links are passed to the host only when it is a BaseFenbenixPhoneActivity.
 */
package com.fenbenix.core.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger

/**
 * A base DialogFragment that shows or hides the soft keyboard and forwards the dialer and link
 * requests of its ViewModel to the hosting [BaseFenbenixPhoneActivity].
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFenbenixPhoneDialogFragment<VM : BaseFenbenixPhoneViewModel> : BaseFenbenixDialogFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.keyboardState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> {
                    // Focus is searched only inside the dialog's view. With no focused view or no
                    // input method service, the event is ignored.
                    val focusView = view.findFocus()
                    if (focusView == null) return@EventObserver
                    val inputMethod =
                        focusView.context.getSystemService(InputMethodManager::class.java)
                    if (inputMethod == null) return@EventObserver
                    if (focusView.hasFocus()) {
                        inputMethod.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        focusView.rootView.findFocus()
                            ?.let { inputMethod.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
                    }
                }
                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> {
                    val inputMethod =
                        view.context?.getSystemService(InputMethodManager::class.java)
                    if (inputMethod == null) return@EventObserver
                    // The token of the dialog's view identifies the dialog's window, and the
                    // keyboard of that window is hidden.
                    inputMethod.hideSoftInputFromWindow(view.windowToken, 0)
                }
                else -> Unit
            }
        })

        viewModel.dialerRequest.observe(viewLifecycleOwner, EventObserver { request ->
            val activity = activity as? BaseFenbenixPhoneActivity<*>
            if (activity != null) {
                val phoneNumber = request.message ?: getString(request.messageResId)
                activity.dialNumber(phoneNumber)
            } else {
                val exception = UnsupportedOperationException(
                    "Dialer requests are supported only for hosts which extend BaseFenbenixActivity.")
                exception.localizedMessage
                NonFatalLogger.handler?.invoke(exception)
            }
        })

        // Link requests are silently dropped when the host is not a BaseFenbenixPhoneActivity.
        viewModel.textInput.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixPhoneActivity<*>)?.openExternalUrl(it)
        })
    }
}
