/*
 * Lets a presenter lookup match requests for the case list presenter and builds a
 * CaseListPresenter bound to the given client.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;

/**
 * This provides a {@link CaseListPresenter} for the {@link CaseListActivity}.
 */
public class CaseListPresenterProvider implements PresenterProvider<CaseListContract.Presenter> {

    @Override
    public final boolean supports(Class presenterClass) {
        // True when the requested class is the contract presenter or one of its supertypes, e.g.
        // BasePresenter.class, but false for a subtype of it.
        return presenterClass.isAssignableFrom(CaseListContract.Presenter.class);
    }

    @Override
    public final BasePresenter createPresenter(CaseUIClientImpl client) {
        return new CaseListPresenter(client);
    }
}
