/*
 * Each of the two constructors fixes the variant and fills the same six slots with different
 * values. Variant 0 carries a Placeable, a Measurable, the MeasureScope, two ints and a
 * BoxMeasurePolicy. Variant 1 carries a Placeable array, a ColumnMeasurePolicy, two ints, the
 * MeasureScope and an int array. When invoked with a Placeable.PlacementScope, it hands the stored
 * values plus that scope to the matching policy's static method.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Shared slot: a single Placeable for variant 0, a Placeable array for variant 1, cast back in
     * invoke by variant.
     */
    public final java.lang.Object LmRsXqw7MM;
    /**
     * Holds the child Measurable for variant 0 or the ColumnMeasurePolicy for variant 1.
     */
    public final java.lang.Object y5xfEWSRrnFiwcnT8dqYc;
    public final MeasureScope LVSsKC2ipJ8i0dMdbF;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    public final int HfzOAabAlH0TDoCcfG3Q8f;
    /**
     * Holds the BoxMeasurePolicy for variant 0 or the int array for variant 1.
     */
    public final java.lang.Object sjtKENYWcg;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Placeable[] placeables, androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy, int childCount, int totalWeight, MeasureScope measureScope, int[] mainAxisPositions) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.LmRsXqw7MM = placeables;
        this.y5xfEWSRrnFiwcnT8dqYc = columnMeasurePolicy;
        this.bXfekG2toe4hHTjvqYy9Yn = childCount;
        this.HfzOAabAlH0TDoCcfG3Q8f = totalWeight;
        this.LVSsKC2ipJ8i0dMdbF = measureScope;
        this.sjtKENYWcg = mainAxisPositions;
    }

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Placeable placeable, Measurable childMeasurable, MeasureScope measureScope, int contentConstraints, int rtlFromDirection, androidx.compose.foundation.layout.BoxMeasurePolicy boxMeasurePolicy) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.LmRsXqw7MM = placeable;
        this.y5xfEWSRrnFiwcnT8dqYc = childMeasurable;
        this.LVSsKC2ipJ8i0dMdbF = measureScope;
        this.bXfekG2toe4hHTjvqYy9Yn = contentConstraints;
        this.HfzOAabAlH0TDoCcfG3Q8f = rtlFromDirection;
        this.sjtKENYWcg = boxMeasurePolicy;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // The casts in each branch rely on the constructor that set the variant. The
        // single-Placeable constructor sets 0, and the array constructor sets 1. The MeasureScope
        // goes before the two ints for the box method but after them for the column method.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.layout.BoxMeasurePolicy.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Placeable) this.LmRsXqw7MM, (Measurable) this.y5xfEWSRrnFiwcnT8dqYc, this.LVSsKC2ipJ8i0dMdbF, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (androidx.compose.foundation.layout.BoxMeasurePolicy) this.sjtKENYWcg, (Placeable.PlacementScope) value);
            default:
                return androidx.compose.foundation.layout.ColumnMeasurePolicy.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Placeable[]) this.LmRsXqw7MM, (androidx.compose.foundation.layout.ColumnMeasurePolicy) this.y5xfEWSRrnFiwcnT8dqYc, this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, (int[]) this.sjtKENYWcg, (Placeable.PlacementScope) value);
        }
    }
}
