/*
 * Function from a loaded ArticleDetails to an Async of ArticleDetails, shaped so that the
 * article's details can feed another asynchronous step.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

class ArticleDetailsOp$1 implements Function<ArticleDetails, Async<ArticleDetails>> {
    @Override
    public final Async apply(final ArticleDetails articleDetails) {
        throw new NullPointerException();
    }
}
