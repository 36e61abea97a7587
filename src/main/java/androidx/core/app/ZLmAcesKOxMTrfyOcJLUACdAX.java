/*
 * Declares a final class with an empty body, holding no state or behavior.
 */
package androidx.core.app;

public final class ZLmAcesKOxMTrfyOcJLUACdAX {}
