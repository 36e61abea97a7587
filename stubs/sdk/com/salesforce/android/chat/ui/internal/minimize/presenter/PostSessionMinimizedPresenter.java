/*
 * Stand-in for the chat SDK's PostSessionMinimizedPresenter: drives the minimized view of a post-session chat.
 */
package com.salesforce.android.chat.ui.internal.minimize.presenter;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.minimize.viewbinder.PostSessionMinimizedView;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;

public class PostSessionMinimizedPresenter implements Presenter<PostSessionMinimizedView> {
    public final InternalChatUIClient client;
    private PostSessionMinimizedView view;

    PostSessionMinimizedPresenter(InternalChatUIClient client) {
        this.client = client;
    }

    @Override
    public void onViewCreated(PostSessionMinimizedView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed(PostSessionMinimizedView view) {
        this.view = null;
    }

    public static class Builder implements PresenterBuilder<PostSessionMinimizedPresenter> {
        @Override
        public int getKey() {
            return 5;
        }

        @Override
        public PostSessionMinimizedPresenter build(InternalChatUIClient client) {
            return new PostSessionMinimizedPresenter(client);
        }
    }
}
