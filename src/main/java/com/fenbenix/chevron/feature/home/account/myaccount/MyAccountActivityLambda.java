/*
 * Supplies the two nested composable bodies for the account activity's content, chosen by
 * switchId. Case 0 opens the app theme and hands it a remembered instance of this same class with
 * switchId 1. That instance reads nine state flows from the activity's view model and passes them,
 * with a remembered action callback, to MyAccountScreen. Each body draws or skips its group
 * depending on the changed flags Compose passes in p2.
 */
package com.fenbenix.chevron.feature.home.account.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.home.account.help.support.ActionCallback;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only 0 is singled out, so every non-zero switchId renders the account screen.
 */
public final class MyAccountActivityLambda implements Function2 {
    public final int switchId;
    public final MyAccountActivity activity;

    public MyAccountActivityLambda(MyAccountActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    // 0 wraps the content in the app theme; otherwise renders the account screen.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = MyAccountActivity.stability;
                // The low two bits of the changed int decide the first argument. With p2 = 2 they
                // equal 2 and the body counts as unchanged, while p2 = 0 or 1 gives true. Bit 0
                // goes along as the second argument, and a false result sends control to
                // skipToGroupEnd below.
                boolean section = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                MyAccountActivity myAccountActivity = this.activity;
                if (section) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(562590996, intValue, -1, "com.fenbenix.chevron.feature.home.account.myaccount.MyAccountActivity.onCreate.<anonymous> (MyAccountActivity.kt:39)");
                    }
                    // The key given to rememberComposableLambda is the same number the inner
                    // branch passes to traceEventStart. The inner lambda captures the same
                    // activity this instance holds.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(-1650517494, true, new MyAccountActivityLambda(myAccountActivity, 1), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                int i2 = MyAccountActivity.stability;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1650517494, intValue2, -1, "com.fenbenix.chevron.feature.home.account.myaccount.MyAccountActivity.onCreate.<anonymous>.<anonymous> (MyAccountActivity.kt:40)");
                    }
                    // The nine flows are fetched from getViewModel() on every run of this body and
                    // handed on in this exact order.
                    StateFlow firstState = this.activity.getViewModel().firstState;
                    MutableStateFlow secondState = this.activity.getViewModel().secondState;
                    StateFlow thirdState = this.activity.getViewModel().thirdState;
                    StateFlow fourthState = this.activity.getViewModel().fourthState;
                    StateFlow fifthState = this.activity.getViewModel().fifthState;
                    StateFlow sixthState = this.activity.getViewModel().sixthState;
                    StateFlow seventhState = this.activity.getViewModel().seventhState;
                    StateFlow eighthState = this.activity.getViewModel().eighthState;
                    StateFlow ninthState = this.activity.getViewModel().ninthState;
                    MyAccountActivity myAccountActivity2 = this.activity;
                    boolean changedInstance = composer2.changedInstance(myAccountActivity2);
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is built only on the first composition, when the slot is empty,
                    // or when a different activity instance is seen; it is then stored in the
                    // slot. Later runs reuse that object, so MyAccountScreen receives the
                    // identical Function1 each time.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionCallback(myAccountActivity2, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    MyAccountScreenKt.MyAccountScreen(firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, (Function1) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
