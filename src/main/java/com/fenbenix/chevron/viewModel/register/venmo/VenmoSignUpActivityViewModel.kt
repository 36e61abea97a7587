/*
 * Backs the Venmo sign-up prompt. onSignUp fetches the config in the background and posts a
 * one-shot signUpRequested event if no FenbenixException is thrown; an exception goes to base
 * error handling with onSignUp as the retry. setShownFlag records in prefs that the promo was
 * displayed.
 */
package com.fenbenix.chevron.viewModel.register.venmo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class VenmoSignUpActivityViewModel(private val authApi: AuthApi,
                                   localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    private val signUpRequestedMutable = MutableLiveData<Event<Unit>>()

    val signUpRequested: LiveData<Event<Unit>> = signUpRequestedMutable


    /**
     * When the base class does not consume back, eligibility is marked not handled before
     * returning false, which lets the back press proceed.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            localUserHelper.prefs.venmoEligibilityNotHandled = true
            return false
        }
        return true
    }

    fun onSignUp() {
        inProgress.set(true)
        startBgJob {
            try {

                // The config result is discarded; the call only needs to finish without an
                // exception before the event is posted.
                authApi.getConfig()
                signUpRequestedMutable.postEvent()
                inProgress.set(false)

            } catch (e: FenbenixException) {
                handleNetworkError(e) { onSignUp() }
            }
        }
    }

    fun setShownFlag() {
        localUserHelper.prefs.venmoPromoHasBeenShown = true
    }
}
