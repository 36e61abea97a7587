package com.salesforce.android.chat.core.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A {@link ChatUserData} carries an individual piece of user context for a chat.
 */
public class ChatUserData implements Serializable {

    /**
     * The field name for the user data.
     */
    public final String name;
    /**
     * The user data's current value.
     */
    public Object value;
    /**
     * If the field is visible in the PreChat form.
     */
    public final boolean visible;

    /**
     * Compared element by element in equals; two null arrays count as equal.
     */
    public final String [] values;

    /**
     * Creates a pre-chat field (i.e., user data) that is visible to the user.
     *
     * @param name
     * @param values
     * @param value
     */
    public ChatUserData(String name, String [] values, String value) {
        this.name = name;
        this.value = value;
        // This constructor always marks the data as visible.
        this.visible = true;
        this.values = values;
    }

    /**
     * Two null values count as equal. name must be non-null on this instance, or equals throws.
     */
    @Override
    public final boolean equals(Object o) {
        if(o == null || !(o instanceof ChatUserData)) {
            return false;
        }
        final ChatUserData otherData = (ChatUserData) o;
        if (name.equals(otherData.name)
                && ((value != null && value.equals(otherData.value)) || (value == null && otherData.value == null))
                && visible == otherData.visible
                && Arrays.equals(values, otherData.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }
}
