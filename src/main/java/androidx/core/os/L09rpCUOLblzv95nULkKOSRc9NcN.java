/*
 * Adapts java.util.function.Consumer to pass each ProfilingResult it accepts, with the
 * ProducerScope fixed at construction, to a static helper; an argument of any other type throws
 * ClassCastException in accept.
 */
package androidx.core.os;

import android.os.ProfilingResult;

import java.util.function.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Consumer {
    public final ProducerScope D9RyQpPNz3q8ts9navwjP6p;

    public L09rpCUOLblzv95nULkKOSRc9NcN(ProducerScope scope) {
        this.D9RyQpPNz3q8ts9navwjP6p = scope;
    }

    @Override
    public final void accept(Object object) {
        Profiling$registerForAllProfilingResults$1.L9VH3xJxermb8tIMGSeKzOmj(this.D9RyQpPNz3q8ts9navwjP6p,
                (ProfilingResult) object);
    }
}
