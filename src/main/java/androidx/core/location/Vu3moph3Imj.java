/*
 * Declares a final class with an empty body, holding no state or behavior.
 */
package androidx.core.location;

public final class Vu3moph3Imj {}
