/*
 * Re-invokes one of five single-callback composables, chosen by kind, with a stored callback and
 * changed mask, as a restart-scope body would. Kind 0 shows the contact-us attachments view, kinds
 * 1 to 3 show one of three splash screens, and any other kind shows the fuel how-it-works screen.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.splash.SplashScreenChevronKt;
import com.fenbenix.chevron.feature.splash.SplashScreenExtraMileKt;
import com.fenbenix.chevron.feature.splash.SplashScreenTexacoKt;
import com.fenbenix.chevron.feature.tutorial.HowItWorksFuelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDelegateLambda implements Function2 {
    public final int kind;
    public final Function0 callback;
    /**
     * The changed mask of the original call; every branch sets its lowest bit before passing it
     * on.
     */
    public final int changedFlags;

    /**
     * The callback is passed unchanged as the sole non-composer argument of whichever view kind
     * selects.
     */
    public ScreenDelegateLambda(int changedFlags, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Setting bit 0 forces the restarted view to run instead of skipping, and the
                // incoming changed argument is ignored in favor of this stored mask.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContactUsAttachmentsViewKt.ContactUsAttachmentsView(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SplashScreenChevronKt.SplashScreen(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SplashScreenExtraMileKt.SplashScreen(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SplashScreenTexacoKt.SplashScreen(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by any kind other than 0 to 3, including negative values.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HowItWorksFuelScreenKt.HowItWorksFuelScreen(this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
