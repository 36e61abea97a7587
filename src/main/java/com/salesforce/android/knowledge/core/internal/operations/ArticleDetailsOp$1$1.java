/*
 * Error callback for the Async interface, invoked with the Throwable of a failed asynchronous
 * step.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleDetailsOp$1$1 implements Async.ErrorHandler {
    @Override
    public final void onError(final Throwable th) {
        throw new NullPointerException();
    }
}
