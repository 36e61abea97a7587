package com.salesforce.android.chat.ui;

/**
 * An interface to handle a App Link Url behaviour.
 */
public interface AppLinkClickListener {

    /**
     * Indicates que um link foi encontrado nas mensagens out-bound.
     *
     * @param url a url.
     */
    void onAppLinkClicked(String url);
}
