/*
 * Builds OkHttp multipart bodies through HttpMultipartBodyBuilder. Parts and type go into a
 * MultipartBody.Builder. build wraps the result in an ObservableRequestBody inside a
 * SalesforceOkHttpRequestBody, so upload progress can be observed.
 */
package com.salesforce.android.service.common.http.okhttp;

import com.salesforce.android.service.common.http.HttpMultipartBodyBuilder;
import com.salesforce.android.service.common.http.HttpRequestBody;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import okio.BufferedSink;

/**
 * OkHttp {@link SalesforceOkHttpMultipartBody}
 */
public class SalesforceOkHttpMultipartBody {

    public static class Builder implements HttpMultipartBodyBuilder {

        /**
         * No constructor assigns this; callers must set it before addPart, setType or build.
         */
        public MultipartBody.Builder multipartBuilder;

        /**
         * Unwraps the HttpRequestBody to its OkHttp body; parts are written in the order added.
         */
        public final Builder addPart(Headers headers, HttpRequestBody body) {
            multipartBuilder.addPart(headers, body.getBody());
            return this;
        }

        @Override
        public final Builder setType(SalesforceOkHttpMediaType okHttpMediaType) {
            multipartBuilder.setType(okHttpMediaType.getMediaType());
            return this;
        }

        public final SalesforceOkHttpRequestBody build() {
            // Fixes the parts and type at this point, so later addPart or setType calls do not
            // change this body.
            final MultipartBody body = multipartBuilder.build();
            // Delegating through ObservableRequestBody is what lets setProgressListener on the
            // returned body receive write counts.
            final ObservableRequestBody delegate = new ObservableRequestBody() {
                @Override
                public void writeBody(BufferedSink sink) throws IOException {
                    body.writeTo(sink);
                }

                @Override
                public long contentLength() throws IOException {
                    // MultipartBody reports -1 when any part's length is unknown, and that value
                    // reaches progress listeners as the total.
                    return body.contentLength();
                }

                @Override
                public MediaType contentType() {
                    return body.contentType();
                }
            };
            return new SalesforceOkHttpRequestBody(delegate);
        }
    }
}
