package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class DeleteAccountViewModel(
    localUserHelper: LocalUserHelper,
    val authApi: AuthApi,
) : BaseChevronViewModel(localUserHelper) {

    /**
     * The category and route are fixed strings for this screen.
     */
    override fun screenId(): String {
        return "preferences"
    }

    override fun screenTitle(): String {
        return "morePreferencesDelete"
    }
}
