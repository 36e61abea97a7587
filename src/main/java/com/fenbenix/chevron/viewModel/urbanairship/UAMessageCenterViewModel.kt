/*
 * A message center view model whose only addition to its base is the tracking screen name
 * moreInbox.
 */
package com.fenbenix.chevron.viewModel.urbanairship

import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel

class UAMessageCenterViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

	override val trackingScreenName: String
		get() = "moreInbox"
}
