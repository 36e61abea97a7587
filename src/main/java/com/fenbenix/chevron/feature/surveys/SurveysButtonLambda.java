/*
 * Reruns one of two composables with arguments captured when the instance was built: classId 0
 * calls SurveysControlBaseView and classId 1 calls StyledButton. Three Object fields hold
 * different types depending on the constructor, and invoke casts them back. So an instance only
 * works through the branch its constructor selected. The int passed to invoke is read but ignored,
 * and stored flags are used instead.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.fenbenix.chevron.utils.compose.ButtonStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurveysButtonLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Modifier modifier;
    public final int number;
    /**
     * Holds a State under classId 0 and ButtonColors under classId 1; the two fields below follow
     * the same split.
     */
    public final Object stateOrColors;
    public final Object stateOrPadding;
    public final Object stateOrShape;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 content;
    public final int mask;

    /**
     * Fixes classId at 0. The two State arguments and the MutableState land in the shared Object
     * fields, and mask keeps the caller's change flags.
     */
    public SurveysButtonLambda(Modifier modifier, int i, State state, State state2, MutableState mutableState, boolean z, Function0 function0, Function3 function3, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.number = i;
        this.stateOrColors = state;
        this.stateOrPadding = state2;
        this.stateOrShape = mutableState;
        this.enabled = z;
        this.onClick = function0;
        this.content = function3;
        this.mask = i2;
    }

    /**
     * Fixes classId at 1. Here number keeps the change flags, and mask is handed to StyledButton
     * unchanged as its final argument.
     */
    public SurveysButtonLambda(Modifier modifier, boolean z, ButtonColors buttonColors, PaddingValues paddingValues, Shape shape, Function0 function0, Function3 function3, int i, int i2) {
        this.classId = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.stateOrColors = buttonColors;
        this.stateOrPadding = paddingValues;
        this.stateOrShape = shape;
        this.onClick = function0;
        this.content = function3;
        this.number = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing 1 into the stored flags sets the lowest flag bit before updateChangedFlags
                // adjusts the value for the rerun. For example, mask 6 becomes 7.
                SurveysControlBaseViewKt.SurveysControlBaseView(this.modifier, this.number, (State) this.stateOrColors, (State) this.stateOrPadding, (MutableState) this.stateOrShape, this.enabled, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag handling as above, but applied to number, since this constructor
                // stores the change flags there.
                ButtonStylesKt.StyledButton(this.modifier, this.enabled, (ButtonColors) this.stateOrColors, (PaddingValues) this.stateOrPadding, (Shape) this.stateOrShape, this.onClick, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
