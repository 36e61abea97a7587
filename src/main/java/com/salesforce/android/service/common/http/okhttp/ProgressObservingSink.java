package com.salesforce.android.service.common.http.okhttp;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A sink implementation that proxies bytes written through a {@link Listener}
 */
class ProgressObservingSink extends ForwardingSink {

    public final Listener listener;

    /**
     * @param delegate the sink that receives the bytes
     * @param listener {@link Listener} that receives progress updates
     */
    public ProgressObservingSink(Sink delegate, Listener listener) {
        // Bytes are forwarded here; this class only observes them.
        super(delegate);
        this.listener = listener;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Forward first, so only bytes the delegate accepted are reported. If the delegate throws,
        // the listener is not called.
        super.write(source, byteCount);
        // An IOException thrown by the listener fails the whole write.
        listener.onBytesWritten(byteCount);
    }

    public interface Listener {

        /**
         * Called by this sink when bytes have been written to the {@link Sink}.
         * @param numBytes Number of bytes written since the last call to {@link #onBytesWritten(long)}
         *                 . Some bytes may reside in a buffer waiting to be accounted for.
         * @throws IOException If the write should fail.
         */
        void onBytesWritten(long numBytes) throws IOException;
    }

}
