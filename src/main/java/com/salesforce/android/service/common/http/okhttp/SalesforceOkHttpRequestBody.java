/*
 * Wraps an OkHttp RequestBody and reports upload progress. Bodies made by create or the multipart
 * builder are ObservableRequestBody instances. setProgressListener registers this object as their
 * sink listener, and every write then reaches onBytesWritten, which adds up bytes and forwards the
 * running total with the content length.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpMediaType;
import com.salesforce.android.service.common.http.HttpRequestBody;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * OkHttp {@link SalesforceOkHttpRequestBody}
 */
public class SalesforceOkHttpRequestBody implements HttpRequestBody, ProgressObservingSink.Listener {

    public HttpRequestBody.OnProgressListener progressListener;
    public final RequestBody body;
    /**
     * Running count of bytes reported by the sink across writes on this body.
     */
    public long bytesWritten;

    public SalesforceOkHttpRequestBody(RequestBody body) {
        this.body = body;
    }

    /**
     * Uses content from index 0 up to byteCount; OkHttp checks the range and throws when byteCount
     * exceeds the array length.
     */
    public static SalesforceOkHttpRequestBody create(HttpMediaType contentType, byte[] content, int byteCount) {
        final RequestBody body = RequestBody.create(contentType.getMediaType(),
                content,
                0,
                byteCount);

        final ObservableRequestBody delegate = new ObservableRequestBody() {
            @Override
            public void writeBody(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public MediaType contentType() {
                return body.contentType();
            }
        };
        return new SalesforceOkHttpRequestBody(delegate);
    }

    @Override
    public final void setProgressListener(HttpRequestBody.OnProgressListener listener) {
        this.progressListener = listener;
        // Only observable bodies can report writes; any other body keeps the listener stored but
        // never triggers it.
        if (body instanceof ObservableRequestBody) {
            ((ObservableRequestBody) body).listener = this;
        }
    }

    @Override
    public final void onBytesWritten(long numWritten) throws IOException {
        // With writes of 8192 then 1000 bytes on a 9192-byte body, the listener receives (8192,
        // 9192) then (9192, 9192).
        bytesWritten += numWritten;
        if (progressListener != null) {
            progressListener.onProgress(bytesWritten, body.contentLength());
        }
    }

    @Override
    public final RequestBody getBody() {
        return body;
    }

}
