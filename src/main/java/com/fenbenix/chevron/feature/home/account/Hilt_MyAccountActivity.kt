package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronViewModel

/**
 * Base of MyAccountActivity. The app's Dagger graph injects the screen like any BaseChevronActivity;
 * going back first lets the screen check for unsaved profile edits.
 */
abstract class Hilt_MyAccountActivity<VM : BaseChevronViewModel> : BaseChevronActivity<VM>() {

    override fun handleBack() = checkProfileChanges()

    /** With nothing to check, back works as on any screen. */
    open fun checkProfileChanges() = super.handleBack()
}
