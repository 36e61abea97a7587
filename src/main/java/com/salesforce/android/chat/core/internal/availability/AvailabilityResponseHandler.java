/*
 * Turns the outcome of an availability request into the caller's BasicAsync. A successful response
 * becomes the result. A failure becomes a NoAgentsAvailable response for the configured pod plus
 * the error, and completion is passed on separately in onComplete.
 */
package com.salesforce.android.chat.core.internal.availability;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.availability.response.AvailabilityResponse;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

class AvailabilityResponseHandler implements Async.Handler<AvailabilityResponse> {
    public final ChatConfiguration configuration;
    public final BasicAsync<AvailabilityState> async;
    public final ServiceLogger logger = ServiceLogging.getLogger(AvailabilityResponseHandler.class, null);

    public AvailabilityResponseHandler(ChatConfiguration configuration, BasicAsync<AvailabilityState> async) {
        this.configuration = configuration;
        this.async = async;
    }

    /**
     * Only stores the result; the async is completed later when onComplete is called.
     */
    @Override
    public void onSuccess(Async resolvedAsync, AvailabilityResponse result) {
        async.setResult(result);
    }

    /**
     * The fallback result is set before the error, so a reader of the async sees a
     * NoAgentsAvailable state for the configured pod as well as the failure.
     */
    @Override
    public final void onError(Throwable error) {
        AvailabilityState.Status status = AvailabilityState.Status.NoAgentsAvailable;
        AvailabilityResponse result = new AvailabilityResponse(status, configuration.liveAgentPod);

        async.setResult(result);
        async.setError(error);
        logger.warn("Error encountered checking agent availability\n{}", error.getLocalizedMessage());
    }

    /**
     * Completion is forwarded whether the request succeeded or failed.
     */
    @Override
    public final void onComplete() {
        async.complete();
    }
}
