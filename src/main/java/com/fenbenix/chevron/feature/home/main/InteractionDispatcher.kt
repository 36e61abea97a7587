/*
 * Serves as a single function object that stands in for many home callbacks, with the case chosen
 * by the index given at construction. Each case except 0 checks that the argument has the type its
 * callback expects and then returns Unit. Case 0 returns its Int argument unchanged. A wrong
 * argument type, or null, makes the cast throw instead of being ignored.
 */
package com.fenbenix.chevron.feature.home.main

import com.fenbenix.chevron.feature.home.account.referral.ReferralCodeBottomSheetInteraction
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferInteraction
import com.fenbenix.chevron.feature.home.main.header.HomeHeaderInteractions
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationInteractions
import com.fenbenix.chevron.model.CarouselItem

// No-op default callbacks for the home composables; case 0 passes its value through.
class InteractionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The `when` evaluates once per call, so the same instance always takes the same branch.
     */
    override fun invoke(it: Any?): Any? = when (caseIndex) {
        // For example, a dispatcher with index 0 given 5 returns 5, while one given a String
        // throws.
        0 -> it as Int
        1 -> { it as HomeInteraction; Unit }
        2 -> { it as HomeOfferInteraction; Unit }
        3 -> { it as HomeInteraction; Unit }
        4 -> { it as HomeOfferInteraction; Unit }
        5 -> { it as HomeInteraction; Unit }
        6 -> { it as HomeOfferInteraction; Unit }
        7 -> { it as ReferralCodeBottomSheetInteraction; Unit }
        8 -> { it as HomeInteraction; Unit }
        9 -> { it as HomeOfferInteraction; Unit }
        10 -> { it as ReferralCodeBottomSheetInteraction; Unit }
        11 -> { it as HomeInteraction; Unit }
        12 -> { it as HomeOfferInteraction; Unit }
        13 -> { it as HomeInteraction; Unit }
        14 -> { it as HomeOfferInteraction; Unit }
        15 -> { it as HomeInteraction; Unit }
        // Cases 16 and 18 expect a carousel item and case 17 expects a Boolean, not an interaction
        // type.
        16 -> { it as CarouselItem; Unit }
        17 -> { it as Boolean; Unit }
        18 -> { it as CarouselItem; Unit }
        19 -> { it as HomeOfferInteraction; Unit }
        20 -> { it as HomeOfferInteraction; Unit }
        21 -> { it as HomeOfferInteraction; Unit }
        22 -> { it as HomeInteraction; Unit }
        23 -> { it as HomeHeaderInteractions; Unit }
        24 -> { it as HomeHeaderInteractions; Unit }
        // Cases 25 through 27 accept any String and discard it.
        25 -> { it as String; Unit }
        26 -> { it as String; Unit }
        27 -> { it as String; Unit }
        // Index 29 and any other value, including negative ones, fall through to the
        // navigation-interaction cast below.
        28 -> { it as HomeNavigationInteractions; Unit }
        else -> { it as HomeNavigationInteractions; Unit }
    }
}
