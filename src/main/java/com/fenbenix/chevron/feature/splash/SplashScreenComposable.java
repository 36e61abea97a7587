/*
 * Acts as a Compose restart lambda. When invoked with a Composer, it re-calls one of four screen
 * composables, picked by caseIndex, and passes each the stored onFinish callback and the stored
 * changed flags. The Integer second argument is unboxed, but its value is not used, and every
 * branch returns Unit.
 */
package com.fenbenix.chevron.feature.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.tutorial.HowItWorksFuelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashScreenComposable implements Function2 {
    public final int caseIndex;
    public final Function0 onFinish;
    /**
     * Changed bitmask captured from the original call; each branch ORs in 1 before
     * updateChangedFlags so the callee is called with its force bit set.
     */
    public final int changed;

    public SplashScreenComposable(int changed, int caseIndex, Function0 onFinish) {
        this.caseIndex = caseIndex;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Function0 function0 = this.onFinish;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                SplashScreenChevronKt.SplashScreenChevron(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SplashScreenExtraMileKt.SplashScreenExtraMile(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SplashScreenTexacoKt.SplashScreenTexaco(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any caseIndex other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                HowItWorksFuelScreenKt.HowItWorksFuelScreen(function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
