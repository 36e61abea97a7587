/*
 * Holds the chat model factory taken from a Builder, together with a rule array that starts empty.
 */
package com.salesforce.android.chat.core.internal.sensitivedata;

import com.salesforce.android.chat.core.internal.model.ChatModelFactory;
import com.salesforce.android.chat.core.model.SensitiveDataRule;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class SensitiveDataScrubber {
    public static final ServiceLogger logger = ServiceLogging.getLogger(SensitiveDataScrubber.class, null);
    public final ChatModelFactory chatModelFactory;
    /**
     * Starts as a zero-length array rather than null, so loops over it run zero times.
     */
    public SensitiveDataRule[] rules = new SensitiveDataRule[] {  };

    public SensitiveDataScrubber(Builder builder) {
        chatModelFactory = builder.chatModelFactory;
    }

    /**
     * The constructor reads this field once, so later builder changes do not reach the scrubber.
     */
    public static class Builder {
        public ChatModelFactory chatModelFactory;
    }
}
