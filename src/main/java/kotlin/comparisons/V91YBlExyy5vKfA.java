/*
 * Holds two comparators and a tag. On each compare it passes both comparators and both operands to
 * one of two ComparisonsKt__ComparisonsKt helpers, chosen by the tag, and returns that result
 * unchanged.
 */
package kotlin.comparisons;

import java.util.Comparator;

public final class V91YBlExyy5vKfA implements Comparator {
    public final int qwt79icTA9878urOlskR9NKL;
    public final Comparator LVY0WgbjRqxBYKmDul;
    public final Comparator ELE9E4Ynq67kr;

    // The stored index picks how the two comparators are combined
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int i = this.qwt79icTA9878urOlskR9NKL;
        Comparator first = this.LVY0WgbjRqxBYKmDul;
        Comparator second = this.ELE9E4Ynq67kr;
        // Only tag 0 takes the first helper; every other value, negatives included, takes the
        // second.
        switch (i) {
            case 0:
                return ComparisonsKt__ComparisonsKt.E5QKIvx0X6ETuXkom(first, second, left, right);
            default:
                return ComparisonsKt__ComparisonsKt.oOlpNSLRqzb1AEV8cxfU(first, second, left, right);
        }
    }

    public V91YBlExyy5vKfA(Comparator first, Comparator second, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = first;
        this.ELE9E4Ynq67kr = second;
    }
}
