/*
 * Packs a call and its captured arguments into a one-argument Kotlin function. The constructors
 * store a kind code, one int and two object references. invoke passes the single runtime argument,
 * plus those captures, to one of four static helpers chosen by the kind. The stored objects are
 * cast only when invoke runs, so a kind that does not match the stored argument types fails there
 * with ClassCastException, not at construction.
 */
package androidx.compose.foundation;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VzJzLOmhniCFjWP implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value, such as
     * 3, falls to the RecomposeScopeImpl branch.
     */
    public final int G0vytrwRRbo1xd6re;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final Object tulFkGrgn4DKQ8FqA1uZoQwb;
    public final int jb6jPy77g3eOZnnjF1dl;

    public VzJzLOmhniCFjWP(Object target, int position, Object extra, int kind) {
        this.G0vytrwRRbo1xd6re = kind;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = target;
        this.jb6jPy77g3eOZnnjF1dl = position;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object val) {
        // Each case casts the two object fields back to the types its target takes, and also casts
        // val to the receiver type that target expects.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return ScrollNode.oqAr8IszlWkfPkEb((ScrollNode) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (Placeable) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Placeable.PlacementScope) val);
            case 1:
                return LazyListState$prefetchScope$1.oqAr8IszlWkfPkEb((Function1) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (LazyListMeasureResult) this.tulFkGrgn4DKQ8FqA1uZoQwb, (LazyLayoutPrefetchState.PrefetchResultScope) val);
            case 2:
                // Unlike the other cases, the int goes third here, after the String and the List,
                // matching the order of the three-argument constructor below.
                return ImeEditCommand_androidKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx((String) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (List) this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, (TextFieldBuffer) val);
            default:
                return RecomposeScopeImpl.oqAr8IszlWkfPkEb((RecomposeScopeImpl) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (MutableObjectIntMap) this.tulFkGrgn4DKQ8FqA1uZoQwb, (Composition) val);
        }
    }

    /**
     * Fixes the kind at 2, so invoke always takes the TextFieldBuffer branch with this text, list
     * and position.
     */
    public VzJzLOmhniCFjWP(String text, List items, int position) {
        this.G0vytrwRRbo1xd6re = 2;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = text;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = items;
        this.jb6jPy77g3eOZnnjF1dl = position;
    }
}
