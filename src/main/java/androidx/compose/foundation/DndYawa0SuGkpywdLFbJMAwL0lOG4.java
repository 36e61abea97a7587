/*
 * Wraps a ScrollNode in a no-argument Function0 that calls one of two static ScrollNode functions
 * on it. The float result is boxed with Float.valueOf because Function0 returns an Object.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class DndYawa0SuGkpywdLFbJMAwL0lOG4 implements Function0 {
    public final ScrollNode bXfekG2toe4hHTjvqYy9Yn;
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public DndYawa0SuGkpywdLFbJMAwL0lOG4(ScrollNode scrollNode, int selector) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
        this.bXfekG2toe4hHTjvqYy9Yn = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f;
        // Only selector 0 uses the first function; every other value, not just 1, takes the
        // default.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                f = ScrollNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
            default:
                f = ScrollNode.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn);
                break;
        }
        return Float.valueOf(f);
    }
}
