package com.fenbenix.chevron.viewModel.urbanairship

import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel

/**
 * Holds the id of the inbox message that UAMessageActivity shows.
 */
class UAMessageViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

	var messageId: String? = null

	override val trackingScreenName: String
		get() = "moreInboxMessage"
}
