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
            } catch (e: FenbenixException) {
                handleError(e)
            } finally {
                hideLoading()
                isLoading.value = false
            }
        }
    }

    /**
     * Same flow as agreePrivacyPolicyChanged, but calls acceptTerms.
     */
    fun agreeTermsAdnConditionalsChanged() {
        launchRequest {
            isLoading.value = true
            try {
                authApi.acceptTerms()
            } catch (e: FenbenixException) {
                handleError(e)
            } finally {
                hideLoading()
                isLoading.value = false
            }
        }
    }

    override fun getScreenName(): String {
        return "agreeFor"
    }

    override fun getParentRoute(): String {
        return "home"
    }
}
