/*
 * Integer consumer that pairs a home list controller with an article list, so a callback that is
 * handed only a number can act on both of them.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.service.common.utilities.functional.Consumer;

class ArticleListConsumer implements Consumer<Integer> {
    public final HomeListController controller;
    public final ArticleList articles;

    public ArticleListConsumer(HomeListController controller, ArticleList articles) {
        this.controller = controller;
        this.articles = articles;
    }

    @Override
    public void accept(final Integer integer) {
        integer.intValue();
        throw null;
    }
}
