/*
 * Comparator that orders byte arrays by delegating to TokenContents; arguments that are not byte[]
 * fail the casts.
 */
package androidx.browser.trusted;

import java.util.Comparator;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Comparator {
    @Override
    public final int compare(Object arg1, Object arg2) {
        return TokenContents.Iz4u2nbNWHfhe((byte[]) arg1, (byte[]) arg2);
    }
}
