/*
 * Appends two strings to the caller's builder and returns the builder's entire text, including
 * anything already in it.
 */
package android.support.v4.media;

public final class SElmZECfLu0nZa8vrPumf {
    public static String xAbo529P1fvymNjX5vvKsnz7hdeK(StringBuilder sb, String disconnectedMessage, String DISCONNECT_YOURSELF_ERROR) {
        sb.append(disconnectedMessage);
        sb.append(DISCONNECT_YOURSELF_ERROR);
        return sb.toString();
    }
}
