package com.salesforce.android.chat.core.internal.filetransfer;

import com.salesforce.android.service.common.http.HttpRequestBody;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/** Simple class that passes the upload progress of a request body on to an async as a fraction of the total */
class FileTransferProgressMonitor implements HttpRequestBody.OnProgressListener {

    public final BasicAsync progressAsync;

    public FileTransferProgressMonitor(Builder builder) {
        progressAsync = builder.progressAsync;
        // Constructing the monitor is enough to start reporting, since the request body now calls
        // back into it.
        builder.requestBody.setProgressListener(this);
    }

    @Override
    public final void onProgress(long written, long total) {
        // Float division: 512 of 2048 bytes gives 0.25; a zero total yields NaN or Infinity
        // instead of throwing.
        Float progress = ((float) (written)) / total;
        progressAsync.setResult(progress);
    }

    public static class Factory {

    }

    public static class Builder {
        public BasicAsync progressAsync;
        public HttpRequestBody requestBody;
    }
}
