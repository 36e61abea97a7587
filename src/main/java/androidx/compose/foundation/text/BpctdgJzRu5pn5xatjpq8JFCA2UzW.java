/*
 * Implements a per-codepoint transformation for secure text fields by forwarding each index and
 * codepoint pair to one of two helpers. The tag set at construction picks the helper and decides
 * how the stored object is cast.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements CodepointTransformation {
    /**
     * 0 expects the stored object to be a State. Any other value expects a
     * SecureTextFieldController, and a mismatch fails with ClassCastException only when transform
     * runs.
     */
    public final int wST6vN92AveYnL25BxEon;
    public final Object DWFROFO3pT2JW4bpSeR1NuVD4S4T;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(Object obj, int i) {
        this.wST6vN92AveYnL25BxEon = i;
        this.DWFROFO3pT2JW4bpSeR1NuVD4S4T = obj;
    }

    @Override
    public final int transform(int i, int i2) {
        switch (this.wST6vN92AveYnL25BxEon) {
            case 0:
                return BasicSecureTextFieldKt.PLFwAtr02i((State) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T, i, i2);
            default:
                return SecureTextFieldController.DWFROFO3pT2JW4bpSeR1NuVD4S4T((SecureTextFieldController) this.DWFROFO3pT2JW4bpSeR1NuVD4S4T, i, i2);
        }
    }
}
