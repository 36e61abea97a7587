/*
 * Builds case publisher presenters, giving each new presenter the client and its own
 * HandlerFactory.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;
import com.salesforce.android.cases.ui.internal.utils.HandlerFactory;

/**
 * Generates {@link CasePublisherContract.Presenter}s.
 */
public class CasePublisherPresenterProvider implements PresenterProvider<CasePublisherContract.Presenter> {
    @Override
    public final boolean supports(Class clazz) {
        // True for CasePublisherContract.Presenter and its supertypes such as Object; a subtype of
        // Presenter returns false.
        return clazz.isAssignableFrom(CasePublisherContract.Presenter.class);
    }

    @Override
    public final CasePublisherContract.Presenter createPresenter(CaseUIClientImpl client) {
        HandlerFactory handlerFactory = new HandlerFactory();
        return new CasePublisherPresenter(client, handlerFactory);
    }
}
