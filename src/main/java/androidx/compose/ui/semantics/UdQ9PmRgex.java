/*
 * Orders two elements with a comparison chosen by a final tag, using the stored payload. Tag 0
 * passes a Function2 payload and both elements to SemanticsSortKt.wST6vN92AveYnL25BxEon. Any other
 * tag compares two MaterialButtons through their MaterialButtonGroup.
 */
package androidx.compose.ui.semantics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class UdQ9PmRgex implements Comparator {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Object obj, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The elements are passed uncast, so under tag 0 only the Function2 and
                // SemanticsSortKt decide which types they accept.
                return SemanticsSortKt.wST6vN92AveYnL25BxEon((Function2) this.bXfekG2toe4hHTjvqYy9Yn, obj, obj2);
            default:
                // Throws ClassCastException if the payload is not a MaterialButtonGroup or an
                // element is not a MaterialButton.
                return MaterialButtonGroup.wST6vN92AveYnL25BxEon((MaterialButtonGroup) this.bXfekG2toe4hHTjvqYy9Yn, (MaterialButton) obj, (MaterialButton) obj2);
        }
    }
}
