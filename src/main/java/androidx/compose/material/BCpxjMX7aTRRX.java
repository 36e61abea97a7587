/*
 * Holds the arguments of one of ten composable calls and, when invoked with a Composer and a
 * changed-flags Integer, runs that call again with the stored arguments. The classId field picks
 * the target. Each constructor fills the same eight generic fields in its own arrangement, so what
 * content, source and payload hold depends on classId. Cases 0 to 6 forward the incoming Integer
 * and the stored flags to a helper and return its result. Cases 7 and the two after it compute
 * fresh changed flags from the stored ones, call the item view directly and return Unit.
 */
package androidx.compose.material;

import android.os.Parcelable;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.fenbenix.chevron.feature.common.ActiveVoucherItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferSweepstakeItemViewKt;
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferWheelGameItemViewKt;
import com.fenbenix.chevron.model.offer.Offer;
import com.fenbenix.chevron.model.offer.sweepstake.Sweepstake;
import com.fenbenix.chevron.model.voucher.ActiveVoucher;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BCpxjMX7aTRRX implements Function2 {
    // Selects which composable body invoke() restarts.
    public final int classId;
    /**
     * Holds the click callback for ids 0, 1 and 7 upward, a Function3 label body for id 2, a
     * drawer state for id 3, or the slider defaults object for ids 4 to 6.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Changed bitmask captured at the original call; cases 7 and up OR it with 1 before handing it
     * on, so 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged to every target as its last flags argument.
     */
    public final int defaultFlags;
    /**
     * Second slot, description string, slider colors, or the voucher, sweepstake or offer model,
     * depending on classId.
     */
    public final Object payload;
    public final Modifier modifier;
    /**
     * Interaction source, image vector, second slot, slider state, slider positions, range slider
     * state or shimmer, depending on classId.
     */
    public final Object source;

    /**
     * Used for ids 4 to 6; sliderState is typed Object because it may be a SliderState,
     * SliderPositions or RangeSliderState, and the cast in invoke throws ClassCastException if it
     * does not match the id.
     */
    public BCpxjMX7aTRRX(androidx.compose.material3.SliderDefaults sliderDefaults, Object sliderState, Modifier modifier, androidx.compose.material3.SliderColors sliderColors, boolean enabled, int changedFlags, int defaultFlags, int classId) {
        this.classId = classId;
        this.content = sliderDefaults;
        this.source = sliderState;
        this.modifier = modifier;
        this.payload = sliderColors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used for ids 7, 8 and the default branch; the parcelable must be an ActiveVoucher, a
     * Sweepstake or an Offer respectively, or the cast in invoke fails.
     */
    public BCpxjMX7aTRRX(Modifier modifier, Shimmer shimmer, Parcelable parcelable, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.source = shimmer;
        this.payload = parcelable;
        this.enabled = enabled;
        this.content = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The stored fields are cast back to the types each target expects, so the id and the
        // constructor used must agree.
        switch (this.classId) {
            case 0:
                // Cases 0 to 6 unbox the incoming Integer and pass it on with the stored flags,
                // returning whatever the helper returns.
                return IconButtonKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((Function0) this.content, this.modifier, this.enabled, (MutableInteractionSource) this.source, (Function2) this.payload, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return DatePickerKt.o7govqpSSYGTb9psNAEaKRtSf((Function0) this.content, (ImageVector) this.source, (String) this.payload, this.modifier, this.enabled, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return LabelKt.oqAr8IszlWkfPkEb((Function3) this.content, this.modifier, (MutableInteractionSource) this.source, this.enabled, (Function2) this.payload, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // The first slot sits in payload and the drawer state in content; this call
                // reorders them to match the helper's parameters.
                return NavigationDrawerKt.gWrvSSA0ZEmJ40q6XHbzTQuQh((Function2) this.payload, this.modifier, (androidx.compose.material3.DrawerState) this.content, this.enabled, (Function2) this.source, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return androidx.compose.material3.SliderDefaults.SFyoVGDpJvsJu0uwYB3((androidx.compose.material3.SliderDefaults) this.content, (SliderState) this.source, this.modifier, (androidx.compose.material3.SliderColors) this.payload, this.enabled, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return androidx.compose.material3.SliderDefaults.mAR2LeQkPF((androidx.compose.material3.SliderDefaults) this.content, (SliderPositions) this.source, this.modifier, (androidx.compose.material3.SliderColors) this.payload, this.enabled, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return androidx.compose.material3.SliderDefaults.mpwuMFmfDEvE((androidx.compose.material3.SliderDefaults) this.content, (RangeSliderState) this.source, this.modifier, (androidx.compose.material3.SliderColors) this.payload, this.enabled, this.changedFlags, this.defaultFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                // Cases 7 and up ignore the incoming Integer's value and derive flags from the
                // stored changedFlags instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, stored flags 0 give 0 | 1 = 1 as the input to updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActiveVoucherItemViewKt.ActiveVoucherItemView(this.modifier, (Shimmer) this.source, (ActiveVoucher) this.payload, this.enabled, (Function0) this.content, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 8:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeOfferSweepstakeItemViewKt.HomeOfferSweepstakeItemView(this.modifier, (Shimmer) this.source, (Sweepstake) this.payload, this.enabled, (Function0) this.content, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for every id other than 0 to 8, including negative or out-of-range ids, and
            // treats the payload as an Offer.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeOfferWheelGameItemViewKt.HomeOfferWheelGameItemView(this.modifier, (Shimmer) this.source, (Offer) this.payload, this.enabled, (Function0) this.content, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId to 0; the slot lambda goes in payload and the interaction source in source.
     */
    public BCpxjMX7aTRRX(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, Function2 slot, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.content = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = mutableInteractionSource;
        this.payload = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes classId to 1, storing the icon in source and the description string in payload.
     */
    public BCpxjMX7aTRRX(Function0 onClick, ImageVector imageVector, String description, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.classId = 1;
        this.content = onClick;
        this.source = imageVector;
        this.payload = description;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes classId to 3; note the swapped layout, with the drawer state in content, the first
     * slot in payload and the second in source.
     */
    public BCpxjMX7aTRRX(Function2 slot, Modifier modifier, androidx.compose.material3.DrawerState drawerState, boolean enabled, Function2 otherSlot, int changedFlags, int defaultFlags) {
        this.classId = 3;
        this.payload = slot;
        this.modifier = modifier;
        this.content = drawerState;
        this.enabled = enabled;
        this.source = otherSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes classId to 2, keeping the Function3 label body in content.
     */
    public BCpxjMX7aTRRX(Function3 labelContent, Modifier modifier, MutableInteractionSource mutableInteractionSource, boolean enabled, Function2 slot, int changedFlags, int defaultFlags) {
        this.classId = 2;
        this.content = labelContent;
        this.modifier = modifier;
        this.source = mutableInteractionSource;
        this.enabled = enabled;
        this.payload = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
