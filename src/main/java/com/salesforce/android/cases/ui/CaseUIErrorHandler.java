/*
 * Implements the Async error callback, which is passed the Throwable from a failed asynchronous
 * operation.
 */
package com.salesforce.android.cases.ui;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Receives {@link Async} errors.
 */
class CaseUIErrorHandler implements Async.ErrorHandler {
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(Throwable throwable) {
        throw null;
    }
}
