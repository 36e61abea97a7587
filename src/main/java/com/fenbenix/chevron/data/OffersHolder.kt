/*
 * Keeps one in-memory offer list and publishes it as a state flow, with a derived home flow that
 * leaves out CStore and ProvideZipOrDob offers. update drops used-up visit offers, sorts the rest
 * by order, publishes them, then derives the in-store and fuel point values from that list. clear
 * and enrollmentOfferFulfilled only replace the list and leave the point fields as they are.
 */
package com.fenbenix.chevron.data

import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.type.RewardOfferCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

object OffersHolder {
    /**
     * Every change assigns a whole new list, so collectors of offers and homeOffers see the new
     * filtered list.
     */
    private val _offers = MutableStateFlow<List<OfferData>>(emptyList())
    val offers: StateFlow<List<OfferData>> = _offers.asStateFlow()

    val homeOffers: Flow<List<OfferData>> = offers.map { list ->
        list.filter {
            it.category != RewardOfferCategory.CStore &&
                it.category != RewardOfferCategory.ProvideZipOrDob
        }
    }

    var pointsEarnOnFuel = 0
        private set
    /** Multiplier of the active points multiplier offer; 1 = base rate, 2 = 2×, etc. */
    var pointsEarnOnFuelMultiplier = 1
        private set
    var pointsEarnInStore = 0
        private set

    fun clear() {
        _offers.value = emptyList()
    }

    // Removes the enrollment offers from the current list
    fun enrollmentOfferFulfilled() {
        _offers.value = _offers.value.filter { offer ->
            offer.category != RewardOfferCategory.CompleteFullEnrollment && offer.category != RewardOfferCategory.EnrollmentCampaign
        }
    }

    fun update(items: List<OfferData>) {
        // Hide visit achievements and challenges that have no visits remaining
        val responseFiltered = items.filter { item ->
            when (item.category) {
                // A null visitsRemain counts as 1 and keeps the offer, while 0 or less drops it.
                RewardOfferCategory.VisitAchievement,
                RewardOfferCategory.VisitChallengeCampaign -> {
                    (item.visitsRemain ?: 1) > 0
                }
                else -> true
            }
        }
        // Sort offers by their order
        val offers = responseFiltered.sortedBy { it.order }
        _offers.value = offers

        // Points come from the first CStore offer by order, or 0 if there is none.
        pointsEarnInStore = offers.firstOrNull { it.category == RewardOfferCategory.CStore }?.points ?: 0
        updateFuelEarnValues(offers)
    }

    /**
     * Reads the given list without changing the published offers, and sorts it again so that
     * "first" means lowest order even for unsorted input.
     */
    fun updateFuelEarnValues(offers: List<OfferData>) {
        // Fuel earning offers, sorted by their order
        val fuelEarnOffers = offers.filter { it.category in listOf(
                RewardOfferCategory.PointsMultiplierCampaign,
                RewardOfferCategory.PointsMultiplier,
                RewardOfferCategory.BaseEarnCampaign,
                RewardOfferCategory.Fuel
        )}.sortedBy { it.order }

        // Given an inactive PointsMultiplier (order 0) and a Fuel offer worth 5 (order 1),
        // activeMultiplier is null, so pointsEarnOnFuel becomes 5 with multiplier 1.
        val activeMultiplier = fuelEarnOffers.firstOrNull { (it.category == RewardOfferCategory.PointsMultiplierCampaign || it.category == RewardOfferCategory.PointsMultiplier) && it.active }
        val shelfOffer = fuelEarnOffers.firstOrNull { it.category == RewardOfferCategory.BaseEarnCampaign || it.category == RewardOfferCategory.Fuel }

        // Prefer an active multiplier offer, then a base earn or fuel offer
        when {
            activeMultiplier != null -> {
                pointsEarnOnFuel = activeMultiplier.points
                // A null, zero or negative pointMultiplier becomes 1.
                pointsEarnOnFuelMultiplier = (activeMultiplier.pointMultiplier ?: 1).coerceAtLeast(1)
            }
            shelfOffer != null -> {
                pointsEarnOnFuel = shelfOffer.points
                pointsEarnOnFuelMultiplier = 1
            }
            else -> {
                pointsEarnOnFuel = 0
                pointsEarnOnFuelMultiplier = 1
            }
        }
    }
}
