/*
 * Turns a parameterless call into one interaction value sent to a stored callback. A variant
 * number fixed at construction picks the value from the cases in the switch. The values span
 * partner services, promo codes, message center, web content, offer details, restricted offers,
 * age verification, sweepstakes, wheel offers, fueling, pay by QR, receipts, background location
 * permission and image preview. Most cases pass a shared singleton, so the callback can compare by
 * identity. Each invoke makes exactly one callback call and always returns Unit.
 */
package com.fenbenix.chevron.feature.home.services;

import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeInteraction;
import com.fenbenix.chevron.feature.inbox.MessageCenterInteraction;
import com.fenbenix.chevron.feature.misc.webcontent.WebContentInteractions;
import com.fenbenix.chevron.feature.offers.details.OfferDetailsInteractions;
import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentInteraction;
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationInteraction;
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesInteraction;
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferAwardViewKt;
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferInteraction;
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpInteraction;
import com.fenbenix.chevron.feature.pay.inside.qr.PayQrViewModel;
import com.fenbenix.chevron.feature.pay.receipt.ReceiptInteractions;
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionInteraction;
import com.fenbenix.chevron.feature.preview.image.ImagePreviewInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceInteractionCallback implements Function0 {
    // Selects which interaction is sent to the callback
    public final int variant;
    public final Function1 callback;

    /**
     * The constructor stores arg1 as the variant. Nothing is checked here, so an unknown number
     * only shows its effect when invoke runs.
     */
    public ServiceInteractionCallback(Function1 function1, int arg1) {
        this.variant = arg1;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Variant numbers are not range-checked. Anything outside 0 to 28 falls to the default and
        // sends the image preview Back, so adding a case means picking an unused number below the
        // default.
        switch (this.variant) {
            case 0:
                this.callback.invoke(PartnerServicesInteraction.ChevronAutoClubSelected.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(PromoCodeInteraction.Close.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(MessageCenterInteraction.CloseSelected.INSTANCE);
                return Unit.INSTANCE;
            // Variants 3 and 4 send the same web content Back value. Pairs 7 and 8 and 26 and 27
            // likewise behave identically, so either number of a pair can be used.
            case 3:
                this.callback.invoke(WebContentInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(WebContentInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            // Variants 5 and 6 send Minus and Plus separately, so a stepper needs one instance per
            // direction.
            case 5:
                this.callback.invoke(OfferDetailsInteractions.Minus.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(OfferDetailsInteractions.Plus.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(OfferDetailsInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(OfferDetailsInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(OfferDetailsInteractions.BybeOfferBottomSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(RestrictedOffersEnrollmentInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            // Variants 11 to 13 each send a different restricted enrollment choice: alcohol,
            // tobacco, or both through All.
            case 11:
                this.callback.invoke(RestrictedOffersEnrollmentInteraction.Alcohol.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(RestrictedOffersEnrollmentInteraction.Tobacco.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(RestrictedOffersEnrollmentInteraction.All.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(AgeVerificationInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            // Variants 15 and 16 mirror 5 and 6, sending decrease and increase as separate values.
            case 15:
                this.callback.invoke(SweepstakesInteraction.DecreaseEntries.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(SweepstakesInteraction.IncreaseEntries.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(SweepstakesInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 19:
                // Unlike the singletons, each call builds a new DismissPurchaseNotification
                // holding null, so two sends are distinct objects.
                this.callback.invoke(new SweepstakesInteraction.DismissPurchaseNotification(null));
                return Unit.INSTANCE;
            case 20:
                float awardSize = WheelOfferAwardViewKt.AwardSize;
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(WheelOfferInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                // As with variant 19, a new DismissTerms holding null is built on every call
                // rather than reused.
                this.callback.invoke(new WheelOfferInteraction.DismissTerms(null));
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(FuelingPumpInteraction.CloseSelected.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Variants 24 and 25 both target the pay by QR screen: one opens the how it works
                // view and the other goes back.
                this.callback.invoke(PayQrViewModel.PayQrInteractions.OpenHowItWorks.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(PayQrViewModel.PayQrInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(ReceiptInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(ReceiptInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                // Variant 28 is the last explicit case, and 29 is the first number to reach the
                // default.
                this.callback.invoke(BackgroundLocationPermissionInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default branch serves every variant without its own case, not just one
                // reserved number.
                this.callback.invoke(ImagePreviewInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
