/*
 * Joins a string with a Uri's text form by concatenation; a null Uri yields "null".
 */
package androidx.appcompat.widget;

import android.net.Uri;

public final class UriConcatenator {
    public static String concatWithUri(String str, Uri uri) {
        return str + uri;
    }
}
