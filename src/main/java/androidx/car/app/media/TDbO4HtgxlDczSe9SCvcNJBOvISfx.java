/*
 * Sends a stored Bundleable to either the media playback helper or the suggestion helper once a
 * host object is supplied. An integer picks the target, and the host is cast to match it.
 */
package androidx.car.app.media;

import androidx.car.app.HostCall;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.suggestion.ISuggestionHost;
import androidx.car.app.suggestion.SuggestionManager;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements HostCall {
    // Selects which host the bundleable is sent to.
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Bundleable Apii64mYBY5My1tl6jZZCHhhmb2ns;

    @Override
    public final Object dispatch(Object host) {
        // With code 0 the host must be an IMediaPlaybackHost; with any other code it must be an
        // ISuggestionHost, or the cast throws ClassCastException.
        switch (this.C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                return MediaPlaybackManager.vPUu2EqYvFJ2rN5riK4tFa(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (IMediaPlaybackHost) host);
            default:
                return SuggestionManager.vPUu2EqYvFJ2rN5riK4tFa(this.Apii64mYBY5My1tl6jZZCHhhmb2ns, (ISuggestionHost) host);
        }
    }

    /**
     * The bundleable is stored as given and sent unchanged to whichever helper runs.
     */
    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(int i, Bundleable bundleable) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = i;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = bundleable;
    }
}
