/*
 * Adapts a support-library consumer to the platform Consumer interface, casting each accepted
 * value to Location before forwarding it; a value that is not a Location throws
 * ClassCastException.
 */
package androidx.core.location;

import android.location.Location;

import java.util.function.Consumer;

public final class NcSowakqMeAigA2irKlOB implements Consumer {
    public final androidx.core.util.Consumer vJBWlMIAtkunI39nLuvyYKj;

    public NcSowakqMeAigA2irKlOB(androidx.core.util.Consumer consumer) {
        this.vJBWlMIAtkunI39nLuvyYKj = consumer;
    }

    @Override
    public final void accept(Object obj) {
        this.vJBWlMIAtkunI39nLuvyYKj.accept((Location) obj);
    }
}
