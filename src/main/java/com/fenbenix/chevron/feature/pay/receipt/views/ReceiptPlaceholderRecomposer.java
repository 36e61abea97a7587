/*
 * Recompose entry point for two shimmer placeholder composables. Compose calls invoke with the
 * current Composer, and the stored arguments are passed again to either the line placeholder or
 * the block placeholder, chosen by the variant. Both branches pass the same modifier, insets and
 * shimmer, so only the target composable differs.
 */
package com.fenbenix.chevron.feature.pay.receipt.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptPlaceholderRecomposer implements Function2 {
    // Selects which placeholder composable is recomposed.
    public final int $variant;
    public final Modifier $modifier;
    public final float $horizontalInset;
    public final float $verticalInset;
    public final Shimmer $shimmer;
    public final int $$changed;

    /**
     * The fifth argument is the change-flag word and the sixth is the variant, which is the
     * reverse of the field order; swapping them would select the wrong placeholder.
     */
    public ReceiptPlaceholderRecomposer(Modifier modifier, float f, float f2, Shimmer shimmer, int i, int i2) {
        this.$variant = i2;
        this.$modifier = modifier;
        this.$horizontalInset = f;
        this.$verticalInset = f2;
        this.$shimmer = shimmer;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch ($variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 marks the call as forced, so Compose re-runs the placeholder
                // instead of skipping it when its arguments are unchanged; updateChangedFlags then
                // normalizes the word.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ReceiptPlaceholderViewKt.ReceiptPlaceholderLine($modifier, $horizontalInset, $verticalInset, $shimmer, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ReceiptPlaceholderViewKt.ReceiptPlaceholderBlock($modifier, $horizontalInset, $verticalInset, $shimmer, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
