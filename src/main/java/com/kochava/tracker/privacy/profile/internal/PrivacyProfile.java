/*
 * Holds one privacy profile: a name, a sleep flag, payload keys and plain keys, exposed through
 * PrivacyProfileApi. toJson writes these fields under "name", "sleep", "payloads" and "keys", and
 * hashCode hashes that JSON text, while equals compares the fields directly and uses Arrays.equals
 * for the arrays. getPayloads turns payload key strings into PayloadType values and drops any key
 * that fromKeyNullable does not recognise.
 */
package com.kochava.tracker.privacy.profile.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.ObjectUtil;
import com.kochava.tracker.payload.internal.PayloadType;

import java.util.ArrayList;
import java.util.Arrays;

@AnyThread
public final class PrivacyProfile implements PrivacyProfileApi
{
    @NonNull public final String               name;
    public final boolean               sleep;
    /**
     * Raw payload key strings; getPayloads converts them, and toJson writes them under "payloads".
     */
    @NonNull public final String[]             payloadKeys;
    @NonNull public final String[]             keys;

    public PrivacyProfile(
            @NonNull final String name,
            final boolean sleep,
            @NonNull final String[] payloadKeys,
            @NonNull final String[] keys)
    {
        this.name = name;
        this.sleep = sleep;
        this.payloadKeys = payloadKeys;
        this.keys = keys;
    }

    @Override
    public final boolean isSleep()
    {
        return sleep;
    }
        
    @Override
    public final synchronized boolean equals(@Nullable final Object object)
    {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        final PrivacyProfile that = (PrivacyProfile)object;
        // Arrays.equals compares element by element, so two profiles built from separate arrays
        // with the same contents are equal.
        return sleep == that.sleep && name.equals(that.name) && Arrays.equals(
                payloadKeys,
                that.payloadKeys) && Arrays.equals(
                        keys,
                        that.keys);
    }

    @Override
    public final synchronized int hashCode()
    {
        // Hashes the JSON text built from the same four fields that equals compares.
        return toJson().toString().hashCode();
    }
    
    @NonNull
    @Override
    public final JsonObject toJson()
    {
        final JsonObject object = JsonObject.createEmpty();
        object.putString("name", name);
        object.putBoolean("sleep", sleep);
        object.putArray("payloads", ObjectUtil.toJsonArray(payloadKeys));
        object.putArray("keys", ObjectUtil.toJsonArray(keys));

        return object;
    }
    
    @NonNull 
    @Override
    public final String getName() {
        return name;
    }
    
    @NonNull
    @Override
    public final ArrayList<PayloadType> getPayloads() {
        final ArrayList<PayloadType> list = new ArrayList<>();
        for (final String payloadKey : payloadKeys) {
            // An unrecognised key gives null and adds nothing, so the list can be shorter than
            // payloadKeys.
            @Nullable final PayloadType payloadType = PayloadType.fromKeyNullable(payloadKey);
            if (payloadType != null) {
                list.add(payloadType);
            }
        }

        return list;
    }

    @NonNull
    @Override
    public final ArrayList<String> getKeys()
    {
        // Copies into a new ArrayList on each call, so callers can change the list without
        // touching keys.
        return new ArrayList<>(Arrays.asList(keys));
    }
}
