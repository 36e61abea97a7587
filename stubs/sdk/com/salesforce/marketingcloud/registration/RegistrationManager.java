/*
 * Stand-in for the Marketing Cloud SDK's RegistrationManager: the contact's tags and attributes,
 * changed through an Editor that takes effect on commit.
 */
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationManager {
    private final Set<String> tags = new HashSet<>();
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public final class Editor {
        private final Set<String> added = new HashSet<>();
        private final Set<String> removed = new HashSet<>();
        private final Map<String, String> setAttributes = new HashMap<>();

        Editor() {
        }

        public Editor addTag(String tag) {
            removed.remove(tag);
            added.add(tag);
            return this;
        }

        public Editor removeTag(String tag) {
            added.remove(tag);
            removed.add(tag);
            return this;
        }

        public Editor setAttribute(String key, String value) {
            setAttributes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                tags.removeAll(removed);
                tags.addAll(added);
                attributes.putAll(setAttributes);
            }
            return true;
        }
    }
}
