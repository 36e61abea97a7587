/*
 * Holds one sensitive-data rule: an id, a name, an action string, a mask text and the regex
 * patterns it applies to. The constructor normalizes the mask, the getters return the fields
 * directly, and toString formats the rule according to whether the action is "Replace", "Remove"
 * or anything else.
 */
package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.model.SensitiveDataRule;

import java.util.Arrays;
import java.util.regex.Pattern;

public class SensitiveDataRuleModel implements SensitiveDataRule {

    public final Pattern[] patterns;
    public final String ruleId;
    public final String ruleName;
    public final String action;
    public final String replacement;

    public SensitiveDataRuleModel(String id, String name, String action, String replacement, Pattern... patterns) {
        ruleId = id;
        ruleName = name;
        this.action = action;
        // A null replacement is stored as an empty string, so getMask never returns null.
        if (replacement == null) {
            this.replacement = "";
        } else {
            this.replacement = replacement;
        }
        // The varargs array is kept as given, so getPatterns hands callers that same array.
        this.patterns = patterns;
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final Pattern[] getPatterns() {
        return this.patterns;
    }

    @Override
    public final String getId() {
        return this.ruleId;
    }

    @Override
    public final String getName() {
        return this.ruleName;
    }

    @Override
    public final String getMask() {
        return this.replacement;
    }

    @Override
    public final String toString() {
        // The action must not be null here, since a switch on a null String throws
        // NullPointerException.
        switch (this.action) {
            case "Replace":
                return "SensitiveDataRule[id=" + this.ruleId + ", name=" + this.ruleName +
                        ", action=" + this.action +
                        ", replacement=" + this.replacement +
                        ", patterns=" + Arrays.toString(this.patterns) + "]";
            // Remove rules print no replacement text.
            case "Remove":
                return "SensitiveDataRule[id=" + this.ruleId + ", name=" + this.ruleName +
                        ", action=" + this.action +
                        ", pattern=" + Arrays.toString(this.patterns) + "]";
            // Any other action, including a differently cased one, prints as UNKNOWN.
            default:
                return "SensitiveDataRule[id=" + this.ruleId + ", name=" + this.ruleName +
                        ", action=" + "UNKNOWN" +
                        ", pattern=" + Arrays.toString(this.patterns) + "]";
        }
    }
}
