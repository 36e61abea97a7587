package com.fenbenix.chevron.feature.offers

import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * Offer details view model
 */
class OfferDetailsViewModel(localUserHelper: LocalUserHelper): BaseChevronViewModel(localUserHelper) {
	/**
	 * Unique identifier of the screen
	 */
	override fun screenId(): String = "offers"

	/**
	 * Descriptive name of the screen
	 */
	override fun screenTitle(): String = "offerDetails"


	/**
	 * Assigned by OfferDetailsActivity from its intent. Reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var offer: OfferData
}
