/*
 * Presents article details to an ArticleDetailView. attachView stores the binder as the current
 * view, and detachView clears it only when the same binder detaches. Asynchronous callbacks, such
 * as ArticleDetailPresenterImpl$2, read that view field later and skip their work when it is null.
 * Loading goes through ArticleDetailsHandler, an AbstractHandler whose createAsync supplies the
 * work and whose result, error and completion callbacks act on the presenter's fields. Fetch
 * errors are logged and then classified by whether they are KnowledgeOfflineException.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.exceptions.KnowledgeOfflineException;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class ArticleDetailPresenterImpl implements ArticleDetailPresenter {

    /**
     * Static so that ArticleDetailPresenterImpl$1 can log WebView errors through the same logger.
     */
    public static final ServiceLogger LOGGER = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(ArticleDetailPresenterImpl.class,
            null);

    @Nullable
    public Drawable placeholder;

    // Cached details
    @Nullable
    public ArticleDetails details;

    // View state
    @Nullable
    public ArticleDetailView view;
    public boolean articleLoaded;

    @Override
    public final void onCreate() {
        throw null;
    }

    public final void onToolbarReady() {
        // Reading the field once into a local keeps the null check and the later use on the same
        // view, even if detachView runs in between.
        AbstractView view = this.view;
        if (view != null) {
            view.getContext();
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void attachView(ViewBinder binder) {
        // The cast fails with ClassCastException unless the binder implements ArticleDetailView.
        this.view = (ArticleDetailView) binder;
        throw null;
    }

    @Override
    public final void detachView(ViewBinder binder) {
        // Comparing identity means a late detach from an older binder cannot drop a newer view
        // that has since been attached.
        if ((ArticleDetailView) binder == view) {
            this.view = null;
        }
        throw null;
    }

    @Override
    public final void loadArticle(ArticleSummary article) {
        throw null;
    }

    @Override
    public final void reload() {
        throw null;
    }

    @Override
    public final void retry() {
        throw null;
    }

    @Override
    public final void refresh() {
        throw null;
    }

    /**
     * Inner, not static, so its callbacks can reach the presenter's view and details fields.
     */
    public class ArticleDetailsHandler extends AbstractHandler<ArticleDetails> {

        @Override
        public final Async createAsync() {
            throw null;
        }

        @Override
        public final void rcFkpPy2lf(Async async, Object result) {
            // The result arrives as Object and is cast to the handler's ArticleDetails type.
            ArticleDetails details = (ArticleDetails) result;
            throw null;
        }

        @Override
        public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(Throwable error) {
            LOGGER.nl7G85qKlO2YrixBDqDLot70J("Error fetching article details: {}", error.getMessage());

            // Offline failures are singled out from all other errors, such as ones that may need a
            // different state view.
            boolean offline = error instanceof KnowledgeOfflineException;
            throw null;
        }

        @Override
        public final void nl7G85qKlO2YrixBDqDLot70J(Async async) {
            throw null;
        }
    }

    public static class Builder {

    }

    public static class IntentFactory {

    }
}
