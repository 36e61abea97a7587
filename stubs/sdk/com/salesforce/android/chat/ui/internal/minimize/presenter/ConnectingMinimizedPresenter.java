/*
 * Stand-in for the chat SDK's ConnectingMinimizedPresenter: drives the minimized view of a connecting chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.presenter;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.ConnectingMinimizedView;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;

public class ConnectingMinimizedPresenter implements Presenter<ConnectingMinimizedView> {
    public final InternalChatUIClient client;
    private ConnectingMinimizedView view;

    ConnectingMinimizedPresenter(InternalChatUIClient client) {
        this.client = client;
    }

    @Override
    public void onViewCreated(ConnectingMinimizedView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed(ConnectingMinimizedView view) {
        this.view = null;
    }

    public static class Builder implements PresenterBuilder<ConnectingMinimizedPresenter> {
        @Override
        public int getKey() {
            return 2;
        }

        @Override
        public ConnectingMinimizedPresenter build(InternalChatUIClient client) {
            return new ConnectingMinimizedPresenter(client);
        }
    }
}
