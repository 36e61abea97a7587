/*
 * Gathers in one immutable holder the pieces needed to build a multipart file upload: session
 * details, the upload token, the file's name and media type, a request body, and the request and
 * multipart builders. Callers fill the public fields of Builder and pass it to the constructor,
 * which copies each reference across unchanged.
 */
package com.salesforce.android.chat.core.internal.filetransfer;

import com.salesforce.android.service.common.http.HttpMediaType;
import com.salesforce.android.service.common.http.HttpMultipartBodyBuilder;
import com.salesforce.android.service.common.http.HttpRequestBody;
import com.salesforce.android.service.common.http.HttpRequestBuilder;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpMediaType;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpMultipartBody;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequest;
import com.salesforce.android.service.common.http.okhttp.SalesforceOkHttpRequestBody;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;

import okhttp3.MediaType;

/** Simple class that holds the parts of the multipart request that is uploaded to the file transfer service */
class FileUploadRequestComposer {

    public static final SalesforceOkHttpMediaType multipartMediaType;
    static {
        MediaType contentType = MediaType.parse( "multipart/form-data" );
        // OkHttp's MediaType.parse returns null for text it cannot parse, so this shared field is
        // null in that case and users must check it.
        multipartMediaType = (contentType == null) ? null : new SalesforceOkHttpMediaType(contentType);
    }

    public final String fileName;
    public final SessionInfo sessionInfo;
    public final String sessionKey;
    public final String uploadToken;
    public final HttpMediaType mediaType;
    public final HttpRequestBody requestBody;
    public final HttpRequestBuilder requestBuilder;
    public final HttpMultipartBodyBuilder multipartBuilder;

    /**
     * No field is validated, so a null left on the builder stays null here.
     */
    public FileUploadRequestComposer(Builder builder) {
        this.fileName = builder.fileName;
        this.sessionInfo = builder.sessionInfo;
        this.sessionKey = builder.sessionKey;
        this.uploadToken = builder.uploadToken;
        this.mediaType = builder.mediaType;
        // The OkHttp-specific builder types are stored under the generic http interfaces, so later
        // code sees only those interfaces.
        this.requestBody = builder.requestBody;
        this.requestBuilder = builder.requestBuilder;
        this.multipartBuilder = builder.multipartBuilder;
    }

    public static class Factory {

    }

    public static class Builder {
        public String fileName;
        public SessionInfo sessionInfo;
        public String sessionKey;
        public String uploadToken;
        public HttpMediaType mediaType;
        public SalesforceOkHttpRequestBody requestBody;
        public SalesforceOkHttpRequest.Builder requestBuilder;
        /**
         * The composer has no fileData field, so these bytes are reachable only through the
         * builder.
         */
        public byte[] fileData;
        public SalesforceOkHttpMultipartBody.Builder multipartBuilder;
    }
}
