/*
 * Handles a pair of Dp measurements: the first is recorded as the offer size only while
 * pagerSizeState is true, and the second is always stored as the measured size. When an earlier
 * nonzero offer size differs from the new one, offerSizeChanged is raised, so a resize is flagged
 * but the first measurement is not.
 */
package com.fenbenix.chevron.feature.home.main.content.offers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferSizeUpdater implements Function2 {
    public final MutableState $measuredSize$delegate;
    public final MutableState $offerDpState$delegate;
    public final MutableState $offerSizeChanged$delegate;
    public final State $pagerSizeState$delegate;

    public OfferSizeUpdater(State pagerSizeState, MutableState offerDpState, MutableState offerSizeChanged, MutableState measuredSize) {
        this.$pagerSizeState$delegate = pagerSizeState;
        this.$offerDpState$delegate = offerDpState;
        this.$offerSizeChanged$delegate = offerSizeChanged;
        this.$measuredSize$delegate = measuredSize;
    }

    @Override
    public final Object invoke(Object obj, Object measuredObj) {
        Dp dp = (Dp) obj;
        Dp measuredDp = (Dp) measuredObj;
        if ((Boolean) this.$pagerSizeState$delegate.getValue()) {
            MutableState mutableState = this.$offerDpState$delegate;
            float value = ((Dp) mutableState.getValue()).unbox_impl();
            // A zero stored size means nothing was recorded yet, so the first value never raises
            // the flag. Example: stored 0 and new 120 stores 120 silently; stored 120 and new 140
            // sets the flag.
            if (!Dp.equals_impl0(value, Dp.constructor_impl(0))) {
                float previousValue = ((Dp) mutableState.getValue()).unbox_impl();
                boolean sameAsPrevious = false;
                // A null dp counts as a change and is then stored as null.
                if (dp != null) {
                    sameAsPrevious = Dp.equals_impl0(dp.unbox_impl(), previousValue);
                }
                if (!sameAsPrevious) {
                    // Only ever set to true; nothing here resets it.
                    this.$offerSizeChanged$delegate.setValue(Boolean.TRUE);
                }
            }
            mutableState.setValue(dp);
        }
        // Runs whether or not pagerSizeState was true.
        this.$measuredSize$delegate.setValue(measuredDp);
        return Unit.INSTANCE;
    }
}
