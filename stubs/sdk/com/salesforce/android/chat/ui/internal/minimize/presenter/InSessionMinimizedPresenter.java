/*
 * Stand-in for the chat SDK's InSessionMinimizedPresenter: drives the minimized view of a in-session chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.presenter;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.InSessionMinimizedView;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;

public class InSessionMinimizedPresenter implements Presenter<InSessionMinimizedView> {
    public final InternalChatUIClient client;
    private InSessionMinimizedView view;

    InSessionMinimizedPresenter(InternalChatUIClient client) {
        this.client = client;
    }

    @Override
    public void onViewCreated(InSessionMinimizedView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed(InSessionMinimizedView view) {
        this.view = null;
    }

    public static class Builder implements PresenterBuilder<InSessionMinimizedPresenter> {
        @Override
        public int getKey() {
            return 4;
        }

        @Override
        public InSessionMinimizedPresenter build(InternalChatUIClient client) {
            return new InSessionMinimizedPresenter(client);
        }
    }
}
