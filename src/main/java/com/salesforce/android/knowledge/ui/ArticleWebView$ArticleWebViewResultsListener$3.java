/*
 * Implements Async.ResultHandler typed to ArticleDetails and is built through a package-private
 * no-argument constructor. Its callback, rcFkpPy2lf, receives both the producing Async and the
 * loaded ArticleDetails.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.service.common.utilities.control.Async;

class ArticleWebView$ArticleWebViewResultsListener$3 implements Async.ResultHandler<ArticleDetails> {
    ArticleWebView$ArticleWebViewResultsListener$3() {
    }

    @Override
    public final void rcFkpPy2lf(Async async, ArticleDetails details) {
        throw new NullPointerException();
    }
}
