/*
 * Common base for logging events that stamps each event with its creation time, type, source and
 * organization ID.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Analytics Base Event. An Analytics Base Event's constructor will instantiate the organization
 * ID, and timestamp.
 */
public abstract class BaseEvent {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SDK {
    }

    /**
     * All base fields are transient, so Gson skips them by default and subclasses serialize only
     * their own fields.
     */
    public final transient String source;
    public transient String organizationId;
    public final transient Date timestamp;
    public final transient String eventType;

    public transient String sessionId = null;

    public BaseEvent(@SDK String eventType) {
        timestamp = new Date();
        // Non-final, so callers can replace this fixed default later.
        organizationId = "00D000000000000";

        this.source = "chat";
        this.eventType = eventType;
    }

}
