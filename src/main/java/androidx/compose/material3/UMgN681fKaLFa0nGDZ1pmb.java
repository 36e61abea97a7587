/*
 * A no-argument function object that pairs a SearchBarState with a CoroutineScope and, on invoke,
 * passes both to one of four search bar helpers picked by the selector. Every branch passes the
 * state first and the scope second, whatever order the constructor took them in.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class UMgN681fKaLFa0nGDZ1pmb implements Function0 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final SearchBarState HfzOAabAlH0TDoCcfG3Q8f;
    public final CoroutineScope bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The general form, where the selector comes from i. Its parameters arrive as scope then
     * state.
     */
    public UMgN681fKaLFa0nGDZ1pmb(CoroutineScope coroutineScope, SearchBarState searchBarState, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = coroutineScope;
        this.HfzOAabAlH0TDoCcfG3Q8f = searchBarState;
    }

    /**
     * Fixes selector 0, so it behaves like the other constructor called with i set to 0.
     */
    public UMgN681fKaLFa0nGDZ1pmb(SearchBarState searchBarState, CoroutineScope coroutineScope) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.HfzOAabAlH0TDoCcfG3Q8f = searchBarState;
        this.bXfekG2toe4hHTjvqYy9Yn = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return SearchBarDefaults.wST6vN92AveYnL25BxEon(HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return SearchBarKt.SsdFKTPG3PLsNh(HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn);
            case 2:
                return SearchBarKt.ewCMBtjRWjNMuI(HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn);
            // Selector 3, and any value outside 0 to 2, falls through to this helper.
            default:
                return SearchBarKt.OYh1cu15pWNVE167JGN(HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
