/*
 * Records acceptance of a changed privacy policy or terms through authApi, each inside
 * launchRequest with isLoading raised for the call's duration. On success requestReset follows,
 * while a FenbenixException goes to handleError instead.
 */
package com.fenbenix.chevron.feature.home.info

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class AgreeForDialogViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Loading is cleared in finally, so it resets whether the call succeeds or throws
     * FenbenixException. Other exception types are not caught here.
     */
    fun agreePrivacyPolicyChanged() {
        launchRequest {
            isLoading.value = true
            try {
                authApi.acceptPolicy()
                // Reached only if acceptPolicy returns without throwing.
                requestReset()
            } catch (e: FenbenixException) {
                handleError(e)
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Same flow as the privacy method, differing only in calling acceptTerms.
     */
    fun agreeTermsAdnConditionalsChanged() {
        launchRequest {
            isLoading.value = true
            try {
                authApi.acceptTerms()
                requestReset()
            } catch (e: FenbenixException) {
                handleError(e)
            } finally {
                isLoading.value = false
            }
        }
    }

    override fun screenTitle(): String {
        return "agreeFor"
    }

    /**
     * Uses the screen id "home" while its title stays distinct.
     */
    override fun screenId(): String {
        return "home"
    }
}
