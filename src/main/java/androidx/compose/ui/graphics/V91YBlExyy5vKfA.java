/*
 * Each setter applies a single property to the RenderNode it is given and keeps nothing between
 * calls. The int-returning methods give the ordinal of a platform BlendMode constant, which is its
 * position in the enum's declaration. Callers that compare these ints therefore depend on that
 * enum order.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

/** Static wrappers around platform {@link RenderNode} and blend mode APIs. */
public abstract class V91YBlExyy5vKfA {
    /**
     * Turns the compositing layer off and still passes the paint through; the method at 260 turns
     * it on.
     */
    public static void A8eYSJEQUZZnxQg7DaY9(RenderNode renderNode, android.graphics.Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void AH1ThGPlsh3avtdw(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void DkwFvTG4szwl1cfR(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    /**
     * The ordinal of BlendMode.PLUS, not a color-filter object.
     */
    public static int GCLyqYogdJj4i6VSokG1() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static void LyRHQnkL8Ohw(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void PS7QlRWCWUqn0ukstYx80(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    /**
     * Paired with the method at 244, which sets the same flag to false.
     */
    public static void UghTxQgttkDwKMJQ4khRlnuuvwy7H(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void WMm0Di85AuQajgS5Q(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    /**
     * Builds a color filter that blends the given color int using the given mode.
     */
    public static android.graphics.BlendModeColorFilter ZckeS4xIz6RFrs7Ij1GKK9(int i, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }

    public static void hWy7AfXdln32(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void iytXDjKOZur(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void o5mL0DdoNwOzunhLyPwus4XWZhx9F(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    /**
     * The ordinal of SRC_ATOP; the methods at 268 and 275 return the ordinals of DST_ATOP and XOR
     * in the same way.
     */
    public static int ru4e9JBjYPRcxb8jSgNXuPiK6nBY() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static void uIX0TUDvQcVOneCl1f(RenderNode renderNode, android.graphics.Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void vAsEuIfwyBfeqZx0pthvXh(RenderNode renderNode, android.graphics.Outline outline) {
        renderNode.setOutline(outline);
    }

    public static int vY0FDNlrWYhzs5yEGpLuGWJUKV0h() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    /**
     * Does nothing and returns nothing.
     */
    public static void xBqNmFIzcjYatJbFSUrf7E() {
    }

    public static int xfwjBwyhWLC6hm() {
        return android.graphics.BlendMode.XOR.ordinal();
    }
}
