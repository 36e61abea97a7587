/*
 * Binds the article detail screen. createView inflates the fragment layout, caches the app bar,
 * collapsing toolbar, web view and four state views (progress, error, offline, not found), and
 * registers itself with the web view for link events. loadContent builds an
 * ArticleWebViewConfiguration and hands the article details to the web view. Callers, such as the
 * presenter's completion handler, switch states through showTab, which shows exactly one of the
 * five views for values 0 to 4 and collapses the app bar whenever the web view is hidden. The view
 * fields stay null until createView runs, so getToolbar, getContext, setToolbarTitle, loadContent
 * and showTab need it called first.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.ArticleWebView;
import com.salesforce.android.knowledge.ui.ArticleWebViewConfiguration;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.CssProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.JsProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.articlewebview.WebResourcesErrorListenerWrapper;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarViewBinder;
import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class ArticleDetailViewBinder extends ToolbarViewBinder implements ArticleDetailView, ArticleWebView.OnLinkSelectedListener {

    public static final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(ArticleDetailViewBinder.class, null);

    /**
     * Root of the inflated layout; getToolbar and getContext read from it on each call.
     */
    @Nullable
    public View rootView;

    @Nullable
    public AppBarLayout appBarLayout;

    @Nullable
    public TintedCollapsingToolbarLayout collapsingToolbar;

    @Nullable
    public ArticleWebView webView;

    @Nullable
    public View progressView;

    @Nullable
    public View errorView;

    @Nullable
    public View offlineView;

    @Nullable
    public View notFoundView;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters and the caller
        // adds the returned view.
        rootView = inflater.inflate(R.layout.fragment_article_detail, container, false);

        appBarLayout = rootView.findViewById(R.id.kuf_article_app_bar_layout);
        collapsingToolbar = rootView.findViewById(R.id.kuf_toolbar_layout);

        rootView.findViewById(R.id.kuf_fab);

        ImageView expandedImage = rootView.findViewById(R.id.kuf_image_expanded_toolbar);

        // These four state views, together with the web view, are the five panels that showTab
        // toggles.
        progressView = rootView.findViewById(R.id.kuf_article_detail_progress_parent);
        errorView = rootView.findViewById(R.id.kuf_article_detail_error_parent);
        offlineView = rootView.findViewById(R.id.kuf_article_detail_offline_parent);
        notFoundView = rootView.findViewById(R.id.kuf_article_detail_not_found_parent);

        webView = rootView.findViewById(R.id.kuf_article_detail_web_view);
        // The binder itself receives link events, so onLinkSelected and onError below handle them.
        webView.setOnLinkSelectedListener(this);

        // Lay out the collapsing toolbar again once it is attached
        collapsingToolbar.post(new ArticleDetailViewBinder$1(this));

        throw null;
    }

    @Nullable
    @Override
    public final Toolbar getToolbar() {
        // The lookup runs on every call and is not cached, so it depends on rootView already being
        // inflated.
        return rootView.findViewById(R.id.kuf_toolbar);
    }

    @Override
    public final void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The superclass entries are added first, then the article options menu is inflated into
        // the same menu.
        super.createOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.kuf_article_details_options, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Only the share action is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.kuf_action_share) {
            throw null;
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        throw null;
    }

    @Override
    public final void onLinkSelected(ArticleSummary summary) {
        throw null;
    }

    @Override
    public final void onError(Throwable error) {
        // The error message is logged before the view switches tabs.
        logger.vSA5MNB3OoIpSISqvnIW7z1j9("Could not open selected link {}", error.getMessage());
        // A link that cannot be opened shows tab 2, the error view.
        showTab(2);
    }

    @Override
    public final BasicAsync loadContent(KnowledgeUIClientImpl uiClient, ArticleDetails details) {
        // Dereferencing uiClient fails fast with a NullPointerException when no client is given.
        uiClient.getClass();
        ArticleWebViewConfiguration.Builder configBuilder = new ArticleWebViewConfiguration.Builder();
        configBuilder.client = null;
        uiClient.getClass();
        uiClient.getClass();
        configBuilder.cssProvider = new CssProviderWrapper(null);
        configBuilder.jsProvider = new JsProviderWrapper(null);
        // The listener wrapper already on the builder is wrapped inside the new one rather than
        // replaced, so it is kept.
        WebResourcesErrorListenerWrapper errorListener = configBuilder.errorListenerWrapper;
        configBuilder.errorListenerWrapper = new WebResourcesErrorListenerWrapper(errorListener);
        // The configuration is built from the filled-in builder and passed with the details to the
        // web view.
        webView.loadArticle(details, new ArticleWebViewConfiguration(configBuilder));
        throw null;
    }

    @Override
    public final void setToolbarTitle(String title) {
        // The title goes on the collapsing toolbar, not on the plain toolbar from getToolbar.
        collapsingToolbar.setTitle(title);
    }

    @Override
    public final Context getContext() {
        // Context comes from the inflated root, so it is only available after createView.
        return rootView.getContext();
    }

    @Override
    public final void showTab(@Content int tab) {
        // Example: showTab(3) makes only offlineView visible and sets the other four to GONE; any
        // value outside 0 to 4 hides all five.
        webView.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        progressView.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        offlineView.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
        notFoundView.setVisibility(tab == 4 ? View.VISIBLE : View.GONE);
        // Collapse toolbar if not showing webview
        if (webView.getVisibility() != View.VISIBLE) {
            appBarLayout.setExpanded(false);
        }
    }
}
