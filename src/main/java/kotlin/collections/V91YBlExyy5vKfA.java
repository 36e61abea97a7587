/*
 * Defers one call into the Kotlin collection helpers until invoke runs. The constructor stores a
 * value and an integer tag. Each invoke casts the value to the type that tag selects and passes it
 * to the matching helper, returning that helper's result. Both fields are final, so one instance
 * always dispatches the same way.
 */
package kotlin.collections;

import kotlin.jvm.functions.Function0;

public final class V91YBlExyy5vKfA implements Function0 {
    public final int qwt79icTA9878urOlskR9NKL;
    public final Object LVY0WgbjRqxBYKmDul;

    // The stored index picks which array type the captured value is converted from
    @Override
    public final Object invoke() {
        int i = this.qwt79icTA9878urOlskR9NKL;
        Object obj = this.LVY0WgbjRqxBYKmDul;
        // Tags 0 to 8 each expect one array type. Any other tag, negative ones included, falls to
        // the Iterable case. A value of the wrong type throws ClassCastException at its cast.
        switch (i) {
            case 0:
                return ArraysKt___ArraysKt.oOlpNSLRqzb1AEV8cxfU((Object[]) obj);
            case 1:
                return ArraysKt___ArraysKt.m2vKFMZn6EIjJIYGseN((int[]) obj);
            case 2:
                return ArraysKt___ArraysKt.e19e2FADupAvs4EmqX((double[]) obj);
            case 3:
                return ArraysKt___ArraysKt.xBqNmFIzcjYatJbFSUrf7E((char[]) obj);
            case 4:
                return ArraysKt___ArraysKt.ZG7mmLp3lXDzVAL4XWDCvPOokw7q((short[]) obj);
            case 5:
                return ArraysKt___ArraysKt.E5QKIvx0X6ETuXkom((float[]) obj);
            case 6:
                return ArraysKt___ArraysKt.Il1ZAYaDTqdHr6nQJF4MrHS((boolean[]) obj);
            case 7:
                return ArraysKt___ArraysKt.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((long[]) obj);
            case 8:
                return ArraysKt___ArraysKt.ZckeS4xIz6RFrs7Ij1GKK9((byte[]) obj);
            default:
                return CollectionsKt___CollectionsKt.E5QKIvx0X6ETuXkom((Iterable) obj);
        }
    }

    public V91YBlExyy5vKfA(Object obj, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = obj;
    }
}
