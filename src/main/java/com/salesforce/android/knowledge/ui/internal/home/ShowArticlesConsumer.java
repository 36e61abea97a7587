/*
 * Turns a category header's adapter position, delivered through the Consumer interface, into a
 * HomeViewBinder.rotateHeader call with expand set to true, so the header's arrow turns to 180
 * degrees. The category and article list are kept alongside the binder.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.service.common.utilities.functional.Consumer;

class ShowArticlesConsumer implements Consumer<Integer> {
    public final HomeViewBinder binder;
    public final DataCategoryInfo category;
    public final ArticleList articleList;

    public ShowArticlesConsumer(HomeViewBinder binder, DataCategoryInfo category, ArticleList articleList) {
        this.binder = binder;
        this.category = category;
        this.articleList = articleList;
    }

    @Override
    public final void accept(Integer categoryGroupInfoPosition) {
        nl7G85qKlO2YrixBDqDLot70J(categoryGroupInfoPosition);
    }

    public final void nl7G85qKlO2YrixBDqDLot70J(Integer categoryGroupInfoPosition) {
        // Example: for position 3 with a bound header, its arrow animates from its current angle
        // to 180 over 400 ms; if nothing is bound at 3, nothing happens.
        binder.rotateHeader(categoryGroupInfoPosition , true);
    }

}
