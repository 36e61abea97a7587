/*
 * Connects the phone view model's events to the fragment's view: keyboard requests drive the
 * InputMethodManager, dialer requests go to the hosting BaseFenbenixPhoneActivity, and textInput
 * strings go to that host's openExternalUrl. All three observers use viewLifecycleOwner, so they
 * stop when the fragment's view is destroyed and are registered again when a new view is created.
 */
package com.fenbenix.core.base

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger

abstract class BaseFenbenixPhoneFragment<VM : BaseFenbenixPhoneViewModel> : BaseFenbenixFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.keyboardState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> {
                    // Only the fragment's own view tree is searched, so if nothing inside it has
                    // focus the keyboard is not shown.
                    val currentFocus = view.findFocus()
                    if (currentFocus != null) {
                        val inputMethodManager = currentFocus.context.getSystemService(InputMethodManager::class.java)
                        if (inputMethodManager != null) {
                            if (currentFocus.hasFocus()) {
                                inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
                            } else {
                                // If the found view no longer holds focus, the whole window's
                                // focused view gets the keyboard instead, and nothing happens when
                                // there is none.
                                currentFocus.rootView.findFocus()?.let { rootFocused ->
                                    inputMethodManager.showSoftInput(rootFocused, InputMethodManager.SHOW_IMPLICIT)
                                }
                            }
                        }
                    }
                }
                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> {
                    // The fragment view's window token is used, so the keyboard is hidden
                    // whichever view in that window has focus.
                    view.context?.getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        })

        viewModel.dialerRequest.observe(viewLifecycleOwner, EventObserver { request ->
            val phoneActivity = activity as? BaseFenbenixPhoneActivity<*>
            // Hosts that are not a BaseFenbenixPhoneActivity cannot dial, so the request is
            // reported to NonFatalLogger and is dropped when no logger is set.
            if (phoneActivity != null) {
                // A literal message takes precedence, and messageResId is resolved only when
                // message is null, so such a request needs a valid string resource.
                val message = request.message ?: getString(request.messageResId)
                phoneActivity.dialNumber(message)
            } else {
                // Reported as a non-fatal error instead of crashing the host
                val exception = UnsupportedOperationException("Dialer requests are supported only for hosts which extend BaseFenbenixActivity.")
                exception.localizedMessage
                NonFatalLogger.logger?.invoke(exception)
            }
        })

        viewModel.textInput.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseFenbenixPhoneActivity<*>)?.openExternalUrl(it)
        })
    }
}
