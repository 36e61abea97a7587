/*
 * Back-click callback whose target means different things by caseIndex: for 0 it is a Function1
 * that receives the Back interaction, for any other index a View that performs haptic feedback.
 */
package com.fenbenix.chevron.feature.surveys;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurveysBackClickAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    /**
     * The caller must pair the index with a target of matching type, or invoke throws
     * ClassCastException.
     */
    public SurveysBackClickAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                SurveysViewModel.SurveysInteractions.Back back = SurveysViewModel.SurveysInteractions.Back.INSTANCE;
                ((Function1) obj).invoke(back);
                return Unit.INSTANCE;
            default:
                ((View) obj).performHapticFeedback(16);
                return Unit.INSTANCE;
        }
    }
}
