/*
 * Contract for one step that enriches a received message, given the feed model it belongs to.
 */
package com.salesforce.android.chat.ui.internal.linkpreview;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ReceivedMessage;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedModel;

interface MessageAugmentor {
    void augment(ReceivedMessage message, MessageFeedModel feedModel);
}
