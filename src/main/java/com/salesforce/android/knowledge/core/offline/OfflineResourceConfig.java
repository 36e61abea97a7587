/*
 * Configuration type for offline resources, with a nested Builder that declares no members.
 */
package com.salesforce.android.knowledge.core.offline;

public class OfflineResourceConfig {
    public static class Builder {
    }
}
