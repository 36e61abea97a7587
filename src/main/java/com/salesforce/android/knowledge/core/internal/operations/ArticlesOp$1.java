/*
 * Converts an articles HTTP response into an ArticleList model by turning each article entry into
 * an ArticleSummaryModel.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.http.response.ArticlesResponse;
import com.salesforce.android.knowledge.core.internal.model.ArticleListModel;
import com.salesforce.android.knowledge.core.internal.model.ArticleSummaryModel;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ArticlesOp$1 implements Function<ArticlesResponse, ArticleList> {
    @Override
    public final ArticleList apply(final ArticlesResponse articlesResponse) {
        final List<ArticlesResponse.Article> articles = articlesResponse.getArticles();
        // The list is pre-sized to the article count, and an empty response gives an empty list.
        final ArrayList list = new ArrayList(articles.size());
        final Iterator iterator = articles.iterator();

        while (iterator.hasNext()) {
            final ArticlesResponse.Article article = (ArticlesResponse.Article) iterator.next();
            // Copies nine fields one to one, in the constructor's order: id, title, summary, url
            // name, publish date, language, channel, type and created date.
            list.add(new ArticleSummaryModel(article.getId(), article.getTitle(), article.getSummary(), article.getUrlName(), article.getPublishDate(), article.getLanguage(), article.getChannel(), article.getType(), article.getCreatedDate()));
        }

        // The Meta flag is true only when the response carries a next-page token, so a null token
        // marks the last page. The first argument here is null and the third is false.
        return new ArticleListModel(null, list, false, new ArticleListModel.Meta(articlesResponse.getNextPageToken() != null));
    }
}
