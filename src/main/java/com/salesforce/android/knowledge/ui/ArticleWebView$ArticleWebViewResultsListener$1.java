/*
 * Implements Async.ErrorHandler with a package-private no-argument constructor. Its callback,
 * WGXae8Igt0HZAcjuzBXoHexWVuyI, receives the failure as a Throwable.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleWebView$ArticleWebViewResultsListener$1 implements Async.ErrorHandler {
    ArticleWebView$ArticleWebViewResultsListener$1() {
    }

    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(Throwable error) {
        throw new NullPointerException();
    }
}
