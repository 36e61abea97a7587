/*
 * Models a received link preview. The id, link URL, app link and date are fixed at construction.
 * The preview type, images, title, description, site name and URL are public mutable fields that
 * can be filled in afterwards.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

import android.graphics.Bitmap;

import com.salesforce.android.service.common.ui.internal.messaging.MultiActorMessage;

import java.util.Date;

public class ReceivedLinkPreviewMessage implements MultiActorMessage {
    public enum  PreviewMessageType {
        DEFAULT, APPLINK, KB
    }
    public final Date date;
    public final String messageId;
    public final String linkUrl;
    public final String appLink;
    public boolean opened;
    public PreviewMessageType previewType;
    public Bitmap thumbnail;
    public Bitmap favicon;
    public String title;
    public String description;
    public String siteName;
    public String url;

    /**
     * The preview starts unopened with the DEFAULT type. The thumbnail, favicon and text fields
     * stay null until something assigns them.
     */
    public ReceivedLinkPreviewMessage(String messageId, String linkUrl, String appLink, Date date) {
        this.messageId = messageId;
        this.linkUrl = linkUrl;
        this.date = date;
        this.opened = false;
        this.appLink = appLink;
        this.previewType = ReceivedLinkPreviewMessage.PreviewMessageType.DEFAULT;
    }

    @Override
    public final Date getTimestamp() {
        return date;
    }

    @Override
    public final String getId() {
        return messageId;
    }
}
