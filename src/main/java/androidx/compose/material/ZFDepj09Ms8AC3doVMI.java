/*
 * Packs the inputs of two unrelated calls into one Function2, keyed by which constructor built it.
 * Variant 0 is invoked with a SubcomposeMeasureScope and Constraints. It forwards them, with the
 * captured offset, two Function2 blocks, ScrollableTabData, index and Function3 indicator, to
 * TabRowKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T. Variant 1 is invoked with a Composer and an Integer. It
 * forwards them to SliderKt.wST6vN92AveYnL25BxEon together with a callback, two ranges, a
 * MutableState, the offset and the index.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ZFDepj09Ms8AC3doVMI implements Function2 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final float bXfekG2toe4hHTjvqYy9Yn;
    /**
     * These slots are typed as Function and Object so the same fields can hold either variant's
     * captures. invoke restores the real types with casts that depend on the variant, so a slot
     * must always hold the type its variant's case expects.
     */
    public final Function LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;
    public final Object y5xfEWSRrnFiwcnT8dqYc;
    public final int HfzOAabAlH0TDoCcfG3Q8f;
    public final Object sjtKENYWcg;

    /**
     * This is the only constructor that sets variant 0. Here the tab data and indicator occupy the
     * slots that the slider constructor uses for its second range and its state.
     */
    public ZFDepj09Ms8AC3doVMI(float offsetPx, Function2 measureBlock, Function2 secondaryBlock,
            ScrollableTabData tabData, int index, Function3 indicator) {
        fLjrh9XKnikiVuyQ6MT2c = 0;
        this.bXfekG2toe4hHTjvqYy9Yn = offsetPx;
        LVSsKC2ipJ8i0dMdbF = measureBlock;
        LmRsXqw7MM = secondaryBlock;
        this.y5xfEWSRrnFiwcnT8dqYc = tabData;
        HfzOAabAlH0TDoCcfG3Q8f = index;
        this.sjtKENYWcg = indicator;
    }

    public ZFDepj09Ms8AC3doVMI(Function1 onValueChange, ClosedFloatingPointRange range,
            ClosedFloatingPointRange valueRange, MutableState state, float offsetPx,
            int index) {
        fLjrh9XKnikiVuyQ6MT2c = 1;
        LVSsKC2ipJ8i0dMdbF = onValueChange;
        LmRsXqw7MM = range;
        this.y5xfEWSRrnFiwcnT8dqYc = valueRange;
        this.sjtKENYWcg = state;
        this.bXfekG2toe4hHTjvqYy9Yn = offsetPx;
        HfzOAabAlH0TDoCcfG3Q8f = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant selects which shared lambda body this instance runs.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                {
                    Function2 measureBlock = (Function2) LVSsKC2ipJ8i0dMdbF;
                    Function2 secondaryBlock = (Function2) LmRsXqw7MM;
                    ScrollableTabData tabData = (ScrollableTabData) this.y5xfEWSRrnFiwcnT8dqYc;
                    Function3 indicator = (Function3) this.sjtKENYWcg;
                    SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                    Constraints constraints = (Constraints) p2;
                    return TabRowKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, measureBlock, secondaryBlock,
                            tabData, HfzOAabAlH0TDoCcfG3Q8f, indicator, scope, constraints);
                }
            default:
                {
                    Function1 onValueChange = (Function1) LVSsKC2ipJ8i0dMdbF;
                    ClosedFloatingPointRange range = (ClosedFloatingPointRange) LmRsXqw7MM;
                    ClosedFloatingPointRange valueRange = (ClosedFloatingPointRange) this.y5xfEWSRrnFiwcnT8dqYc;
                    MutableState state = (MutableState) this.sjtKENYWcg;
                    Composer composer = (Composer) p1;
                    // p2 is unboxed here, so a null second argument throws NullPointerException
                    // before the slider helper runs.
                    int intValue = (Integer) p2;
                    return SliderKt.wST6vN92AveYnL25BxEon(onValueChange, range, valueRange, state,
                            bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, composer, intValue);
                }
        }
    }
}
