/*
 * Forwards a measure call's scope, measurable and constraints to either BadgeKt or SliderDefaults,
 * returning that call's result. No other state is captured, so two instances with the same kind
 * behave identically.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class KkgjZvyUm7g6 implements Function3 {
    // Selects which of the two measure lambdas invoke runs.
    public final int kind;

    public KkgjZvyUm7g6(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind 0 selects the badge measurement; every other value, not just 1, selects the slider
        // one.
        switch (this.kind) {
            case 0:
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                // The third argument must be the boxed Constraints value, or the cast throws
                // ClassCastException.
                Constraints constraints = (Constraints) p3;
                return BadgeKt.yLBikd3YRlA(measureScope, measurable, constraints);
            default:
                MeasureScope measureScope2 = (MeasureScope) p1;
                Measurable measurable2 = (Measurable) p2;
                Constraints constraints2 = (Constraints) p3;
                return SliderDefaults.DWFROFO3pT2JW4bpSeR1NuVD4S4T(measureScope2, measurable2, constraints2);
        }
    }
}
