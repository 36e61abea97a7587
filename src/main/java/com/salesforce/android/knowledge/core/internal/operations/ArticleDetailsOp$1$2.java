/*
 * Completion callback for the Async interface, invoked with the finished Async when an
 * asynchronous step ends.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleDetailsOp$1$2 implements Async.CompletionHandler {
    @Override
    public final void onComplete(final Async done) {
        throw new NullPointerException();
    }
}
