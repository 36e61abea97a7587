/*
 * Packs the arguments of one composable call into a two-argument function of a Composer and a
 * changed mask, so the call can be made later with that Composer; a tag fixed at construction
 * picks which of eight calls invoke makes. Two Object slots and two int slots carry the arguments,
 * and each branch casts the Objects back to the types its target expects. Branches 0, 1, 2 and
 * default treat HfzOAabAlH0TDoCcfG3Q8f as the changed flags, while branches 3 to 6 use
 * bXfekG2toe4hHTjvqYy9Yn for that and pass HfzOAabAlH0TDoCcfG3Q8f as a further trailing argument.
 */
package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.fenbenix.chevron.feature.home.account.help.contact.form.ContactUsListItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferCarouselViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferSweepstakesLoadingViewKt;
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsClubsOfferAchievementProgressViewKt;
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelViewStateKt;
import com.fenbenix.chevron.feature.pay.commonviews.PaymentAdditionalInformationViewKt;
import com.fenbenix.chevron.feature.pay.inside.qr.PayQRInstructionRowViewKt;
import com.fenbenix.chevron.model.offer.OfferAchievementProgress;
import com.fenbenix.chevron.model.offer.wheelGame.WheelGameData;
import com.fenbenix.utils.StringFormatter;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ED9AFVPejyXG implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * First object argument: a Modifier in most branches, but a String for tag 1, WheelGameData
     * for tag 5 and the item provider for tag 0.
     */
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    public final Object LmRsXqw7MM;
    public final int HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * Fixes tag 1, storing changed in HfzOAabAlH0TDoCcfG3Q8f so that case 1 reads it back as the
     * flags for ContactUsListItemView.
     */
    public ED9AFVPejyXG(final int value, final int changed, final String text, final Function0 function0) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = value;
        this.LVSsKC2ipJ8i0dMdbF = text;
        this.LmRsXqw7MM = function0;
        this.HfzOAabAlH0TDoCcfG3Q8f = changed;
    }

    public ED9AFVPejyXG(final Object first, final int value, final Object second, final int flags, final int id) {
        this.fLjrh9XKnikiVuyQ6MT2c = id;
        this.LVSsKC2ipJ8i0dMdbF = first;
        this.bXfekG2toe4hHTjvqYy9Yn = value;
        this.LmRsXqw7MM = second;
        this.HfzOAabAlH0TDoCcfG3Q8f = flags;
    }

    /**
     * Differs from the constructor above only in parameter order (Object, Object, int against
     * Object, int, Object); both fill the same fields, so callers may pass the arguments in either
     * order.
     */
    public ED9AFVPejyXG(final Object first, final Object second, final int value, final int flags, final int id) {
        this.fLjrh9XKnikiVuyQ6MT2c = id;
        this.LVSsKC2ipJ8i0dMdbF = first;
        this.LmRsXqw7MM = second;
        this.bXfekG2toe4hHTjvqYy9Yn = value;
        this.HfzOAabAlH0TDoCcfG3Q8f = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Every branch except 0 returns Unit.INSTANCE; branch 0 returns whatever the item provider
        // call returns.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            default: {
                // Sets bit 0 of the stored mask before updateChangedFlags, so stored flags of 6
                // become 7; the incoming changed argument is ignored here and in branches 1 to 6.
                PayQRInstructionRowViewKt.PayQRInstructionRowView((Modifier)this.LVSsKC2ipJ8i0dMdbF, this.bXfekG2toe4hHTjvqYy9Yn, (AnnotatedString)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.HfzOAabAlH0TDoCcfG3Q8f | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                PaymentAdditionalInformationViewKt.PaymentAdditionalInformationView((Modifier)this.LVSsKC2ipJ8i0dMdbF, (StringFormatter)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1), this.HfzOAabAlH0TDoCcfG3Q8f);
                return Unit.INSTANCE;
            }
            case 5: {
                final float wheelSize = GameWheelViewStateKt.wheelSize;
                // Here bXfekG2toe4hHTjvqYy9Yn is the mask and HfzOAabAlH0TDoCcfG3Q8f follows it as
                // an extra int, the same layout as branches 3, 4 and 6.
                GameWheelViewStateKt.GameWheelView((WheelGameData)this.LVSsKC2ipJ8i0dMdbF, (Function2)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1), this.HfzOAabAlH0TDoCcfG3Q8f);
                return Unit.INSTANCE;
            }
            case 4: {
                OfferDetailsClubsOfferAchievementProgressViewKt.OfferDetailsClubsOfferAchievementProgressView((Modifier)this.LVSsKC2ipJ8i0dMdbF, (OfferAchievementProgress)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1), this.HfzOAabAlH0TDoCcfG3Q8f);
                return Unit.INSTANCE;
            }
            case 3: {
                HomeOfferSweepstakesLoadingViewKt.HomeOfferSweepstakesLoadingView((Modifier)this.LVSsKC2ipJ8i0dMdbF, (Shimmer)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.bXfekG2toe4hHTjvqYy9Yn | 1), this.HfzOAabAlH0TDoCcfG3Q8f);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeOfferCarouselViewKt.HomeOfferCarouselView((Modifier)this.LVSsKC2ipJ8i0dMdbF, this.bXfekG2toe4hHTjvqYy9Yn, (Function5)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.HfzOAabAlH0TDoCcfG3Q8f | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContactUsListItemViewKt.ContactUsListItemView(this.bXfekG2toe4hHTjvqYy9Yn, (String)this.LVSsKC2ipJ8i0dMdbF, (Function0)this.LmRsXqw7MM, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.HfzOAabAlH0TDoCcfG3Q8f | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                // Unlike the other branches, this one passes the incoming changed value on
                // unchanged and forwards LmRsXqw7MM as a plain Object without a cast.
                final PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider)this.LVSsKC2ipJ8i0dMdbF;
                return PagerLazyLayoutItemProvider.DWFROFO3pT2JW4bpSeR1NuVD4S4T(pagerLazyLayoutItemProvider, this.bXfekG2toe4hHTjvqYy9Yn, this.LmRsXqw7MM, this.HfzOAabAlH0TDoCcfG3Q8f, (Composer)composer, (int)changed);
            }
        }
    }
}
