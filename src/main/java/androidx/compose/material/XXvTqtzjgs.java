/*
 * Wraps a captured Function1 and a boolean flag as a no-argument Function0 so the pair can be
 * handed on and run later. invoke dispatches on the variant fixed at construction to one of four
 * static checkbox or dropdown helpers, passing the block first and the flag second.
 */
package androidx.compose.material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class XXvTqtzjgs implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function1 bXfekG2toe4hHTjvqYy9Yn;
    public final boolean HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * Arguments arrive as variant, enabled, block, but every case in invoke passes block before
     * enabled, so keep that order when adding a case.
     */
    public XXvTqtzjgs(int variant, boolean enabled, Function1 block) {
        fLjrh9XKnikiVuyQ6MT2c = variant;
        bXfekG2toe4hHTjvqYy9Yn = block;
        HfzOAabAlH0TDoCcfG3Q8f = enabled;
    }

    @Override
    public final Object invoke() {
        // The variant selects which shared lambda body this instance runs.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return CheckboxKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f);
            case 1:
                return ExposedDropdownMenu_androidKt.SsdFKTPG3PLsNh(bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f);
            case 2:
                return androidx.compose.material3.CheckboxKt.KYUpu9Z1PTFLileNEfLBo(bXfekG2toe4hHTjvqYy9Yn,
                        HfzOAabAlH0TDoCcfG3Q8f);
            default:
                return androidx.compose.material3.CheckboxKt.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn,
                        HfzOAabAlH0TDoCcfG3Q8f);
        }
    }
}
