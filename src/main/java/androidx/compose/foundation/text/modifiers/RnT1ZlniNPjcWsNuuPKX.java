/*
 * Adapts a TextStringSimpleNode to a one-argument function. Each instance holds a node and a fixed
 * kind. invoke casts its argument to the type that kind needs, passes it with the node to one of
 * three static TextStringSimpleNode methods, and returns that method's boolean boxed as the
 * result.
 */
package androidx.compose.foundation.text.modifiers;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RnT1ZlniNPjcWsNuuPKX implements Function1 {
    /**
     * Set once at construction. 0 and 1 pick their own cases, and any other value, negatives
     * included, falls to the Boolean branch.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final TextStringSimpleNode bXfekG2toe4hHTjvqYy9Yn;

    public RnT1ZlniNPjcWsNuuPKX(TextStringSimpleNode node, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = node;
    }

    @Override
    public final Object invoke(Object argument) {
        boolean result;
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                result = TextStringSimpleNode.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (List) argument);
                break;
            case 1:
                result = TextStringSimpleNode.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (AnnotatedString) argument);
                break;
            default: {
                // Unboxing throws NullPointerException if the argument is null, and the cast
                // throws ClassCastException for input that is not a Boolean.
                boolean booleanValue = (Boolean) argument;
                result = TextStringSimpleNode.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, booleanValue);
                break;
            }
        }
        // Autoboxed to Boolean, since Function1 returns Object.
        return result;
    }
}
