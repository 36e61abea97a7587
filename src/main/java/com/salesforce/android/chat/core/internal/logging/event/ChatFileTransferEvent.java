/*
 * Records a file-transfer state and a file kind for a session, batched under
 * "chatFileTransferEvents", and Gson writes them as "ftState" and "fileType". The constructor
 * reduces the incoming type string to one of the two Type constants.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event used to track file transfers in the Chat Session.
 */
@BatchedEvent(groupId="chatFileTransferEvents")
public class ChatFileTransferEvent extends BaseEvent {

    /**
     * The type check is a case-sensitive substring test: "image/png" gives "image",
     * "application/pdf" gives "document", and "IMAGE/PNG" also gives "document".
     */
    public ChatFileTransferEvent(String sessionId, String state, String type) {
        super(sessionId);
        mState = state;
        // A missing type is reported as an image.
        mType = type != null && !type.contains("image") ? Type.DOCUMENT : Type.IMAGE;
    }

    @State
    @SerializedName("ftState")
    private final String mState;

    @Type
    @Nullable
    @SerializedName("fileType")
    private final String mType;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @StringDef({
        Type.IMAGE,
        Type.DOCUMENT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String IMAGE = "image";
        String DOCUMENT = "document";
    }
}
