/*
 * A zero-argument callback that sends one fixed CodeInteraction to the stored action. Kind 0 sends
 * Back, and any other kind sends CheckClipboard.
 */
package com.fenbenix.chevron.feature.common.code;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeInteractionInvoker implements Function0 {

    public final int kind;

    public final Function1 action;

    public CodeInteractionInvoker(
            Function1 function1,
            int i
    ) {
        kind = i;
        action = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke(CodeInteraction.Back.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, for example 1 or -5, so this branch has no check
            // of its own.
            default:
                action.invoke(CodeInteraction.CheckClipboard.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
