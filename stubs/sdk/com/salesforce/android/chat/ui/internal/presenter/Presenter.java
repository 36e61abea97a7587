/*
 * Stand-in for the chat SDK's Presenter: drives one of the chat's views.
 */
package com.salesforce.android.chat.ui.internal.presenter;

public interface Presenter<V> {
    void onViewCreated(V view);

    void onViewDestroyed(V view);
}
