/*
 * Stand-in for the chat SDK's QueuedMinimizedPresenter: drives the minimized view of a queued chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.presenter;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.QueuedMinimizedView;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;

public class QueuedMinimizedPresenter implements Presenter<QueuedMinimizedView> {
    public final InternalChatUIClient client;
    private QueuedMinimizedView view;

    QueuedMinimizedPresenter(InternalChatUIClient client) {
        this.client = client;
    }

    @Override
    public void onViewCreated(QueuedMinimizedView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed(QueuedMinimizedView view) {
        this.view = null;
    }

    public static class Builder implements PresenterBuilder<QueuedMinimizedPresenter> {
        @Override
        public int getKey() {
            return 3;
        }

        @Override
        public QueuedMinimizedPresenter build(InternalChatUIClient client) {
            return new QueuedMinimizedPresenter(client);
        }
    }
}
