package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class WatchPromoViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    /**
     * Fixed values this screen supplies for BaseChevronViewModel's required overrides.
     */
    override val sourceName: String = "watchAppPromo"
    override val analyticsName: String = "promo"

}
