/*
 * A two-argument callback that re-invokes ReceiptPlaceholderView with the modifier, size, shimmer
 * and change flags it captured. This lets the composable be called again on recomposition without
 * the original call site.
 */
package com.fenbenix.chevron.feature.pay.receipt.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptPlaceholderViewComposable implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final Shimmer shimmer;
    public final int changed;

    public ReceiptPlaceholderViewComposable(Modifier modifier, float f, Shimmer shimmer, int changed) {
        this.modifier = modifier;
        this.size = f;
        this.shimmer = shimmer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        Modifier modifier = this.modifier;
        Shimmer shimmer = this.shimmer;
        int changed = this.changed;
        // OR-ing 1 into the captured flags sets the lowest bit, which tells the composable to run
        // again rather than skip. updateChangedFlags then adjusts the flags before they are passed
        // on.
        ReceiptPlaceholderViewKt.ReceiptPlaceholderView(modifier, this.size, shimmer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
