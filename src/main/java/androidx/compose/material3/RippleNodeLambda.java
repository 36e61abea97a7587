package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

/**
 * Lambda implementation for handling ripple node operations
 * Implements Function0 interface for parameter-less operations
 */
public final class RippleNodeLambda implements Function0 {
    // Context identifier for different ripple operations
    public final int caseId;

    // Reference to the delegating ripple node
    public final DelegatingThemeAwareRippleNode node;

    /**
     * Constructor for ripple node lambda
     * @param node Reference to the delegating ripple node
     * @param caseId Context identifier for different ripple operations
     */
    public RippleNodeLambda(DelegatingThemeAwareRippleNode node, int caseId) {
        this.caseId = caseId;
        this.node = node;
    }

    /**
     * Invokes the appropriate ripple operation based on case ID
     * @return Result of the ripple operation
     */
    @Override
    public final Object invoke() {
        Object result;

        // caseId 0 selects y9Jg0fNhbOMihXKhUxJ3u3A5vx, and any other value selects
        // oqAr8IszlWkfPkEb. Both receive the same node. The result is recomputed on each invoke
        // rather than stored.
        switch (this.caseId) {
            case 0: {
                // Primary ripple operation
                result = DelegatingThemeAwareRippleNode.y9Jg0fNhbOMihXKhUxJ3u3A5vx(node);
                break;
            }

            default: {
                // Default ripple operation
                result = DelegatingThemeAwareRippleNode.oqAr8IszlWkfPkEb(node);
            }
        }

        return result;
    }
}
