/*
 * Declares an empty final class with no members.
 */
package androidx.car.app.notification;

public final class SElmZECfLu0nZa8vrPumf {
}
