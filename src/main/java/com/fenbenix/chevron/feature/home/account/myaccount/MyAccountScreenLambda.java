/*
 * Reruns one of two composables with the exact arguments captured at construction, so Compose can
 * restart a screen on its own. A switchId of 0 reruns MyAccountScreen, and any other value reruns
 * CompleteProfileScreen. Both take nine state flows and a Function1, which are passed through
 * unchanged. The Integer in p2 is read but ignored, and the stored changedFlags are used instead.
 */
package com.fenbenix.chevron.feature.home.account.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.feature.register.profile.CompleteProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class MyAccountScreenLambda implements Function2 {
    public final int switchId;
    public final StateFlow stateFlow1;
    public final StateFlow stateFlow2;
    public final StateFlow stateFlow3;
    public final StateFlow stateFlow4;
    public final StateFlow stateFlow5;
    public final StateFlow stateFlow6;
    public final StateFlow stateFlow7;
    public final StateFlow stateFlow8;
    public final StateFlow stateFlow9;
    public final Function1 callback;
    /**
     * Holds the flag int the screen received when it was first called; it is replayed on each
     * restart rather than recomputed.
     */
    public final int changedFlags;

    public MyAccountScreenLambda(StateFlow stateFlow1, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, StateFlow stateFlow6, StateFlow stateFlow7, StateFlow stateFlow8, StateFlow stateFlow9, Function1 callback, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.stateFlow1 = stateFlow1;
        this.stateFlow2 = stateFlow2;
        this.stateFlow3 = stateFlow3;
        this.stateFlow4 = stateFlow4;
        this.stateFlow5 = stateFlow5;
        this.stateFlow6 = stateFlow6;
        this.stateFlow7 = stateFlow7;
        this.stateFlow8 = stateFlow8;
        this.stateFlow9 = stateFlow9;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    // Recomposes either the account screen (0) or the complete-profile screen with the same arguments.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags is applied. This is the same bit
                // the activity lambdas pass to shouldExecute as intValue & 1, so with changedFlags
                // = 0 the screen is called with flags derived from 1.
                MyAccountScreenKt.MyAccountScreen(this.stateFlow1, this.stateFlow2, this.stateFlow3, this.stateFlow4, this.stateFlow5, this.stateFlow6, this.stateFlow7, this.stateFlow8, this.stateFlow9, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                StateFlow stateFlow = this.stateFlow1;
                StateFlow stateFlow2 = this.stateFlow2;
                StateFlow stateFlow3 = this.stateFlow3;
                StateFlow stateFlow4 = this.stateFlow4;
                StateFlow stateFlow5 = this.stateFlow5;
                StateFlow stateFlow6 = this.stateFlow6;
                StateFlow stateFlow7 = this.stateFlow7;
                StateFlow stateFlow8 = this.stateFlow8;
                StateFlow stateFlow9 = this.stateFlow9;
                Function1 function1 = this.callback;
                int updateChangedFlags = this.changedFlags;
                // The arguments go in the same order as in case 0 and only the target composable
                // differs, so the captured flows and callback must suit CompleteProfileScreen's
                // parameters as well.
                CompleteProfileScreenKt.CompleteProfileScreen(stateFlow, stateFlow2, stateFlow3, stateFlow4, stateFlow5, stateFlow6, stateFlow7, stateFlow8, stateFlow9, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
