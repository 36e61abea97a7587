/*
 * Each of the two constructors fixes the variant and its pair of captured values. Variant 0 keeps
 * a content lambda and a BoxWithConstraintsScopeImpl and expects a Composer and an Integer when
 * called. Variant 1 keeps a MeasurePolicy and the content and expects a SubcomposeMeasureScope and
 * Constraints. Both then call a BoxWithConstraintsKt method.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds the scope implementation or the measure policy, depending on which constructor ran,
     * and invoke casts it back to match.
     */
    public final java.lang.Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Function3 bXfekG2toe4hHTjvqYy9Yn;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(Function3 content, androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scopeImpl) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
        this.HfzOAabAlH0TDoCcfG3Q8f = scopeImpl;
    }

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(MeasurePolicy policy, Function3 content) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.HfzOAabAlH0TDoCcfG3Q8f = policy;
        this.bXfekG2toe4hHTjvqYy9Yn = content;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value0, java.lang.Object value1) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.layout.BoxWithConstraintsKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) value0, (Integer) value1);
            default:
                return androidx.compose.foundation.layout.BoxWithConstraintsKt.yLBikd3YRlA((MeasurePolicy) this.HfzOAabAlH0TDoCcfG3Q8f, this.bXfekG2toe4hHTjvqYy9Yn, (SubcomposeMeasureScope) value0, (Constraints) value1);
        }
    }
}
