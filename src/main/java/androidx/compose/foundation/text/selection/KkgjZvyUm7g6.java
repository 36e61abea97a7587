/*
 * Serves as a three-argument function taking a Modifier, a Composer and an Integer, and forwards
 * them with a captured manager to a selection helper. Kind 0 expects a SelectionManager and any
 * other kind a TextFieldSelectionManager.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class KkgjZvyUm7g6 implements Function3 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Typed Object so one class covers both manager types. Its actual type must match the kind,
     * since invoke casts it without checking.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;

    public KkgjZvyUm7g6(Object manager, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = manager;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The kind selects which lambda body this instance runs.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // The Integer is passed still boxed, so null reaches the helper as is.
                return SelectionManager_androidKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((SelectionManager) this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) first, (Composer) second, (Integer) third);
            default:
                return TextFieldSelectionManager_androidKt.yLBikd3YRlA((TextFieldSelectionManager) this.bXfekG2toe4hHTjvqYy9Yn, (Modifier) first, (Composer) second, (Integer) third);
        }
    }
}
