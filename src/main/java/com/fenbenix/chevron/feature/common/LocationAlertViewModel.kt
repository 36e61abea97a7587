/*
 * Provides the location popup's view model, adding only fixed screen title and id strings to its
 * base.
 */
package com.fenbenix.chevron.feature.common

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class LocationAlertViewModel (
    userHelper: LocalUserHelper
) : BaseChevronViewModel(userHelper) {

    override fun screenTitle(): String = "popup"

    override fun screenId(): String = "unspecified"
}
