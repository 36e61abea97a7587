/*
 * Error handler for WebView loading that passes the error's localized message to the presenter's
 * shared LOGGER and does not rethrow.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleDetailPresenterImpl$1 implements Async.ErrorHandler {
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(Throwable error) {
        ArticleDetailPresenterImpl.LOGGER.Pyvklz323MMaRai6RM("Error encountered loading WebView. {}", error.getLocalizedMessage());
    }
}
