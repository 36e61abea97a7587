package com.fenbenix.chevron.feature.home.services

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class PartnerServicesViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    /**
     * @return the id for the current screen 
     */
    override fun screenId(): String {
        // Returns the "home" id rather than its own; screenTitle below is what sets this screen
        // apart.
        return "home"
    }

    /**
     * @return the title for the current screen
     */
    override fun screenTitle(): String {
        return "partnerServices"
    }
}
