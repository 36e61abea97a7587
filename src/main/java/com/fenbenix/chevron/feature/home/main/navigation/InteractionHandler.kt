/*
 * Implements a one-argument function whose behaviour is fixed by an index given at construction.
 * invoke switches on that index and casts its argument to the type tied to that branch. A cast
 * that fails throws ClassCastException, so a caller must pass an argument of the type its index
 * expects. The index never changes after construction, so an instance checks the same type on
 * every call and can be passed wherever a Function1<Any, Any?> is accepted.
 */
package com.fenbenix.chevron.feature.home.main.navigation

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationScreenInteractions
import com.fenbenix.chevron.feature.home.services.PartnerServicesInteraction
import com.fenbenix.chevron.feature.home.wallet.WalletInteractions
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeInteraction
import com.fenbenix.chevron.feature.inbox.MessageCenterInteraction
import com.fenbenix.chevron.feature.inbox.MessageItem
import com.fenbenix.chevron.feature.misc.webcontent.WebContentInteractions
import com.fenbenix.chevron.feature.offers.details.OfferDetailsInteractions
import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentInteraction
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesInteraction
import com.fenbenix.chevron.model.store.Store

// Each branch only expects an argument of a given type and does nothing else;
// branch 13 returns the message's title instead of Unit.
class InteractionHandler(val index: Int) : Function1<Any, Any?> {
    /**
     * For example, an instance built with index 7 accepts a WalletInteractions and yields Unit,
     * while passing that same instance a String throws ClassCastException; p1 is non-null Any, so
     * null cannot reach any branch.
     */
    override fun invoke(p1: Any): Any? {
        // The when is used as a statement, so the value of each branch is discarded and control
        // falls through to the final return.
        when (index) {
            0 -> {
                p1 as HomeNavigationInteractions
            }

            1 -> {
                p1 as HomeNavigationInteractions
            }

            2 -> {
                p1 as HomeNavigationInteractions
            }

            3 -> {
                p1 as HomeNavigationInteractions
            }

            4 -> {
                p1 as NotAtStationScreenInteractions
            }

            5 -> {
                p1 as PartnerServicesInteraction
            }

            6 -> {
                p1 as Store
            }

            7 -> {
                p1 as WalletInteractions
            }

            8 -> {
                p1 as WalletInteractions
            }

            9 -> {
                p1 as WalletInteractions
            }

            10 -> {
                p1 as String
            }

            11 -> {
                p1 as PromoCodeInteraction
            }

            12 -> {
                p1 as MessageCenterInteraction
            }

            13 -> {
                p1 as MessageItem
                // Returning here skips the final Unit, so for this index the caller receives the
                // title as Any? and must cast it to use it.
                return p1.title
            }

            14 -> {
                p1 as WebContentInteractions
            }

            15 -> {
                p1 as DrawScope
            }

            16 -> {
                p1 as OfferDetailsInteractions
            }

            17 -> {
                p1 as OfferDetailsInteractions
            }

            18 -> {
                p1 as OfferDetailsInteractions
            }

            19 -> {
                p1 as OfferDetailsInteractions
            }

            20 -> {
                p1 as OfferDetailsInteractions
            }

            21 -> {
                p1 as OfferDetailsInteractions
            }

            22 -> {
                p1 as OfferDetailsInteractions
            }

            23 -> {
                p1 as OfferDetailsInteractions
            }

            24 -> {
                p1 as OfferDetailsInteractions
            }

            25 -> {
                p1 as OfferDetailsInteractions
            }

            26 -> {
                p1 as RestrictedOffersEnrollmentInteraction
            }

            27 -> {
                p1 as ProductPreferencesInteraction
            }

            28 -> {
                p1 as String
            }

            else -> {
                // Any index outside 0 through 28, negative ones included, lands here and expects a
                // String, just as indices 10 and 28 do.
                p1 as String
            }
        }
        // Every branch except 13 reaches this line once its cast succeeds.
        return Unit
    }
}
