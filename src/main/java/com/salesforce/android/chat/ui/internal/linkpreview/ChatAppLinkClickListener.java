/*
 * Forwards app link clicks, with their account id, to a delegate listener when one is present, and
 * otherwise does nothing.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.AppLinkClickListener;

public class ChatAppLinkClickListener implements AppLinkClickListener {
    public final AppLinkClickListener delegate = null;

    @Override
    public final void onAppLinkClicked(String accountId) {
        if (delegate != null) {
            delegate.onAppLinkClicked(accountId);
        }
    }
}
