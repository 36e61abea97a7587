/*
 * View contract for the article detail screen: it sets the toolbar title, loads article content
 * into a web view for a given UI client, and switches between the content, progress and
 * error-style tabs through showTab.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarView;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** View showing article content for the {@code ArticleDetailPresenter} */
interface ArticleDetailView extends AbstractView, ToolbarView {

    /**
     * ArticleDetailViewBinder puts this title on its collapsing toolbar.
     */
    void setToolbarTitle(String title);

    /**
     * Returns a BasicAsync for the content load.
     */
    BasicAsync loadContent(KnowledgeUIClientImpl uiClient, ArticleDetails details);

    /**
     * Values used by ArticleDetailViewBinder: 0 progress, 1 web view, 2 error, 3 offline, 4 not
     * found.
     */
    void showTab(@Content int content);

    /** Marks which content tab is shown. */
    @Retention(RetentionPolicy.CLASS)
    @interface Content {
    }
}
