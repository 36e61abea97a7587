/*
 * Holds two static helpers: one formats a console page address from a project id and an Android
 * app id, and one maps a capacity and an overflow policy to a concrete Channel implementation. The
 * second method applies its flags mask first, so either argument can be dropped in favour of a
 * default, and only then checks the capacity sentinels, the unbounded value and the zero and one
 * cases in turn.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import kotlinx.coroutines.channels.BufferOverflow;

import channels.ChannelCompanion;
import channels.RendezvousChannel;
import channels.ConflatedChannel;
import channels.UnlimitedChannel;
import channels.BufferedChannel;
import com.google.android.datatransport.runtime.dagger.internal.Channel;

public final class Of6VIPOaH7zpeT5hcg3d {
    /**
     * Both ids are inserted as given by String.format, so a null id becomes the text "null" in the
     * result rather than throwing.
     */
    public static String b3w5W4y6WRGIicwYACN8Vyl1(String projectId, String appId) {
        String url = String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, appId);
        return url;
    }

    /**
     * The 1 bit of flags resets capacity to 0 and the 2 bit resets the policy to SUSPEND; for
     * example flags = 3 ignores both arguments and yields a RendezvousChannel.
     */
    public static Channel qVMHBr7FGq8Ys7PEeOThUtQd(int capacity, BufferOverflow onBufferOverflow, int flags) {
        Channel ofType;
        // Bits in flags mark arguments left at their defaults
        if ((flags & 1) != 0) {
            capacity = 0;
        }
        if ((flags & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        int ofCapacity;
        // -2 selects the default buffered capacity, -1 a conflated channel
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                ofCapacity = ChannelCompanion.Defaults.defaultCapacity;
            } else {
                // A non-suspending policy replaces the default size with a single slot, so
                // capacity -2 with DROP_LATEST gives a BufferedChannel of size 1 with DROP_LATEST.
                ofCapacity = 1;
            }
            ofType = new BufferedChannel<>(ofCapacity, onBufferOverflow, null);
        } else if (capacity == -1) {
            // Only SUSPEND is accepted here; any other policy throws IllegalArgumentException
            // before a channel is built.
            if (!(onBufferOverflow == BufferOverflow.SUSPEND)) {
                String message = ("CONFLATED capacity cannot be used with non-default onBufferOverflow").toString();
                throw new IllegalArgumentException(message);
            }
            ofType = new ConflatedChannel<>(null);
        } else if (capacity != 0) {
            // Integer.MAX_VALUE gets an UnlimitedChannel, and onBufferOverflow is ignored on that
            // path.
            if (capacity != Integer.MAX_VALUE) {
                if (capacity == 1) {
                    // A one-slot buffer that drops the oldest element is served by
                    // ConflatedChannel; other policies keep a BufferedChannel of size 1.
                    if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                        ofType = new ConflatedChannel<>(null);
                    } else {
                        ofType = new BufferedChannel<>(1, onBufferOverflow, null);
                    }
                } else {
                    // Any other capacity, including negative values other than -1 and -2, is
                    // passed unchanged to BufferedChannel.
                    ofType = new BufferedChannel<>(capacity, onBufferOverflow, null);
                }
            } else {
                ofType = new UnlimitedChannel<>(null);
            }
        } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
            ofType = new RendezvousChannel<>(null);
        } else {
            // Capacity 0 with a policy other than SUSPEND becomes a one-slot BufferedChannel that
            // uses that policy.
            ofType = new BufferedChannel<>(1, onBufferOverflow, null);
        }
        return ofType;
    }
}
