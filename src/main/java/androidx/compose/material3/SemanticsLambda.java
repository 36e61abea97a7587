package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambda implementation for semantics properties in different components
 * Implements Function1 for semantics property configuration
 */
public final class SemanticsLambda implements Function1 {
    // Context identifier for different semantic types
    public final int caseId;

    // Fields for semantic properties
    public final String description;    // Semantic description
    public final Function0 onClick;     // Action handler

    /**
     * Constructor for semantics lambda initialization
     * @param description Semantic description for accessibility
     * @param onClick Action handler
     * @param caseId Context identifier (0=ModalBottomSheet, other=NavigationDrawer)
     */
    public SemanticsLambda(String description, Function0 onClick, int caseId) {
        this.caseId = caseId;
        this.description = description;
        this.onClick = onClick;
    }

    /**
     * Invokes the appropriate semantics configuration based on case ID
     * @param semanticsPropertyReceiver SemanticsPropertyReceiver to configure properties
     * @return Result of the semantics configuration
     */
    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        Object result;

        // caseId 0 selects the modal bottom sheet call, and every other value selects the
        // navigation drawer one. Both receive the same description and onClick, held from
        // construction.
        switch (this.caseId) {
            case 0: {
                // Modal bottom sheet semantics
                Function0 onClick = this.onClick;
                // A receiver that is not a SemanticsPropertyReceiver throws ClassCastException
                // here. A null receiver passes the cast and is handed on.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)
                    semanticsPropertyReceiver;

                result = ModalBottomSheetKt.D6V4ZnZ82nMag9K0XIWbSva0Yw0K(
                    description,
                    onClick,
                    receiver);
                break;
            }

            default: {
                // Navigation drawer semantics
                Function0 onClick = this.onClick;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)
                    semanticsPropertyReceiver;

                result = NavigationDrawerKt.D6V4ZnZ82nMag9K0XIWbSva0Yw0K(
                    description,
                    onClick,
                    receiver);
            }
        }

        return result;
    }
}
