/*
 * Implements SelectionAdjustment by passing the layout to one of five SelectionAdjustment
 * companion functions, chosen by an index fixed at construction; the Selection comes straight back
 * from that function.
 */
package androidx.compose.foundation.text.selection;

public final class ALK19ioLr7vr implements SelectionAdjustment {
    public final int CNxKQ3Cl4BqCWbRiVT5h1UAH;

    public ALK19ioLr7vr(int i) {
        this.CNxKQ3Cl4BqCWbRiVT5h1UAH = i;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        // Indices 0 to 3 each map to a fixed companion function; any other index takes the default
        // branch, so no value makes adjust throw here.
        switch (this.CNxKQ3Cl4BqCWbRiVT5h1UAH) {
            case 0:
                return SelectionAdjustment.Companion.aWowk4IEEpGaAPItAa(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.knicSECVNaoXWX9jdJmHe(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.CNxKQ3Cl4BqCWbRiVT5h1UAH(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(selectionLayout);
            default:
                return SelectionAdjustment.Companion.KjOVaLMXND6UH5VgzkgIiZBtEAU2(selectionLayout);
        }
    }
}
