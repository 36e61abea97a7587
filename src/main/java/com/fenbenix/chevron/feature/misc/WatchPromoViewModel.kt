package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event

class WatchPromoViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Fixed values this screen supplies for BaseChevronViewModel's required overrides.
     */
    override fun screenTitle(): String = "watchAppPromo"
    override fun screenId(): String = "promo"

    /** The promo image and its button both open the watch app's store listing. */
    fun onPromoClick() = onActionClick()

    fun onActionClick() = textInput.postValue(Event("market://details?id=com.fenbenix.chevron"))

}
