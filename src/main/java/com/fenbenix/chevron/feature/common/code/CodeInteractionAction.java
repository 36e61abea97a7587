/*
 * Adapts a one-argument callback into a no-argument Kotlin function. Each call sends one fixed
 * CodeInteraction object, chosen by the variant given at construction, to that callback and then
 * returns Unit.
 */
package com.fenbenix.chevron.feature.common.code;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeInteractionAction implements Function0 {
    // Selects which interaction is sent: 0 for Back, anything else for CheckClipboard
    public final int variant;
    public final Function1 callback;

    public CodeInteractionAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.callback;
        // Every value other than 0, negatives included, reaches the default branch, so a new
        // interaction needs its own case above default.
        switch (i) {
            case 0:
                CodeInteraction.Back back = CodeInteraction.Back.INSTANCE;
                function1.invoke(back);
                return Unit.INSTANCE;
            default:
                CodeInteraction.CheckClipboard checkClipboard = CodeInteraction.CheckClipboard.INSTANCE;
                function1.invoke(checkClipboard);
                return Unit.INSTANCE;
        }
    }
}
