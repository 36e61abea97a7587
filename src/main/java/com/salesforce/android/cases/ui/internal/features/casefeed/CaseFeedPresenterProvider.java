/*
 * Lets presenter lookup create case feed presenters. supports reports whether a requested class
 * can hold a CaseFeedContract.Presenter, and createPresenter builds a CaseFeedPresenter bound to
 * the given client.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;

public class CaseFeedPresenterProvider implements PresenterProvider<CaseFeedContract.Presenter> {
    @Override
    public final boolean supports(Class<?> classToMatch) {
        // isAssignableFrom is called on the requested class, so a request for BasePresenter or
        // Object also matches, not only the contract interface itself.
        return classToMatch.isAssignableFrom(CaseFeedContract.Presenter.class);
    }

    @Override
    public final BasePresenter<?, ?> createPresenter(CaseUIClientImpl client) {
        return new CaseFeedPresenter(client);
    }
}
