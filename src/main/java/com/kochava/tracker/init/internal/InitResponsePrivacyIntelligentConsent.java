/*
 * Immutable pair of GDPR flags from the intelligent-consent part of a privacy response, readable
 * through the interface and written to JSON under gdpr_enabled and gdpr_applies.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public final class InitResponsePrivacyIntelligentConsent implements InitResponsePrivacyIntelligentConsentApi
{
    public final boolean gdprEnabled;
    public final boolean gdprApplies;

    /**
     * Both flags are false; InitResponsePrivacy uses this constructor for its default consent
     * object.
     */
    public InitResponsePrivacyIntelligentConsent()
    {
        gdprEnabled = false;
        gdprApplies = false;
    }

    public InitResponsePrivacyIntelligentConsent(final boolean gdprEnabled,
                                                 final boolean gdprApplies)
    {
        this.gdprEnabled = gdprEnabled;
        this.gdprApplies = gdprApplies;
    }

    @Override
	public boolean isGdprEnabled()
	{
		return gdprEnabled;
	}

    @Override
	public boolean isGdprApplies()
	{
		return gdprApplies;
	}

    @NonNull
    @Override
    public JsonObject toJson()
    {
        final JsonObject baseObject = JsonObject.newInstance();

        // InitResponsePrivacy.toJson nests this object under intelligent_consent, so these keys
        // appear one level down.
        baseObject.putBoolean("gdpr_enabled", gdprEnabled);
        baseObject.putBoolean("gdpr_applies", gdprApplies);

        return baseObject;
    }
}
