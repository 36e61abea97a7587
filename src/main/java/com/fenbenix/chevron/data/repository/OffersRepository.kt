package com.fenbenix.chevron.data.repository

import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.model.OfferData

/**
 * The reward offers as the screens read them: those RewardsApi.getRewardOffers last put into
 * OffersHolder.
 */
class OffersRepository {
    class OffersState(val offers: List<OfferData>)

    fun data() = OffersState(OffersHolder.offers.value)
}
