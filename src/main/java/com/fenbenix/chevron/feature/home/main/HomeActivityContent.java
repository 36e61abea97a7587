/*
 * Supplies the two nested content lambdas for the home activity, chosen by caseIndex. An instance
 * with a non-zero index wraps its content in AppTheme. That content is a fresh index 0 instance,
 * passed through rememberComposableLambda under key 1639510635. The index 0 instance reads sixteen
 * state flows from the activity's view model, builds five remembered HomeActivityActions
 * callbacks, and hands them all to HomeScreen. Both branches take the Composer first and an int of
 * change flags second, and both return Unit.
 */
package com.fenbenix.chevron.feature.home.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenbenix.chevron.utils.compose.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeActivityContent implements Function2 {

    // 0 renders the home screen inside the theme, any other value renders the theme wrapper
    public final int caseIndex;
    /**
     * Supplies the view model flows and the activity each callback is built around; it is handed
     * unchanged to the nested index 0 instance.
     */
    public final HomeActivity activity;


    /**
     * Parameters come as activity then index, the reverse of the field order, which is the order
     * the default branch uses in new HomeActivityContent(activity, 0).
     */
    public HomeActivityContent(HomeActivity homeActivity, int i) {
        this.caseIndex = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int caseIndex = this.caseIndex;
        // lItem starts true and is cleared only when the low two bits of the change flags equal 2,
        // and it tells shouldExecute whether this group must run.
        boolean lItem = true;
        HomeActivity activity = this.activity;

        switch (caseIndex) {
            case 0: {

                // This unboxing cast throws ClassCastException for a non-Integer argument and
                // NullPointerException for null.
                int i = (int) obj2;

                Composer composer = (Composer)obj;
                HomeActivity.Companion companion = HomeActivity.Companion;

                // Worked example: flags 6 give 6 & 3 = 2, so lItem becomes false and the composer
                // may skip; flags 1 give 1 & 3 = 1, so lItem stays true and the body runs.
                if ((i & 3) == 2) {
                    lItem = false;
                }
                // When shouldExecute returns false, none of the body runs, including the
                // remembered callbacks and the HomeScreen call.
                if (composer.shouldExecute(lItem, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key the default branch gives
                        // rememberComposableLambda for this same body.
                        ComposerKt.traceEventStart(1639510635, i, -1, "com.fenbenix.chevron.feature.home.main.HomeActivity.onCreate.<anonymous>.<anonymous> (HomeActivity.kt:357)");
                    }
                    // Each flow object is read from the view model and passed to HomeScreen as is,
                    // without being collected here.
                    MutableStateFlow uiState = this.activity.getViewModel().uiState;
                    StateFlow state = this.activity.getViewModel().stateHolder.state;
                    StateFlow userState = this.activity.getViewModel().userState;
                    StateFlow rewardsState = this.activity.getViewModel().rewardsState;
                    StateFlow offersState = this.activity.getViewModel().offersState;
                    StateFlow bannersState = this.activity.getViewModel().bannersState;
                    StateFlow loadingState = this.activity.getViewModel().loadingState;
                    StateFlow errorState = this.activity.getViewModel().errorState;
                    StateFlow dialogState = this.activity.getViewModel().dialogState;
                    StateFlow notificationsState = this.activity.getViewModel().notificationsState;
                    StateFlow promotionsState = this.activity.getViewModel().promotionsState;
                    StateFlow storeState = this.activity.getViewModel().storeState;
                    StateFlow fuelPricesState = this.activity.getViewModel().fuelPricesState;
                    StateFlow cardsState = this.activity.getViewModel().cardsState;
                    StateFlow membershipState = this.activity.getViewModel().membershipState;
                    StateFlow featureFlagsState = this.activity.getViewModel().featureFlagsState;

                    // Each callback is remembered until the activity instance changes
                    boolean changed0 = composer.changedInstance(activity);
                    // Remembered slots are read by position, so the five blocks must keep this
                    // order; swapping two would give each one the other's stored callback on
                    // recomposition.
                    Object callback0 = composer.rememberedValue();
                    if (changed0 || callback0 == Composer.Companion.getEmpty()) {
                        // Callbacks 0 to 4 are built with HomeActivityActions indices 2, 0, 3, 4
                        // and 5 in that order and are passed to HomeScreen in the same order.
                        callback0 = new HomeActivityActions(activity, 2);
                        composer.updateRememberedValue(callback0);
                    }
                    boolean changed1 = composer.changedInstance(activity);
                    Object callback1 = composer.rememberedValue();
                    if (changed1 || callback1 == Composer.Companion.getEmpty()) {
                        callback1 = new HomeActivityActions(activity, 0);
                        composer.updateRememberedValue(callback1);
                    }
                    boolean changed2 = composer.changedInstance(activity);
                    Object callback2 = composer.rememberedValue();
                    if (changed2 || callback2 == Composer.Companion.getEmpty()) {
                        callback2 = new HomeActivityActions(activity, 3);
                        composer.updateRememberedValue(callback2);
                    }
                    boolean changed3 = composer.changedInstance(activity);
                    Object callback3 = composer.rememberedValue();
                    if (changed3 || callback3 == Composer.Companion.getEmpty()) {
                        callback3 = new HomeActivityActions(activity, 4);
                        composer.updateRememberedValue(callback3);
                    }
                    boolean changed4 = composer.changedInstance(activity);
                    Object callback4 = composer.rememberedValue();
                    if (changed4 || callback4 == Composer.Companion.getEmpty()) {
                        callback4 = new HomeActivityActions(activity, 5);
                        composer.updateRememberedValue(callback4);
                    }
                    // The arguments are positional: sixteen flows, then five callbacks, then the
                    // composer and three zero flag ints.
                    HomeScreenKt.HomeScreen(
                            uiState,
                            state,
                            userState,
                            rewardsState,
                            offersState,
                            bannersState,
                            loadingState,
                            errorState,
                            dialogState,
                            notificationsState,
                            promotionsState,
                            storeState,
                            fuelPricesState,
                            cardsState,
                            membershipState,
                            featureFlagsState,
                            (Function1) callback0,
                            (Function1) callback1,
                            (Function1) callback2,
                            (Function1) callback3,
                            (Function1) callback4,
                            composer,
                            0,
                            0,
                            0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd moves the composer past this group's stored slots, so the
                    // groups after it stay aligned.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {

                int i2 = (int) obj2;

                Composer composer = (Composer)obj;
                HomeActivity.Companion companion = HomeActivity.Companion;

                if ((i2 & 3) == 2) {
                    lItem = false;
                }
                if (composer.shouldExecute(lItem, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1482507615, i2, -1, "com.fenbenix.chevron.feature.home.main.HomeActivity.onCreate.<anonymous> (HomeActivity.kt:356)");
                    }
                    // A new index 0 instance is created on each run, but rememberComposableLambda
                    // keyed by 1639510635 keeps one composable lambda across recompositions,
                    // updates its block, and passes it to AppTheme as content.
                    AppThemeKt.AppTheme(null, ComposableLambdaKt.rememberComposableLambda(1639510635, true, new HomeActivityContent(activity, 0), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
