/*
 * Each call creates a new platform RenderNode labelled for the edge-effect overscroll effect.
 */
package androidx.compose.foundation;

import android.graphics.RenderNode;

public abstract class V91YBlExyy5vKfA {
    public static RenderNode oOlpNSLRqzb1AEV8cxfU() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
