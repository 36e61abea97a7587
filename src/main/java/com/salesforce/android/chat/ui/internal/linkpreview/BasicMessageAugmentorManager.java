/*
 * Passes each received message to every registered augmentor in insertion order, giving each the
 * same feed model taken from the builder at construction.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedMessage;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedModel;

import java.util.ArrayList;

class BasicMessageAugmentorManager implements MessageAugmentorManager {
    public final MessageFeedModel feedModel;
    public final ArrayList augmentors;

    public BasicMessageAugmentorManager(Builder builder) {
        this.feedModel = builder.feedModel;
        // Starts empty; the factory appends augmentors after the manager is constructed.
        this.augmentors = new ArrayList();
    }

    @Override
    public final void augmentMessage(ReceivedMessage message) {
        for (MessageAugmentor augmentor : (ArrayList<MessageAugmentor>) augmentors) {
            augmentor.augment(message, this.feedModel);
        }
    }

    public static class Builder {
        public MessageFeedModel feedModel;
    }
}
