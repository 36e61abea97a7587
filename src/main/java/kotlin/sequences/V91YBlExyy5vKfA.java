/*
 * Turns one captured value into a one-argument function for the sequence helpers. The constructor
 * records the value and a tag. invoke casts the value to the type the tag selects and passes it,
 * together with the call's argument, to the matching static helper. That helper's result is
 * returned as is.
 */
package kotlin.sequences;

import java.util.Collection;
import java.util.List;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class V91YBlExyy5vKfA implements Function1 {
    public final int qwt79icTA9878urOlskR9NKL;
    public final Object LVY0WgbjRqxBYKmDul;

    // The stored index picks which sequence operation the captured value belongs to
    @Override
    public final Object invoke(Object obj) {
        int i = this.qwt79icTA9878urOlskR9NKL;
        Object captured = this.LVY0WgbjRqxBYKmDul;
        // Tags 0 to 6 map to fixed cases; any other tag lands on the List case. Tags 4 and 7 pass
        // the call's argument first, while the others pass the captured value first.
        switch (i) {
            case 0:
                return SequencesKt__SequencesKt.m2vKFMZn6EIjJIYGseN((Function0) captured, obj);
            case 1:
                return SequencesKt___SequencesJvmKt.ZckeS4xIz6RFrs7Ij1GKK9((Class) captured, obj);
            case 2:
                return SequencesKt___SequencesKt.hURiv2rFVA((Sequence) captured, obj);
            case 3:
                // Tag 3 is the only case that also casts the incoming argument, which must be an
                // IndexedValue.
                return SequencesKt___SequencesKt.ZG7mmLp3lXDzVAL4XWDCvPOokw7q((Function2) captured, (IndexedValue) obj);
            case 4:
                return SequencesKt___SequencesKt.xBqNmFIzcjYatJbFSUrf7E(obj, (Function1) captured);
            case 5:
                return SequencesKt___SequencesKt$minus$2.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((Object[]) captured, obj);
            case 6:
                return SequencesKt___SequencesKt$minus$3.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((Collection) captured, obj);
            default:
                return SequencesKt___SequencesKt$minus$4.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(obj, (List) captured);
        }
    }

    public V91YBlExyy5vKfA(Object obj, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = obj;
    }
}
