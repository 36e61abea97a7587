/*
 * Runs one of three small no-argument actions chosen by selector, reading its inputs from the two
 * Object fields.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntOffset;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairLambda implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public PairLambda(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    public final Object invoke() {
        switch (this.selector) {
            // Selector 0 hands the String in second to the Function1 in first and returns Unit.
            case 0:
                Function1 function1 = (Function1) this.first;
                function1.invoke((String) this.second);
                return Unit.INSTANCE;
            // Selector 1 reads the current int and float state values and returns them together as
            // a Pair.
            case 1:
                MutableIntState mutableIntState = (MutableIntState) this.first;
                MutableFloatState mutableFloatState = (MutableFloatState) this.second;
                return TuplesKt.to(Integer.valueOf(mutableIntState.getIntValue()), Float.valueOf(mutableFloatState.getFloatValue()));
            default:
                ScrollState scrollState = (ScrollState) this.first;
                State state = (State) this.second;
                // Returns the scroll position paired with the scroll offset of the viewport's
                // bottom edge minus the offset's y. For example, with value 100, viewport 800 and
                // y 50, the second item is 850.
                return TuplesKt.to(scrollState.getValue(), Integer.valueOf((scrollState.getViewportSize() + scrollState.getValue()) - IntOffset.getY_impl(((IntOffset) state.getValue()).unbox_impl())));
        }
    }
}
