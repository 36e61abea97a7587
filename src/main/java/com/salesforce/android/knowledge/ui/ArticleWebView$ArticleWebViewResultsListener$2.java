/*
 * Implements Async.CompletionHandler with a package-private no-argument constructor. Its callback,
 * nl7G85qKlO2YrixBDqDLot70J, is handed the Async that finished.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleWebView$ArticleWebViewResultsListener$2 implements Async.CompletionHandler {
    ArticleWebView$ArticleWebViewResultsListener$2() {
    }

    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(Async async) {
        throw new NullPointerException();
    }
}
