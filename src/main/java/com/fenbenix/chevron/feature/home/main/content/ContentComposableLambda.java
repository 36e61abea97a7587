/*
 * Captures the arguments of one of four composable calls in shared, loosely typed fields, then
 * replays that call with a Composer supplied later. Each constructor sets $classId to its own
 * branch and fills the fields in its own layout. Branch 0 renders HomeCollapsingContentViewKt, 1
 * HomeContentLoggedInViewKt, 2 EditPinScreenKt and 3 PinStepViewKt. invoke reads $classId, casts
 * each field back to the type that constructor stored, and forwards them with the saved mask.
 */
package com.fenbenix.chevron.feature.home.main.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.fenbenix.chevron.feature.security.pin.edit.EditPinScreenKt;
import com.fenbenix.chevron.feature.security.pin.edit.PinStepViewKt;
import com.fenbenix.chevron.utils.custom.SwitcherController;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContentComposableLambda implements Function2 {
    public final int $$changed;
    /**
     * Holds a StateFlow in every layout.
     */
    public final Object $editModeFlow;
    /**
     * Holds a StateFlow in layouts 0, 1 and 2, but the third String in layout 3.
     */
    public final Object $isLoadingFlow;
    /**
     * Holds a StateFlow in layouts 0 to 2, but the second String in layout 3.
     */
    public final Object $isLoggingInFlow;
    /**
     * Despite its name, this holds a Shimmer in layout 0, a FocusRequester in layout 3 and a
     * StateFlow in layouts 1 and 2.
     */
    public final Object $onUserAction;
    /**
     * Holds a StateFlow in layouts 0 to 2, but the first String in layout 3.
     */
    public final Object $recentActivitiesFlow;
    /**
     * Despite its name, this is always a Function1 callback, and it is the only callback layout 2
     * keeps.
     */
    public final Function1 $sessionDataFlow;
    /**
     * Holds the second Function1 in layouts 0, 1 and 3, but a SwitcherController in layout 2.
     */
    public final Object $handler;
    /**
     * Set only by the constructors, so it always matches the field layout those constructors
     * wrote. That is why the casts in invoke agree with the stored types.
     */
    public final int $classId;
    /**
     * The first argument of every layout, despite its name. It is a Modifier in layout 0, a
     * Modifier.Companion in layout 1, a MutableStateFlow in layout 2 and a Modifier in layout 3.
     */
    public final Object $arrowRotation;
    public final Object $walletBalanceFlow;

    /**
     * Layout 0 is chosen by overload resolution when a Shimmer is the sixth argument. The seventh
     * flow goes to $isLoadingFlow, and the Shimmer goes to $onUserAction.
     */
    public ContentComposableLambda(Modifier modifier, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, Shimmer shimmer, StateFlow stateFlow5, Function1 function1, final Function1 function12, int i) {
        this.$classId = 0;
        this.$arrowRotation = modifier;
        this.$walletBalanceFlow = stateFlow;
        this.$editModeFlow = stateFlow2;
        this.$recentActivitiesFlow = stateFlow3;
        this.$isLoggingInFlow = stateFlow4;
        this.$onUserAction = shimmer;
        this.$isLoadingFlow = stateFlow5;
        this.$$changed = i;
        this.$sessionDataFlow = function1;
        this.$handler = function12;
    }

    /**
     * Layout 3 is told apart from the others by its String parameters. The strings land in
     * $recentActivitiesFlow, $isLoggingInFlow and $isLoadingFlow, which invoke later reads back as
     * the second, third and sixth arguments.
     */
    public ContentComposableLambda(Modifier companion, String str, String str2, StateFlow stateFlow, StateFlow stateFlow2, String str3, FocusRequester focusRequester, Function1 function1, final Function1 function12, int i) {
        this.$classId = 3;
        this.$arrowRotation = companion;
        this.$recentActivitiesFlow = str;
        this.$isLoggingInFlow = str2;
        this.$walletBalanceFlow = stateFlow;
        this.$editModeFlow = stateFlow2;
        this.$isLoadingFlow = str3;
        this.$onUserAction = focusRequester;
        this.$$changed = i;
        this.$sessionDataFlow = function1;
        this.$handler = function12;
    }

    /**
     * Layout 1 takes six StateFlows. Here the fifth flow goes to $isLoadingFlow and the sixth to
     * $onUserAction.
     */
    public ContentComposableLambda(Modifier.Companion companion, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, StateFlow stateFlow6, Function1 function1, final Function1 function12, int i) {
        this.$classId = 1;
        this.$arrowRotation = companion;
        this.$walletBalanceFlow = stateFlow;
        this.$editModeFlow = stateFlow2;
        this.$recentActivitiesFlow = stateFlow3;
        this.$isLoggingInFlow = stateFlow4;
        this.$isLoadingFlow = stateFlow5;
        this.$onUserAction = stateFlow6;
        this.$sessionDataFlow = function1;
        this.$handler = function12;
        this.$$changed = i;
    }

    /**
     * In layout 2 the SwitcherController is stored in $handler, and the single Function1 callback
     * goes to $sessionDataFlow.
     */
    public ContentComposableLambda(MutableStateFlow mutableStateFlow, StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, StateFlow stateFlow6, SwitcherController switcherController, Function1 function1, int i) {
        this.$classId = 2;
        this.$arrowRotation = mutableStateFlow;
        this.$walletBalanceFlow = stateFlow;
        this.$editModeFlow = stateFlow2;
        this.$recentActivitiesFlow = stateFlow3;
        this.$isLoggingInFlow = stateFlow4;
        this.$isLoadingFlow = stateFlow5;
        this.$onUserAction = stateFlow6;
        this.$handler = switcherController;
        this.$$changed = i;
        this.$sessionDataFlow = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // $onUserAction is passed sixth, as the Shimmer, and $isLoadingFlow seventh. This
                // mirrors the constructor order, where the Shimmer preceded the fifth flow.
                HomeCollapsingContentViewKt.Iz4u2nbNWHfhe((Modifier) this.$arrowRotation, (StateFlow) this.$walletBalanceFlow, (StateFlow) this.$editModeFlow, (StateFlow) this.$recentActivitiesFlow, (StateFlow) this.$isLoggingInFlow, (Shimmer) this.$onUserAction, (StateFlow) this.$isLoadingFlow, this.$sessionDataFlow, (Function1) this.$handler, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Passes $isLoadingFlow sixth and $onUserAction seventh, which restores the order
                // the six flows were given to the layout-1 constructor.
                HomeContentLoggedInViewKt.Iz4u2nbNWHfhe((Modifier.Companion) this.$arrowRotation, (StateFlow) this.$walletBalanceFlow, (StateFlow) this.$editModeFlow, (StateFlow) this.$recentActivitiesFlow, (StateFlow) this.$isLoggingInFlow, (StateFlow) this.$isLoadingFlow, (StateFlow) this.$onUserAction, this.$sessionDataFlow, (Function1) this.$handler, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The SwitcherController from $handler comes before the callback in
                // $sessionDataFlow here, the reverse of the other branches.
                EditPinScreenKt.Iz4u2nbNWHfhe((MutableStateFlow) this.$arrowRotation, (StateFlow) this.$walletBalanceFlow, (StateFlow) this.$editModeFlow, (StateFlow) this.$recentActivitiesFlow, (StateFlow) this.$isLoggingInFlow, (StateFlow) this.$isLoadingFlow, (StateFlow) this.$onUserAction, (SwitcherController) this.$handler, this.$sessionDataFlow, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Fields are interleaved to rebuild the PinStepViewKt order. Strings come second
                // and third, the two flows fourth and fifth, then the third string and the
                // FocusRequester.
                PinStepViewKt.Iz4u2nbNWHfhe((Modifier) this.$arrowRotation, (String) this.$recentActivitiesFlow, (String) this.$isLoggingInFlow, (StateFlow) this.$walletBalanceFlow, (StateFlow) this.$editModeFlow, (String) this.$isLoadingFlow, (FocusRequester) this.$onUserAction, this.$sessionDataFlow, (Function1) this.$handler, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
