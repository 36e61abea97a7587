/*
 * Static one-line forwarders that set properties on an android.graphics.RenderNode: Z and X
 * rotation, X and Y translation, Y pivot, spot shadow color and a vertical offset. Each method
 * passes its arguments straight through to the framework setter.
 */
package androidx.compose.ui.platform;

import android.graphics.RenderNode;

public abstract class FsZVeMni0RqpqBG1zcE {
    public static void zZ9x3xv1reR(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void jFLqaggq5n9z9dYhtg1evu3sJ2XA(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void HxGPAk6y4yWz(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void QeOoeY3msKrvVCpkdbz5(RenderNode renderNode, int i) {
        // The color is a packed ARGB int, the form the framework setter takes.
        renderNode.setSpotShadowColor(i);
    }

    public static void rmAHAHI1Bnes0n89vOpl(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void yRL9hkxWd36DVFkEeWKL7oY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void BaP43y5dvWsewSNw5aJKXTWQO2(RenderNode renderNode, int i) {
        // Shifts the node's top and bottom bounds by the same pixel amount, so the height is
        // unchanged; with i = 5, bounds 10..40 become 15..45.
        renderNode.offsetTopAndBottom(i);
    }
}
