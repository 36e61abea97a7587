/*
 * Applies augmentation to one received message; implementations choose which augmentors run.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedMessage;

public interface MessageAugmentorManager {
    void augmentMessage(ReceivedMessage message);
}
