/*
 * Captures every argument of a staggered-grid call so it can be replayed later as a Function2
 * taking a Composer and an Integer. The two constructors differ in the arrangement type they
 * accept and in the order of the float and the arrangement, and each fixes the case index that
 * invoke later reads. invoke casts the stored arrangement back to the type its constructor took.
 * It then passes all stored fields, followed by the Composer and the Integer, to the matching
 * LazyStaggeredGridDslKt method.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UdQ9PmRgex implements Function2 {
    // 0 for the horizontal grid, 1 for the vertical grid.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final StaggeredGridCells bXfekG2toe4hHTjvqYy9Yn;
    public final Modifier HfzOAabAlH0TDoCcfG3Q8f;
    public final LazyStaggeredGridState LVSsKC2ipJ8i0dMdbF;
    public final PaddingValues LmRsXqw7MM;
    public final boolean y5xfEWSRrnFiwcnT8dqYc;
    /**
     * The float comes before the arrangement in the horizontal constructor and after it in the
     * vertical one, but it is stored in this field either way.
     */
    public final float sjtKENYWcg;
    // Holds either an Arrangement.Horizontal or an Arrangement.Vertical.
    public final Object sig12Y7Hk0rnWbt;
    public final FlingBehavior k3KztDR5f7mxRK3unHtRXRKZ;
    public final boolean CzAfEvk17E5PlOuTZAxqD;
    public final OverscrollEffect FnPQXl3BhVZsVnp;
    public final Function1 vxAGtIdideeOi;
    /**
     * These three ints are forwarded in the order they were received and are never read or changed
     * here, so swapping them in a constructor call changes what the called method sees.
     */
    public final int lm33xV0P50rDC6gJjLQ;
    public final int gnMsRVPwMzLQInEPFpIH;
    public final int qm3GoUIdXM3YOfF6KVrUFm;

    /**
     * The horizontal form sets case 0, which makes invoke cast sig12Y7Hk0rnWbt to
     * Arrangement.Horizontal.
     */
    public UdQ9PmRgex(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, float spacing, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 itemContent, int changedBits, int changedBits2, int defaultBits) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.bXfekG2toe4hHTjvqYy9Yn = cells;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = state;
        this.LmRsXqw7MM = contentPadding;
        this.y5xfEWSRrnFiwcnT8dqYc = reverseLayout;
        this.sjtKENYWcg = spacing;
        this.sig12Y7Hk0rnWbt = horizontal;
        this.k3KztDR5f7mxRK3unHtRXRKZ = flingBehavior;
        this.CzAfEvk17E5PlOuTZAxqD = userScrollEnabled;
        this.FnPQXl3BhVZsVnp = overscrollEffect;
        this.vxAGtIdideeOi = itemContent;
        this.lm33xV0P50rDC6gJjLQ = changedBits;
        this.gnMsRVPwMzLQInEPFpIH = changedBits2;
        this.qm3GoUIdXM3YOfF6KVrUFm = defaultBits;
    }

    /**
     * The vertical form takes the arrangement before the float and sets case 1. Apart from that,
     * the stored fields match the horizontal constructor one for one.
     */
    public UdQ9PmRgex(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical vertical, float spacing, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 itemContent, int changedBits, int changedBits2, int defaultBits) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = cells;
        this.HfzOAabAlH0TDoCcfG3Q8f = modifier;
        this.LVSsKC2ipJ8i0dMdbF = state;
        this.LmRsXqw7MM = contentPadding;
        this.y5xfEWSRrnFiwcnT8dqYc = reverseLayout;
        this.sig12Y7Hk0rnWbt = vertical;
        this.sjtKENYWcg = spacing;
        this.k3KztDR5f7mxRK3unHtRXRKZ = flingBehavior;
        this.CzAfEvk17E5PlOuTZAxqD = userScrollEnabled;
        this.FnPQXl3BhVZsVnp = overscrollEffect;
        this.vxAGtIdideeOi = itemContent;
        this.lm33xV0P50rDC6gJjLQ = changedBits;
        this.gnMsRVPwMzLQInEPFpIH = changedBits2;
        this.qm3GoUIdXM3YOfF6KVrUFm = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The constructors only ever set 0 or 1, so the default branch is reached only for
        // instances built by the vertical constructor.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // This cast holds for every instance with case 0, because only the horizontal
                // constructor sets that index and it only stores an Arrangement.Horizontal.
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.sig12Y7Hk0rnWbt;
                // The argument order mirrors the horizontal constructor, with the float before the
                // arrangement.
                return LazyStaggeredGridDslKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, this.sjtKENYWcg, horizontal, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, (Composer) p1, (Integer) p2);
            default:
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.sig12Y7Hk0rnWbt;
                // Here the arrangement comes before the float, matching the vertical constructor.
                // The three ints, the Composer and the Integer follow in the same order as in the
                // horizontal branch.
                return LazyStaggeredGridDslKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, this.LVSsKC2ipJ8i0dMdbF, this.LmRsXqw7MM, this.y5xfEWSRrnFiwcnT8dqYc, vertical, this.sjtKENYWcg, this.k3KztDR5f7mxRK3unHtRXRKZ, this.CzAfEvk17E5PlOuTZAxqD, this.FnPQXl3BhVZsVnp, this.vxAGtIdideeOi, this.lm33xV0P50rDC6gJjLQ, this.gnMsRVPwMzLQInEPFpIH, this.qm3GoUIdXM3YOfF6KVrUFm, (Composer) p1, (Integer) p2);
        }
    }
}
