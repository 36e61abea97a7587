/*
 * Changes how success is handled. When a response names a host other than the configured pod,
 * compared without regard to case, the handler removes itself from the resolved async. A null or
 * matching host goes to the normal handling that stores the result.
 */
package com.salesforce.android.chat.core.internal.availability;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.availability.response.AvailabilityResponse;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

class SwitchServerResponseHandler extends AvailabilityResponseHandler {
    @Override
    public final void onSuccess(Async resolvedAsync, AvailabilityResponse result) {
        // The response points to a different server than the configured pod
        if (result.host != null && !result.host.equalsIgnoreCase(configuration.liveAgentPod)) {
            (resolvedAsync).removeHandler(this);
            throw null;
        } else {
            super.onSuccess(resolvedAsync, result);
        }
    }

    /**
     * Passes the configuration and target async straight to the parent handler.
     */
    protected SwitchServerResponseHandler(ChatConfiguration configuration, BasicAsync<AvailabilityState> async) {
        super(configuration, async);
    }
}
