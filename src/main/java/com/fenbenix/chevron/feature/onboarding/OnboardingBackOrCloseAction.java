/*
 * Zero-argument callback that sends either a Back or a Close interaction to a stored handler. The
 * choice rests on a flag fixed at construction. Every invoke sends the same singleton.
 */
package com.fenbenix.chevron.feature.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingBackOrCloseAction implements Function0 {
    public final Function1 $onInteraction;
    public final boolean $isBack;

    public OnboardingBackOrCloseAction(Function1 function1, boolean isBack) {
        this.$onInteraction = function1;
        this.$isBack = isBack;
    }

    @Override
    public final Object invoke() {
        OnboardingScreenInteractions backInteraction;
        // True sends Back and false sends Close; the field is final, so one instance always sends
        // the same event.
        if (this.$isBack) {
            backInteraction = OnboardingScreenInteractions.Back.INSTANCE;
        } else {
            backInteraction = OnboardingScreenInteractions.Close.INSTANCE;
        }
        this.$onInteraction.invoke(backInteraction);
        return Unit.INSTANCE;
    }
}
