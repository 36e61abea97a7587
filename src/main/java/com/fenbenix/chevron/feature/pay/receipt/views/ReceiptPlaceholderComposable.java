/*
 * Holds the arguments of one placeholder composable call so that Compose can call it again when
 * its restart scope recomposes. invoke receives the Composer and a flags integer, picks a target
 * by variant (receipt banner, receipt divider line or bottom sheet card placeholder) and passes
 * the stored fields through unchanged.
 */
package com.fenbenix.chevron.feature.pay.receipt.views;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.utils.compose.BottomSheetKt;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptPlaceholderComposable implements Function2 {
    // Selects which placeholder composable is restarted on recomposition.
    public final int variant;
    public final Modifier modifier;
    public final float widthDp;
    public final float containerHeightDp;
    // A Shimmer for the receipt placeholders, PaddingValues for the bottom sheet card.
    public final Object shimmerOrPadding;
    /**
     * These are the Compose change flags from the first call; each re-call ORs in bit 1 and passes
     * the result through updateChangedFlags.
     */
    public final int changed;

    public ReceiptPlaceholderComposable(Modifier modifier, float widthDp, float containerHeightDp, Object shimmerOrPadding, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.widthDp = widthDp;
        this.containerHeightDp = containerHeightDp;
        this.shimmerOrPadding = shimmerOrPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the banner, 1 draws the divider line, and any other value draws the
        // bottom sheet card. The stored Object must match its variant, a Shimmer for 0 and 1 and
        // PaddingValues otherwise, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReceiptPlaceholderViewKt.ReceiptPlaceholderBanner(this.modifier, this.widthDp, this.containerHeightDp, (Shimmer) this.shimmerOrPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReceiptPlaceholderViewKt.ReceiptPlaceholderDividerLine(this.modifier, this.widthDp, this.containerHeightDp, (Shimmer) this.shimmerOrPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float f = this.containerHeightDp;
                // This cast needs the bare Modifier object; a chained modifier would throw
                // ClassCastException here.
                BottomSheetKt.CardPlaceholderForBottomSheet((Modifier.Companion) this.modifier, this.widthDp, f, (PaddingValues) this.shimmerOrPadding, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
