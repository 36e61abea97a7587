/*
 * Builds the rewards center UI as two nested composable lambdas picked by type, both bound to the
 * same activity. Type 0 is the outer content and wraps AppTheme around a remembered lambda that is
 * a new instance of this class with type 1. Type 1 reads campaign rewards, rewards, the selected
 * tab and the tab count from the activity's lazily created RewardsCenterViewModel. It passes them
 * to RewardsCenterScreen together with a remembered action dispatcher. Each branch follows the
 * same order: check whether to run, open a trace if one is active, emit content, close the trace,
 * or else skip to the group end.
 */
package com.fenbenix.chevron.feature.rewards.center;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.feature.offers.sweepstakes.ScreenActionDispatcher;
import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class RewardsCenterComposable implements Function2 {

    public final int type;
    public final RewardsCenterActivity activity;

    public RewardsCenterComposable(final RewardsCenterActivity rewardsCenterActivity, final int i) {
        this.type = i;
        this.activity = rewardsCenterActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int type = this.type;
        final RewardsCenterActivity activity = this.activity;
        switch (type) {
            case 0:
                final Composer composer2 = (Composer) obj;
                final int intValue = (Integer) obj2;
                final int stableFlags = RewardsCenterActivity.stableFlags;
                // Bits 0-1 of intValue carry this lambda's changed state and bit 0 forces a run;
                // for example 3 always executes, while 2 lets the composer skip when it is
                // skipping.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-915585710, intValue, -1, "com.fenbenix.chevron.feature.rewards.center.RewardsCenterActivity.onCreate.<anonymous> (RewardsCenterActivity.kt:24)");
                    }
                    // The key 1166273096 matches the traceEventStart key in the type-1 branch, and
                    // rememberComposableLambda keeps one lambda instance under that key across
                    // recompositions.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1166273096, true, new RewardsCenterComposable(activity, 1), composer2, 54), composer2, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // getValue creates the view model on first access and later returns the same
                // instance, so the four reads below all come from one view model.
                final Lazy sigInBtnText = activity.viewModelLazy;
                final Composer composer3 = (Composer) obj;
                final int intValue2 = (Integer) obj2;
                final int stableFlags2 = RewardsCenterActivity.stableFlags;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1166273096, intValue2, -1, "com.fenbenix.chevron.feature.rewards.center.RewardsCenterActivity.onCreate.<anonymous>.<anonymous> (RewardsCenterActivity.kt:25)");
                    }
                    final StateFlow campaignRewards = ((RewardsCenterViewModel) sigInBtnText.getValue()).campaignRewards;
                    final StateFlow rewards = ((RewardsCenterViewModel) sigInBtnText.getValue()).rewards;
                    final StateFlow selectedTab = ((RewardsCenterViewModel) sigInBtnText.getValue()).selectedTab;
                    final int tabsCount = ((RewardsCenterViewModel) sigInBtnText.getValue()).tabsCount;
                    // The dispatcher is rebuilt only when the activity instance changed since the
                    // last composition or nothing is remembered yet; otherwise RewardsCenterScreen
                    // keeps receiving the same action object.
                    final boolean enroll = composer3.changedInstance(activity);
                    final Object next = composer3.rememberedValue();
                    Object action;
                    if (enroll || next == Composer.Companion.getEmpty()) {
                        // The new dispatcher is stored in the composition so the next pass can
                        // reuse it; it must implement Function1 because the screen call casts it.
                        action = new ScreenActionDispatcher(activity, 14);
                        composer3.updateRememberedValue(action);
                    } else {
                        action = next;
                    }
                    RewardsCenterScreenKt.RewardsCenterScreen(campaignRewards, rewards, selectedTab, tabsCount, (Function1) action, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the earlier RewardsCenterScreen output and does not touch the
                    // view model.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
