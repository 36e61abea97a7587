/*
 * Orders byte arrays by delegating to a TokenContents helper; an argument that is not a byte[]
 * throws ClassCastException.
 */
package androidx.browser.trusted;

import java.util.Comparator;

public final class V91YBlExyy5vKfA implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return TokenContents.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((byte[]) left, (byte[]) right);
    }
}
