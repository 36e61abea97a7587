/*
 * Popup view model that passes the user helper to its base class and reports fixed screen id and
 * title strings.
 */
package com.fenbenix.chevron.feature.pay.fueling

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class TransactionCanceledViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId(): String = "unspecified"
    override fun screenTitle(): String = "popup"
}
