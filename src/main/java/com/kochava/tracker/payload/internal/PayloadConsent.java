package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.tracker.privacy.consent.internal.ConsentState;

/**
 * Contains information about payload consent.
 */
@AnyThread
public final class PayloadConsent
        implements PayloadConsentApi {

    /**
     * Used to provide an interface for logging.
     */
    @NonNull
    public static final ClassLoggerApi logger = ((Logger) com.kochava.tracker.log.internal.Logger.getLogger())
            .buildClassLogger("Tracker", "PayloadConsent");

    /**
     * Indicates if this payload is required to comply with data market consent rules.
     */
    public final boolean applies;

    /**
     * The last consent state of any data-market consents.
     */
    @NonNull
    public final ConsentState state;

    /**
     * The last consent state time of any data-market consents.
     */
    public final long stateTime;

    public PayloadConsent(
            final boolean applies,
            @NonNull final ConsentState state,
            final long stateTime) {
        this.applies = applies;
        this.state = state;
        this.stateTime = stateTime;
    }

    @Override
    public boolean isAllowed() {
        // Sending is blocked only when consent applies and the state is neither GRANTED nor
        // NOT_ANSWERED. An unanswered prompt does not block, and when applies is false the state
        // is ignored.
        return state == ConsentState.GRANTED || state == ConsentState.NOT_ANSWERED || applies == false;
    }

    @Override
    public boolean getApplies() {
        return applies;
    }

    @AnyThread
    @NonNull
    @Override
    public JsonObject getRequiredJson() {
        final JsonObject data = JsonObject.createEmpty();
        data.putBoolean("required", applies);
        if (state == ConsentState.GRANTED) {
            // stateTime is kept in milliseconds but written here in whole seconds, so 90500
            // becomes 90. The "time" field is present only for a granted state.
            data.putLong(stateTime / 1000, "time");
        }
        return data;
    }

    @Override
    public boolean isAnswered() {
        return state != ConsentState.NOT_ANSWERED;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();

        jsonObject.putBoolean("applies", applies);
        jsonObject.putString("state", state.key);
        // Unlike getRequiredJson, this stores stateTime unscaled, in milliseconds.
        jsonObject.putLong(stateTime, "state_time");

        return jsonObject;
    }
}
