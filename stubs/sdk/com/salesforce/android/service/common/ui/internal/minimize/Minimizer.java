/*
 * Stand-in for the Service SDK's Minimizer: the ways a chat may shrink to a minimized view.
 */
package com.salesforce.android.service.common.ui.internal.minimize;

import java.util.Set;

public class Minimizer {
    public final Set<Object> strategies;

    public Minimizer(Builder builder) {
        strategies = builder.strategies;
    }

    public static class Builder {
        public Set<Object> strategies;
    }
}
