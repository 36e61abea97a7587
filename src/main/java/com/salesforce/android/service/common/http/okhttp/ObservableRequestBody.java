package com.salesforce.android.service.common.http.okhttp;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * A {@link okhttp3.RequestBody} that allows for callback-based progress observation. The callback
 * is delegated through a layer of {@link okio.ForwardingSink} so that we can see the output
 * being written.
 */
abstract class ObservableRequestBody extends RequestBody {

    public static final int defaultValue = 0;

    /**
     * Receives the number of bytes written, if set.
     */
    public ProgressObservingSink.Listener listener;

    /**
     * Writes the wrapped body to the given sink.
     */
    public abstract void writeBody(final BufferedSink sink) throws IOException;

    /**
     * With no listener the body goes straight to the sink. Otherwise it passes through a
     * ProgressObservingSink so each write is counted.
     */
    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        if (listener == null) {
            writeBody(sink);
        } else {
            final ProgressObservingSink observingSink = new ProgressObservingSink(sink, listener);
            final BufferedSink bufferedSink = Okio.buffer(observingSink);
            writeBody(bufferedSink);
            // Bytes held in the wrapping buffer have not reached the sink or the listener yet;
            // without this flush the tail of the body could be left unsent.
            bufferedSink.flush();
        }
    }

    public ObservableRequestBody() {
    }
}
