/*
 * Holds the chat UI settings as final fields copied from a Builder whose public fields callers
 * assign directly. Builder fields left unset keep Java defaults (false, 0 or null), and the
 * configuration carries those values over unchanged. Once built, later changes to the builder do
 * not reach the configuration, though reference fields such as the listener still point to the
 * same objects.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

public class ChatUIConfiguration {

    public final ChatConfiguration chatConfiguration;

    public final boolean preChatEnabled;

    public final QueueStyle queueStyle;

    public final int queuePosition;

    public final boolean showAgentTyping;

    public final boolean enableFileUpload;

    public final ChatEventListener chatEventListener;

    public final boolean showTranscript;

    /** Whether the agent's messages come as notifications while the app is in the background. */
    public final boolean notificationsEnabled;

    /** The drawable shown in the chat's bubble. */
    public final int chatBubbleImage;

    /**
     * Has no setters and no build method; assign the public fields, then pass the builder to the
     * ChatUIConfiguration constructor.
     */
    public static class Builder {

        public ChatConfiguration chatConfiguration;

        public boolean preChatEnabled;

        public QueueStyle queueStyle;

        public int queuePosition;

        public boolean showAgentTyping;

        public boolean enableFileUpload;

        public ChatEventListener chatEventListener;

        public boolean showTranscript;
        public boolean notificationsEnabled;
        public int chatBubbleImage;

    }

    /**
     * Copies all ten builder fields one for one, with no checks or defaults, so a null
     * chatConfiguration or queueStyle passes through as null.
     */
    public ChatUIConfiguration(Builder builder) {
        this.chatConfiguration = builder.chatConfiguration;
        this.preChatEnabled = builder.preChatEnabled;
        this.queueStyle = builder.queueStyle;
        this.queuePosition = builder.queuePosition;
        this.showAgentTyping = builder.showAgentTyping;
        this.enableFileUpload = builder.enableFileUpload;
        this.chatEventListener = builder.chatEventListener;
        this.showTranscript = builder.showTranscript;
        this.notificationsEnabled = builder.notificationsEnabled;
        this.chatBubbleImage = builder.chatBubbleImage;
    }

}
