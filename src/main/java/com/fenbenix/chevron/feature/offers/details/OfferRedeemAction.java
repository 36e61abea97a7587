/*
 * No-argument click handler that starts redemption of the offer currently held in the view model's
 * redeem bottom-sheet state.
 */
package com.fenbenix.chevron.feature.offers.details;

import com.fenbenix.chevron.model.offer.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferRedeemAction implements Function0 {
    public final OfferDetailsViewModel $model;

    public OfferRedeemAction(OfferDetailsViewModel offerDetailsViewModel) {
        this.$model = offerDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // The offer is read when invoke runs, not when the handler is built, so it reflects the
        // sheet's latest state; when it is null, nothing is launched.
        Offer offer = ((OfferDetailsRedeemBottomSheetState) this.$model.redeemBottomSheetState.getValue()).offer;
        if (offer != null) {
            this.$model.launch(new OfferDetailsViewModel$onRedeem$1$1(this.$model, offer, null));
        }
        return Unit.INSTANCE;
    }
}
