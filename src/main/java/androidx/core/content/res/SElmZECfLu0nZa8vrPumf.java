/*
 * A runnable whose job is chosen by an integer type code. The two object fields are cast according
 * to that code, so constructor arguments must match it: type 0 needs a font callback and a
 * typeface, and any other code needs a runnable and a future-backed task.
 */
package androidx.core.content.res;

import android.graphics.Typeface;

import com.google.firebase.concurrent.MGov2MORJOHG91LfP;

public final class SElmZECfLu0nZa8vrPumf implements Runnable {
    public final int vJBWlMIAtkunI39nLuvyYKj;
    public final Object SffnFIJevUMlckRkJ;
    public final Object h3bqAXr9ur8gGO3KThvH;

    public SElmZECfLu0nZa8vrPumf(int type, Object first, Object second) {
        this.vJBWlMIAtkunI39nLuvyYKj = type;
        this.SffnFIJevUMlckRkJ = first;
        this.h3bqAXr9ur8gGO3KThvH = second;
    }

    // Type 0 delivers a typeface to a font callback; otherwise runs a task and completes its future.
    @Override
    public final void run() {
        // Any code other than 0 falls through to the task branch, so an unexpected code with
        // mismatched arguments fails with a ClassCastException.
        switch (this.vJBWlMIAtkunI39nLuvyYKj) {
            case 0:
                ResourcesCompat.FontCallback.EQqhM6HnEnO((ResourcesCompat.FontCallback) this.SffnFIJevUMlckRkJ, (Typeface) this.h3bqAXr9ur8gGO3KThvH);
                return;
            default: {
                Runnable runnable = (Runnable) this.SffnFIJevUMlckRkJ;
                MGov2MORJOHG91LfP.SElmZECfLu0nZa8vrPumf task = (MGov2MORJOHG91LfP.SElmZECfLu0nZa8vrPumf) this.h3bqAXr9ur8gGO3KThvH;
                // On success the future is completed with null. An Exception thrown by the
                // runnable is stored on the future instead of propagating, so waiters see the
                // failure; Errors are not caught.
                try {
                    runnable.run();
                    ((MGov2MORJOHG91LfP.b513EEmRVpqV0L3XP) task).this$0.set(null);
                } catch (Exception e) {
                    ((MGov2MORJOHG91LfP.b513EEmRVpqV0L3XP) task).this$0.setException(e);
                }
                return;
            }
        }
    }
}
