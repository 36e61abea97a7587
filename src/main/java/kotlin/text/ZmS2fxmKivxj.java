/*
 * Turns a character sequence and a tag into a function over IntRange values. On each call it picks
 * one of two StringsKt__StringsKt helpers by tag.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ZmS2fxmKivxj implements Function1 {
    public final int qwt79icTA9878urOlskR9NKL;
    public final CharSequence LVY0WgbjRqxBYKmDul;

    @Override
    public final Object invoke(Object obj) {
        int i = this.qwt79icTA9878urOlskR9NKL;
        CharSequence charSequence = this.LVY0WgbjRqxBYKmDul;
        // Only tag 0 takes the first helper; any other tag takes the second. The argument must be
        // an IntRange, or the cast fails.
        switch (i) {
            case 0:
                return StringsKt__StringsKt.Il1ZAYaDTqdHr6nQJF4MrHS(charSequence, (IntRange) obj);
            default:
                return StringsKt__StringsKt.e19e2FADupAvs4EmqX(charSequence, (IntRange) obj);
        }
    }

    public ZmS2fxmKivxj(int i, CharSequence charSequence) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = charSequence;
    }
}
