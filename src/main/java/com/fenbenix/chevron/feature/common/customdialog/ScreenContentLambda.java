/*
 * Holds the arguments of one composable call so the call can be replayed later with a Composer.
 * Kind 0 redraws CustomStyledDialogScreen, and kind 1 redraws HomeContentLoggedInView. Each
 * constructor fixes the kind and packs its arguments into shared Object and Function fields.
 * invoke casts them back in the order the target expects and passes the saved changed flags on
 * with their lowest bit set.
 */
package com.fenbenix.chevron.feature.common.customdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenbenix.chevron.feature.home.main.content.HomeContentLoggedInViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ScreenContentLambda implements Function2 {

    /**
     * Only the constructors set this: 1 for the home-view form and 0 for the dialog form. invoke
     * treats any non-zero value as the home view.
     */
    public final int kind;
    /**
     * Field names do not fix what is stored. In the dialog form, flowOrAction holds the first
     * click action, flowOrValue the second, onFirstAction the third and onSecondAction the fourth,
     * while flowOrState and flowOrStatus hold the third and fourth button texts. Any change to
     * either constructor must be matched in invoke.
     */
    public final Object modifierOrTitle;
    public final Object flowOrSubtitle;
    public final Object flowOrText;
    public final Object flowOrLabel;
    public final Object flowOrState;
    public final Object flowOrStatus;
    public final Object flowOrAction;
    public final Object flowOrValue;
    public final Function onFirstAction;
    public final Function onSecondAction;
    /**
     * The changed flags from the call being replayed. They are stored unmodified and adjusted only
     * when passed on.
     */
    public final int changed;

    public ScreenContentLambda(
            Modifier modifier,
            StateFlow firstFlow,
            StateFlow secondFlow,
            StateFlow thirdFlow,
            StateFlow fourthFlow,
            StateFlow fifthFlow,
            StateFlow sixthFlow,
            StateFlow seventhFlow,
            Function1 firstAction,
            Function1 secondAction,
            int i
    ) {
        this.kind = 1;
        this.modifierOrTitle = modifier;
        this.flowOrSubtitle = firstFlow;
        this.flowOrText = secondFlow;
        this.flowOrLabel = thirdFlow;
        this.flowOrState = fourthFlow;
        this.flowOrStatus = fifthFlow;
        this.flowOrAction = sixthFlow;
        this.flowOrValue = seventhFlow;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.changed = i;
    }

    /**
     * The slots follow the dialog screen's parameter order: title, subtitle, then four button
     * texts, each followed by its click action.
     */
    public ScreenContentLambda(
            String str,
            String str2,
            String str3,
            Function0 action,
            String str4,
            Function0 function0,
            String str5,
            Function0 function02,
            String str6,
            Function0 function03,
            int i) {
        this.kind = 0;
        this.modifierOrTitle = str;
        this.flowOrSubtitle = str2;
        this.flowOrText = str3;
        this.flowOrAction = action;
        this.flowOrLabel = str4;
        this.flowOrValue = function0;
        this.flowOrState = str5;
        this.onFirstAction = function02;
        this.flowOrStatus = str6;
        this.onSecondAction = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // OR-ing 1 sets the lowest flag bit; for example, a saved value of 6 reaches
                // updateChangedFlags as 7.
                CustomStyledDialogScreenKt.CustomStyledDialogScreen((String) this.modifierOrTitle, (String) this.flowOrSubtitle, (String) this.flowOrText, (Function0) this.flowOrAction, (String) this.flowOrLabel, (Function0) this.flowOrValue, (String) this.flowOrState, (Function0) this.onFirstAction, (String) this.flowOrStatus, (Function0) this.onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                // The flags are handled as in the dialog branch. Each slot is cast back to
                // Modifier, StateFlow or Function1 in the order the first constructor stored them.
                HomeContentLoggedInViewKt.HomeContentLoggedInView((Modifier) this.modifierOrTitle, (StateFlow) this.flowOrSubtitle, (StateFlow) this.flowOrText, (StateFlow) this.flowOrLabel, (StateFlow) this.flowOrState, (StateFlow) this.flowOrStatus, (StateFlow) this.flowOrAction, (StateFlow) this.flowOrValue, (Function1) this.onFirstAction, (Function1) this.onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
