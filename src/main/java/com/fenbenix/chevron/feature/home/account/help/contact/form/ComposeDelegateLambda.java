/*
 * Holds one pending composable call per instance so that a restart scope can re-invoke it with the
 * same arguments. The kind field chooses which of eight views to call, value and extra carry that
 * view's two object arguments, and the two int fields carry the masks and extra ints it was first
 * called with. invoke casts value and extra to the types the chosen view expects and always
 * returns Unit.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferCarouselViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferSweepstakesLoadingViewKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsClubsOfferAchievementProgressViewKt;
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelViewStateKt;
import com.fenbenix.chevron.feature.pay.commonviews.PaymentAdditionalInformationViewKt;
import com.fenbenix.chevron.feature.pay.inside.qr.PayQRInstructionRowViewKt;
import com.fenbenix.chevron.model.offer.OfferAchievementProgress;
import com.fenbenix.chevron.model.offer.wheelGame.WheelGameData;
import com.fenbenix.chevron.utils.compose.CommonViewsKt;
import com.fenbenix.utils.binding.StringFormatter;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeDelegateLambda implements Function2 {
    /**
     * Branch selector for invoke; 0 to 6 pick a specific view and any other value falls through to
     * ClickableView.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for kinds 0, 1 and 6 it is passed as an ordinary int argument, for
     * the rest it is the changed mask given to updateChangedFlags.
     */
    public final int changedFlags;
    public final Object extra;
    public final Object value;
    /**
     * Counterpart of changedFlags: the changed mask for kinds 0, 1 and 6, and a trailing int
     * argument for every other kind.
     */
    public final int otherChangedFlags;

    /**
     * Takes every field explicitly; the casts in invoke throw ClassCastException if value or extra
     * do not match the types the chosen kind expects.
     */
    public ComposeDelegateLambda(int changedFlags, int otherChangedFlags, int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onClick;
        Function5 itemContent;
        OfferAchievementProgress offerAchievementProgress;
        Function2 onEvent;
        AnnotatedString annotatedString;
        StringFormatter stringFormatter;
        Function0 onAction;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed but not used; only the stored masks reach the
        // views.
        Object extraValue = this.extra;
        Object mainValue = this.value;
        int flags = this.changedFlags;
        int otherFlags = this.otherChangedFlags;
        switch (this.kind) {
            case 0:
                String text = (String) mainValue;
                onClick = (Function0) extraValue;
                // ORing in 1 sets the lowest bit of the stored mask so the restarted call is
                // forced to run rather than skip.
                ContactUsListItemViewKt.ContactUsListItemView(flags, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(otherFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier carouselModifier = (Modifier) mainValue;
                itemContent = (Function5) extraValue;
                HomeOfferCarouselViewKt.HomeOfferCarouselView(carouselModifier, flags, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(otherFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Here the roles swap: flags becomes the changed mask and otherFlags is passed
                // unchanged as the last argument.
                HomeOfferSweepstakesLoadingViewKt.HomeOfferSweepstakesLoadingView((Modifier) mainValue, (Shimmer) extraValue, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), otherFlags);
                return Unit.INSTANCE;
            case 3:
                int progressFlags = flags | 1;
                offerAchievementProgress = (OfferAchievementProgress) extraValue;
                OfferDetailsClubsOfferAchievementProgressViewKt.OfferDetailsClubsOfferAchievementProgressView((Modifier) mainValue, offerAchievementProgress, composer, RecomposeScopeImplKt.updateChangedFlags(progressFlags), otherFlags);
                return Unit.INSTANCE;
            case 4:
                WheelGameData wheelGameData = (WheelGameData) mainValue;
                onEvent = (Function2) extraValue;
                float wheelConstant = GameWheelViewStateKt.wheelConstant;
                GameWheelViewStateKt.GameWheel(wheelGameData, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), otherFlags);
                return Unit.INSTANCE;
            case 5:
                int infoFlags = flags | 1;
                stringFormatter = (StringFormatter) extraValue;
                PaymentAdditionalInformationViewKt.PaymentAdditionalInformationView((Modifier) mainValue, stringFormatter, composer, RecomposeScopeImplKt.updateChangedFlags(infoFlags), otherFlags);
                return Unit.INSTANCE;
            case 6:
                int rowFlags = otherFlags | 1;
                annotatedString = (AnnotatedString) extraValue;
                // As in kinds 0 and 1, flags goes in as a plain argument and rowFlags, built from
                // otherFlags, becomes the mask.
                PayQRInstructionRowViewKt.PayQRInstructionRowView((Modifier) mainValue, flags, annotatedString, composer, RecomposeScopeImplKt.updateChangedFlags(rowFlags));
                return Unit.INSTANCE;
            default:
                Modifier viewModifier = (Modifier) mainValue;
                int viewFlags = flags | 1;
                onAction = (Function0) extraValue;
                // Any kind not listed above, negatives included, lands here and calls
                // ClickableView with extra as its action.
                CommonViewsKt.ClickableView(viewModifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(viewFlags), otherFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for kind 0: text and onClick become value and extra for ContactUsListItemView.
     */
    public ComposeDelegateLambda(int changedFlags, int otherChangedFlags, String text, Function0 onClick) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.value = text;
        this.extra = onClick;
        this.otherChangedFlags = otherChangedFlags;
    }

    /**
     * For the kinds whose view takes a Modifier as its first argument; kind is given last here.
     */
    public ComposeDelegateLambda(Modifier modifier, int changedFlags, Object extra, int otherChangedFlags, int kind) {
        this.kind = kind;
        this.value = modifier;
        this.changedFlags = changedFlags;
        this.extra = extra;
        this.otherChangedFlags = otherChangedFlags;
    }
}
