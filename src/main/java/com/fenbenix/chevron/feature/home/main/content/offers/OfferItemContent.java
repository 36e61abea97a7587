/*
 * Re-runs one of four composables that take a single int, using the value and change flags they
 * were first called with, chosen by classId. Case 0 runs HomeOfferListItemEarnBurnBadgeView, 1
 * runs StoreLocatorMapClusterView, 2 runs ButtonStyle, and any other value runs SuffixIconView.
 * Each branch only unboxes the int argument, adjusts the stored flags and returns Unit.
 */
package com.fenbenix.chevron.feature.home.main.content.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.storelocator.main.content.map.StoreLocatorMapClusterViewKt;
import com.fenbenix.chevron.utils.compose.ButtonStylesKt;
import com.fenbenix.chevron.utils.compose.textfield.SuffixIconViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferItemContent implements Function2 {
    // Selects which composable is recomposed
    public final int classId;
    /**
     * Passed unchanged as the single int parameter of whichever composable classId selects.
     */
    public final int value;
    public final int changedFlags;

    public OfferItemContent(int value, int changedFlags, int classId) {
        this.classId = classId;
        this.value = value;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags, so
                // stored flags 6 are passed on as 7, while odd flags keep their value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeOfferListItemEarnBurnBadgeViewKt.HomeOfferListItemEarnBurnBadgeView(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoreLocatorMapClusterViewKt.StoreLocatorMapClusterView(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ButtonStylesKt.ButtonStyle(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SuffixIconViewKt.SuffixIconView(this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
