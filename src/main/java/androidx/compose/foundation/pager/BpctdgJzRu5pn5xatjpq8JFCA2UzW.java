/*
 * Wraps a PagerState and one other value as a no-argument function whose invoke makes one of five
 * static calls, picked by a tag fixed at construction. Tags 0 to 3 pair the pager state with a
 * coroutine scope for a PagerKt method, while the State-based constructor fixes tag 4, which
 * reaches the default branch and calls LazyLayoutPagerKt.
 */
package androidx.compose.foundation.pager;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Function0 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Holds a CoroutineScope for tags 0 to 3 and a State for the default branch; invoke casts it
     * to whichever type the tag implies.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final PagerState bXfekG2toe4hHTjvqYy9Yn;

    /**
     * Only tags 0 to 3 suit this constructor, because any other tag reaches the default branch and
     * casts the scope to State, which throws ClassCastException.
     */
    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(final PagerState pagerState, final CoroutineScope coroutineScope, final int id) {
        this.fLjrh9XKnikiVuyQ6MT2c = id;
        this.bXfekG2toe4hHTjvqYy9Yn = pagerState;
        this.HfzOAabAlH0TDoCcfG3Q8f = coroutineScope;
    }

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(final State subject, final PagerState pagerState) {
        this.fLjrh9XKnikiVuyQ6MT2c = 4;
        this.HfzOAabAlH0TDoCcfG3Q8f = subject;
        this.bXfekG2toe4hHTjvqYy9Yn = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            default: {
                return LazyLayoutPagerKt.yLBikd3YRlA((State)this.HfzOAabAlH0TDoCcfG3Q8f, this.bXfekG2toe4hHTjvqYy9Yn);
            }
            case 3: {
                return PagerKt.PLFwAtr02i(this.bXfekG2toe4hHTjvqYy9Yn, (CoroutineScope)this.HfzOAabAlH0TDoCcfG3Q8f);
            }
            case 2: {
                return PagerKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (CoroutineScope)this.HfzOAabAlH0TDoCcfG3Q8f);
            }
            case 1: {
                return PagerKt.KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (CoroutineScope)this.HfzOAabAlH0TDoCcfG3Q8f);
            }
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.HfzOAabAlH0TDoCcfG3Q8f;
                return PagerKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, coroutineScope);
            }
        }
    }
}
