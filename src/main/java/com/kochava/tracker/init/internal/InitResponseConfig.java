/*
 * Holds the config section of an init response: a staleness period in decimal seconds and an init
 * token string, both final and fixed at construction. They are read back through getters or
 * written to JSON by toJson.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseConfig
        implements InitResponseConfigApi
{
    public final double staleness;
    public final String initToken;

    public InitResponseConfig() {
        // The default staleness is 4 * 3600.0 = 14400.0, the value getStalenessMillis hands to
        // TimeUtil for conversion.
        this.staleness = 4 * 3600.0;
        this.initToken = "";
    }

    /**
     * @param staleness double
     * @param initToken {@link String}
     */
    public InitResponseConfig(final double staleness, final String initToken) {
        this.staleness = staleness;
        this.initToken = initToken;
    }

    @Override
    public @NonNull String getInitToken() {
        return initToken;
    }

    @Override
    public long getStalenessMillis() {
        return TimeUtil.secondsDecimalToMillis(staleness);
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        // Staleness is written as the stored seconds, not milliseconds.
        jsonObject.putDouble(staleness, "staleness");
        jsonObject.putString("init_token", initToken);
        return jsonObject;
    }
}
