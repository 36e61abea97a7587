/*
 * Callbacks a multipart operation receives as each part starts, is cancelled, fails or completes,
 * plus execute to run it.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.service.common.utilities.control.Async;

public interface MultipartOperationObserver {
    void onStarted(Async async);

    void onCancelled(Async async);

    void onError(Throwable throwable);

    void onCompleted(Async async);

    void execute();
}
