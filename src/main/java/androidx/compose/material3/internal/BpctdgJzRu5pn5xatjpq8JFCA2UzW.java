/*
 * Holds one AnchoredDraggableState and a selector fixed at construction. Each invoke call passes
 * that same state to the static method the selector picks and returns that method's result
 * unchanged, so one class can stand for five distinct zero-argument actions on the state.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

// Runs one of several AnchoredDraggableState lambdas, chosen by the index given at construction.
public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final AnchoredDraggableState bXfekG2toe4hHTjvqYy9Yn;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(AnchoredDraggableState state, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = state;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 each name a fixed target. Any other value, including negative ones,
        // falls through to the default branch rather than failing.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
            case 2:
                return AnchoredDraggableState.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            case 3:
                return AnchoredDraggableState.lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return AnchoredDraggableState.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
