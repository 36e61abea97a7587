/*
 * Holds one captured object and forwards each argument, together with that object, to one of three
 * static handlers chosen by a variant fixed at construction. Each branch casts both values to its
 * own types, so the variant, the captured object and the argument type must match.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class UdQ9PmRgex implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final java.lang.Object bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(java.lang.Object captured, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = captured;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // Variants 0 and 1 pick the first two handlers. Any other value, including negatives,
        // falls to the DragSourceNodeWithDefaultPainter branch.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return DragAndDropSourceDefaults$DefaultStartDetector$1.yLBikd3YRlA((DragAndDropStartDetectorScope) this.bXfekG2toe4hHTjvqYy9Yn, (Offset) value);
            case 1:
                return DragAndDropTargetNode.wST6vN92AveYnL25BxEon((DragAndDropTargetNode) this.bXfekG2toe4hHTjvqYy9Yn, (DragAndDropEvent) value);
            default:
                return DragSourceNodeWithDefaultPainter.wST6vN92AveYnL25BxEon((DragSourceNodeWithDefaultPainter) this.bXfekG2toe4hHTjvqYy9Yn, (DrawScope) value);
        }
    }
}
