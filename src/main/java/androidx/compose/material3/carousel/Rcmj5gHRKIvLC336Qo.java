/*
 * Defers a call on a captured List until invoked with no arguments, then passes the list to
 * CarouselPagerState for variant 0 or to CarouselState otherwise.
 */
package androidx.compose.material3.carousel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Rcmj5gHRKIvLC336Qo implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final List bXfekG2toe4hHTjvqYy9Yn;

    public Rcmj5gHRKIvLC336Qo(List items, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = items;
    }

    @Override
    public final Object invoke() {
        int variant = this.fLjrh9XKnikiVuyQ6MT2c;
        List items = this.bXfekG2toe4hHTjvqYy9Yn;
        // The field keeps the list reference, so every invoke sees the list's current contents,
        // including changes made after construction.
        switch (variant) {
            case 0:
                return CarouselPagerState.lLLWCytjdlqXy7saU9wHgHKJt4cr(items);
            default:
                return CarouselState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(items);
        }
    }
}
