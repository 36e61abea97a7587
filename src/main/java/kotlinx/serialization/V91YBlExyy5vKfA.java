/*
 * A function from KClass to the result of one of two SerializersCacheKt helpers, with the helper
 * fixed by the tag given at construction. Tag 0 selects the first helper, and any other value
 * selects the second.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class V91YBlExyy5vKfA implements Function1 {
    public final int qwt79icTA9878urOlskR9NKL;

    @Override
    public final Object invoke(Object obj) {
        int i = this.qwt79icTA9878urOlskR9NKL;
        KClass kClass = (KClass) obj;
        switch (i) {
            case 0:
                return SerializersCacheKt.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(kClass);
            default:
                return SerializersCacheKt.E5QKIvx0X6ETuXkom(kClass);
        }
    }

    public V91YBlExyy5vKfA(int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
    }
}
