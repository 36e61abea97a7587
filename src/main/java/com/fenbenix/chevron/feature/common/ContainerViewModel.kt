package com.fenbenix.chevron.feature.common

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * The model of a screen that only hosts fragments; its fragments hold their own models.
 */
class ContainerViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

    override fun screenId() = "unspecified"

    override fun screenTitle() = "container"
}
