/*
 * Handles the terms dialog's agree action. agree() launches a coroutine on the view model scope
 * that marks the view model busy and asks the auth API to confirm the agreement; on success it
 * clears the stored pending ACH terms URL, and a FenbenixException goes to the base handler.
 */
package com.fenbenix.chevron.feature.pay

import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import kotlinx.coroutines.launch

class AchTermsAndConditionsDialogViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
    private val prefsHelper: PreferencesHelper
) : BaseChevronViewModel(localUserHelper) {

    override fun screenId(): String = "wallet"
    override fun screenTitle(): String = "achTermsConditions"

    fun agree() {
        viewModelScope.launch {
            isBusy.value = true
            try {
                // The stored value changes only when the call returns true; a false result or a
                // FenbenixException leaves it as it was.
                if (authApi.confirmBimAgreement()) {
                    prefsHelper.setAchPendingTermsUrl("")
                }
            } catch (e: FenbenixException) {
                handleException(e)
            } finally {
                // Because this is in finally, the reset request and the busy flag clearing run on
                // every outcome, including exceptions this block does not catch.
                requestReset()
                isBusy.value = false
            }
        }
    }
}
