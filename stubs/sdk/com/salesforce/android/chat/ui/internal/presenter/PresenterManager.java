/*
 * Stand-in for the chat SDK's PresenterManager: makes each presenter once, on first request, from
 * the builder of its key, and keeps the chat's UI state.
 */
package com.salesforce.android.chat.ui.internal.presenter;

import android.util.SparseArray;

import com.salesforce.android.chat.ui.internal.client.InternalChatUIClient;

public class PresenterManager {
    public final InternalChatUIClient chatUiClient;
    private final PresenterBuilder<?>[] presenterBuilders;
    private final SparseArray<Presenter<?>> presenters = new SparseArray<>();
    private int state;

    public PresenterManager(Builder builder) {
        chatUiClient = builder.chatUiClient;
        presenterBuilders = builder.presenterBuilders;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Null when no builder has the key. */
    public Presenter<?> getPresenter(int key) {
        Presenter<?> presenter = presenters.get(key);
        if (presenter == null) {
            for (PresenterBuilder<?> builder : presenterBuilders) {
                if (builder.getKey() == key) {
                    presenter = builder.build(chatUiClient);
                    presenters.put(key, presenter);
                    break;
                }
            }
        }
        return presenter;
    }

    public static class Builder {
        public InternalChatUIClient chatUiClient;
        public PresenterBuilder<?>[] presenterBuilders;
    }
}
