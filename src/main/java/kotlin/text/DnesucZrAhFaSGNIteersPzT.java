/*
 * Wraps a character sequence, an int and a Function1 into a function of one Integer. It forwards
 * all four values to StringsKt___StringsKt.iytXDjKOZur.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class DnesucZrAhFaSGNIteersPzT implements Function1 {
    public final int qwt79icTA9878urOlskR9NKL;
    public final CharSequence LVY0WgbjRqxBYKmDul;
    public final Function1 ELE9E4Ynq67kr;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing here means a null or non-Integer argument throws before the helper is reached.
        int i = ((Integer) obj).intValue();
        return StringsKt___StringsKt.iytXDjKOZur(this.qwt79icTA9878urOlskR9NKL, this.LVY0WgbjRqxBYKmDul, this.ELE9E4Ynq67kr, i);
    }

    public DnesucZrAhFaSGNIteersPzT(CharSequence charSequence, int i, Function1 function1) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = charSequence;
        this.ELE9E4Ynq67kr = function1;
    }
}
