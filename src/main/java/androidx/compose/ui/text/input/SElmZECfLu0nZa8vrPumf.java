/*
 * Wraps a runnable as a choreographer frame callback. When a frame is delivered, the callback
 * passes the frame time in nanoseconds and the stored runnable to a text-input helper.
 */
package androidx.compose.ui.text.input;

import android.view.Choreographer;

public final class SElmZECfLu0nZa8vrPumf implements Choreographer.FrameCallback {
    public final Runnable vJBWlMIAtkunI39nLuvyYKj;

    public SElmZECfLu0nZa8vrPumf(Runnable runnable) {
        this.vJBWlMIAtkunI39nLuvyYKj = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        TextInputServiceAndroid_androidKt.xAbo529P1fvymNjX5vvKsnz7hdeK(frameTimeNanos, this.vJBWlMIAtkunI39nLuvyYKj);
    }
}
