/*
 * Stand-in for the chat SDK's PresenterBuilder: makes the presenter that a key names.
 */
package com.salesforce.android.chat.ui.internal.presenter;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;

public interface PresenterBuilder<P extends Presenter<?>> {
    int getKey();

    P build(InternalChatUIClient client);
}
