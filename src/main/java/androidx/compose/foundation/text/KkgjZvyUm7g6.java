/*
 * Binds a mutable state holder to one of two single-argument callbacks from BasicTextKt, chosen by
 * a construction-time tag. Tag 0 receives a list; any other tag receives a text-substitution
 * value.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KkgjZvyUm7g6 implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final MutableState bXfekG2toe4hHTjvqYy9Yn;

    public KkgjZvyUm7g6(MutableState mutableState, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per branch, so the caller must pair tag 0 with a List and other
        // tags with a TextSubstitutionValue.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BasicTextKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (List) obj);
            default:
                return BasicTextKt.ZjZonOKHs5l4bVVRxiH(this.bXfekG2toe4hHTjvqYy9Yn, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
        }
    }
}
