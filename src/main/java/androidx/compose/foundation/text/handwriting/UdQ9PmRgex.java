/*
 * Defers a call on a handwriting modifier node until invoked with no arguments. Ids 0 and 1
 * require a HandwritingDetectorNode and reach two different detector methods. Any other id
 * requires a HandwritingHandlerNode.
 */
package androidx.compose.foundation.text.handwriting;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    public final int id;
    public final Modifier.Node node;

    public UdQ9PmRgex(int id, Modifier.Node node) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // The node is stored as a plain Modifier.Node, so a wrong id and node pairing fails only
        // here, at cast time.
        switch (this.id) {
            case 0:
                return HandwritingDetectorNode.wST6vN92AveYnL25BxEon((HandwritingDetectorNode) this.node);
            case 1:
                return HandwritingDetectorNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T((HandwritingDetectorNode) this.node);
            default:
                return HandwritingHandlerNode.wST6vN92AveYnL25BxEon((HandwritingHandlerNode) this.node);
        }
    }
}
