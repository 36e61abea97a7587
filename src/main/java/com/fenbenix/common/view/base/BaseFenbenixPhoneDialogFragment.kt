/*
 * Wires a dialog fragment's view to three event streams of its BaseFenbenixPhoneViewModel:
 * keyboard show/hide, dialer requests and external URL requests. Each observer is registered in
 * onViewCreated against viewLifecycleOwner, so it lives only as long as the current view. Dialer
 * and URL requests are forwarded to the host activity when that host is a
 * BaseFenbenixPhoneActivity.
 */
package com.fenbenix.common.view.base

import android.os.Bundle
import android.view.View
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.common.utils.throwInternalException
import com.fenbenix.common.viewModel.base.BaseFenbenixPhoneViewModel

/**
 * A [BaseFenbenixDialogFragment] with the ViewModel type constrained to [BaseFenbenixPhoneViewModel].
 *
 * @param VM The ViewModel type. Must extend [BaseFenbenixPhoneViewModel].
 */
abstract class BaseFenbenixPhoneDialogFragment<VM : BaseFenbenixPhoneViewModel> :
        BaseFenbenixDialogFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.keyboardState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                // SHOW targets whichever view inside this fragment's view has focus; with nothing
                // focused, findFocus returns null and no keyboard is requested.
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> view.findFocus()?.let { KeyboardUtils.showKeyboard(it) }
                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> KeyboardUtils.hideKeyboard(view)
            }
        })
        viewModel.dialerRequested.observe(viewLifecycleOwner, EventObserver { data ->
            (activity as? BaseFenbenixPhoneActivity<*>)?.run {
                // A literal phoneNumber wins; otherwise phoneNumberResId is resolved, qualified
                // with the fragment because inside run the receiver is the activity.
                openDialer(data.phoneNumber ?: this@BaseFenbenixPhoneDialogFragment.getString(data.phoneNumberResId))
            } ?: throwInternalException(this, UnsupportedOperationException("Dialer requests are supported only for hosts " +
                    "which extend BaseFenbenixActivity."))
        })
        // A host that is not a BaseFenbenixPhoneActivity drops the URL silently, while dialer
        // requests throw.
        viewModel.externalUrlRequested.observe(viewLifecycleOwner, EventObserver { url ->
            (activity as? BaseFenbenixPhoneActivity<*>)?.openExternalUrl(url)
        })
    }
}
