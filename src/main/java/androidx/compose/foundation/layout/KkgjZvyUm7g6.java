/*
 * Bound to one FlowRowOverflowScopeImpl; it returns an int from one of two of that class's static
 * methods, chosen by the variant.
 */
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function0;

public final class KkgjZvyUm7g6 implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final androidx.compose.foundation.layout.FlowRowOverflowScopeImpl bXfekG2toe4hHTjvqYy9Yn;

    public KkgjZvyUm7g6(androidx.compose.foundation.layout.FlowRowOverflowScopeImpl receiver, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = receiver;
    }

    @Override
    public final java.lang.Object invoke() {
        // Both branches store an int here. Returning it from a method typed Object autoboxes it,
        // so callers receive an Integer.
        int count;
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                count = androidx.compose.foundation.layout.FlowRowOverflowScopeImpl.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
            default:
                count = androidx.compose.foundation.layout.FlowRowOverflowScopeImpl.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
        }
        return count;
    }
}
