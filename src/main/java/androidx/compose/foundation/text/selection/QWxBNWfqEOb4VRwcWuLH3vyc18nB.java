/*
 * Gives one three-argument function class two separate uses, chosen by kind. Kind 0 forwards an
 * offset provider, a flag, a Modifier, a Composer and an int to a selection handle helper. Any
 * other kind forwards a State, a flag and the measure scope, measurable and constraints of a
 * layout pass to SegmentedButtonKt. What the three invoke arguments mean therefore depends on the
 * kind.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds a Function0 for kind 0 and a State otherwise.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The target's type must match the kind, because invoke casts it without a check.
     */
    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int kind, Object target, boolean flag) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.HfzOAabAlH0TDoCcfG3Q8f = target;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0: {
                Function0 offsetProvider = (Function0) this.HfzOAabAlH0TDoCcfG3Q8f;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // Unboxing throws NullPointerException if the third argument is null.
                int intValue = (Integer) third;
                return AndroidSelectionHandles_androidKt.lLLWCytjdlqXy7saU9wHgHKJt4cr(offsetProvider, this.bXfekG2toe4hHTjvqYy9Yn, modifier, composer, intValue);
            }
            default: {
                State state = (State) this.HfzOAabAlH0TDoCcfG3Q8f;
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                // Constraints arrives boxed as an Object, so the cast is needed before it is
                // passed on.
                Constraints constraints = (Constraints) third;
                return SegmentedButtonKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(state, this.bXfekG2toe4hHTjvqYy9Yn, scope, measurable, constraints);
            }
        }
    }
}
