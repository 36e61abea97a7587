/*
 * Adapts DefaultPagerState's static saver method to a two-argument function, casting its arguments
 * to SaverScope and DefaultPagerState, so arguments of other types throw ClassCastException.
 */
package androidx.compose.foundation.pager;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class UdQ9PmRgex implements Function2 {
    @Override
    public final Object invoke(final Object saverScope, final Object pagerState) {
        return DefaultPagerState.lLLWCytjdlqXy7saU9wHgHKJt4cr((SaverScope)saverScope, (DefaultPagerState)pagerState);
    }
}
