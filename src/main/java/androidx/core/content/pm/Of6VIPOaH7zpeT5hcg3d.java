/*
 * Declares a final class with an empty body, holding no state or behavior.
 */
package androidx.core.content.pm;

public final class Of6VIPOaH7zpeT5hcg3d {}
