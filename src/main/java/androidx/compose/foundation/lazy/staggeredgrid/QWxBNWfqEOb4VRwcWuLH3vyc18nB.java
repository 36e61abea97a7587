/*
 * Exposes five State-backed reads as a Function0, chosen by the stored case index. Cases 0 and 1
 * hand the State itself to a static method. Cases 2 to 4 call getValue on every invoke, so each
 * call reflects the State's current value.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.runtime.State;

import com.fenbenix.chevron.feature.misc.webcontent.WebContentProgressState;
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final State bXfekG2toe4hHTjvqYy9Yn;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int caseIndex, State state) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return LazyStaggeredGridItemProviderKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return RippleIndicationInstance.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            case 2:
                // Copies the current Iterable into a new list, so later changes to the State's
                // value do not show in the returned list.
                return CollectionsKt.toList((Iterable) this.bXfekG2toe4hHTjvqYy9Yn.getValue());
            case 3:
                return ((WebContentProgressState) this.bXfekG2toe4hHTjvqYy9Yn.getValue()).progress;
            default:
                // The page count is boxed as an Integer, because invoke must return an Object.
                return ((StoreLocatorPagerState) this.bXfekG2toe4hHTjvqYy9Yn.getValue()).pages.size();
        }
    }
}
