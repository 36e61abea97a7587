/*
 * Stand-in for the chat SDK's PreChatUI: the presenter of the pre-chat form.
 */
package com.salesforce.android.chat.ui.internal.prechat;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;
import com.salesforce.android.chat.ui.internal.presenter.Presenter;
import com.salesforce.android.chat.ui.internal.presenter.PresenterBuilder;

public class PreChatUI implements Presenter<PreChatActivity> {
    public final InternalChatUIClient client;

    PreChatUI(InternalChatUIClient client) {
        this.client = client;
    }

    @Override
    public void onViewCreated(PreChatActivity view) {
    }

    @Override
    public void onViewDestroyed(PreChatActivity view) {
    }

    public static class Builder implements PresenterBuilder<PreChatUI> {
        @Override
        public int getKey() {
            return 6;
        }

        @Override
        public PreChatUI build(InternalChatUIClient client) {
            return new PreChatUI(client);
        }
    }
}
