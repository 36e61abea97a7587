/*
 * Stand-in for the Service SDK's ServiceLogging: hands out a logger per class.
 */
package com.salesforce.android.service.common.utilities.logging;

public final class ServiceLogging {
    private ServiceLogging() {
    }

    /** The tag is the class's simple name, or the given name when there is one. */
    public static ServiceLogger getLogger(Class<?> owner, String name) {
        return new ServiceLogger(name != null ? name : owner.getSimpleName());
    }
}
