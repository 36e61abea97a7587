/*
 * Forwards an insets type mask and an Insets value to
 * WindowInsets.Builder.setInsetsIgnoringVisibility on the given builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class VV1XzWAHQS0BZCremzRsmjmt {
    public static void qVMHBr7FGq8Ys7PEeOThUtQd(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsetsIgnoringVisibility(type, insets);
    }
}
