/*
 * Wraps a captured index as a Function3 that is invoked with a List, a Composer and an Integer. It
 * forwards all three, plus the index first, to one of two TabRowKt helpers chosen by the variant.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ZlTqgn720M5guo implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int bXfekG2toe4hHTjvqYy9Yn;

    public ZlTqgn720M5guo(int index, int variant) {
        fLjrh9XKnikiVuyQ6MT2c = variant;
        bXfekG2toe4hHTjvqYy9Yn = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.fLjrh9XKnikiVuyQ6MT2c;
        // All three arguments are cast before the switch, so a wrong argument type fails the same
        // way for either variant.
        List list = (List) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // The variant selects which shared tab row lambda body this instance runs.
        switch (variant) {
            case 0:
                return TabRowKt.Copvuo1oAXeLkl9oW(bXfekG2toe4hHTjvqYy9Yn, list, composer, intValue);
            default:
                return TabRowKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, list, composer, intValue);
        }
    }
}
