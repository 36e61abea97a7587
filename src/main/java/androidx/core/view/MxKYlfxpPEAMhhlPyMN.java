/*
 * Static forwarders to WindowInsets APIs. One builds a WindowInsetsAnimation from a type mask, an
 * interpolator and a duration, and three set per-type insets or visibility on a
 * WindowInsets.Builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class MxKYlfxpPEAMhhlPyMN {
    /**
     * i is a WindowInsets.Type bit mask and j is the animation duration in milliseconds.
     */
    public static WindowInsetsAnimation cKOPEZn4HFmIzK92P7LMzJ0(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void fqwI5glGlWLAJR0Qw154wp3lmF1L6(WindowInsets.Builder builder, int i, Insets insets) {
        // Unlike setInsets, this sets the insets reported for the types whether or not their bars
        // are currently visible.
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void iYXiI1F3O8VMPV60Rkl4GQRCv(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void ohtQXhO8ICO4(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
