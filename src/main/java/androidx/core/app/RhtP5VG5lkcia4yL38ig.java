/*
 * Reads the shortcut ID from notification bubble metadata; it is null when the bubble was not
 * built from a shortcut.
 */
package androidx.core.app;

import android.app.Notification;

public final class RhtP5VG5lkcia4yL38ig {
    public static String xAbo529P1fvymNjX5vvKsnz7hdeK(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getShortcutId();
    }
}
