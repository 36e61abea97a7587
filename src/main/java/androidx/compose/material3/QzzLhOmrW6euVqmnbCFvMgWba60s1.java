/*
 * Packs the arguments of one of two semantics blocks, for a modal bottom sheet or an exposed
 * dropdown menu, into a single Function1 instance. Each constructor fixes the selector and fills
 * the same shared slots. The two Object slots hold a SheetState and a CoroutineScope in one mode,
 * and a String and a SoftwareKeyboardController in the other. invoke casts its argument to
 * SemanticsPropertyReceiver, casts the slots back according to the selector, forwards everything
 * to a static helper and returns that helper's result.
 */
package androidx.compose.material3;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class QzzLhOmrW6euVqmnbCFvMgWba60s1 implements Function1 {
    /**
     * Passed first to the bottom-sheet helper but second to the dropdown helper, so the argument
     * order in invoke differs per branch.
     */
    public final boolean TW9ZRRsi8dbikpzp6LcVdBKqKS;
    public final String jb6jPy77g3eOZnnjF1dl;
    public final String tulFkGrgn4DKQ8FqA1uZoQwb;
    public final String LvpMmtynleSHt7fJJeGGaW5K9o7AA;
    // Selects which semantics block invoke runs: 0 for the bottom sheet, otherwise the dropdown menu.
    public final int G0vytrwRRbo1xd6re;
    public final Function0 wpQa9kTwlSeOVL159A98MjIewk;
    /**
     * Typed Object because it holds the SheetState in mode 0 and the value String in mode 1; only
     * the matching branch of invoke casts it.
     */
    public final Object looIJjEj1eb;
    /**
     * Holds the CoroutineScope in mode 0 and the SoftwareKeyboardController in mode 1.
     */
    public final Object MmUjBpkBUHKElTMt9g1;

    public QzzLhOmrW6euVqmnbCFvMgWba60s1(boolean enabled, SheetState sheetState, String label, String subtitle, String title, Function0 onClick, CoroutineScope coroutineScope) {
        this.G0vytrwRRbo1xd6re = 0;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.looIJjEj1eb = sheetState;
        this.jb6jPy77g3eOZnnjF1dl = label;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = subtitle;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = title;
        this.wpQa9kTwlSeOVL159A98MjIewk = onClick;
        this.MmUjBpkBUHKElTMt9g1 = coroutineScope;
    }

    /**
     * Leading with a String rather than a boolean keeps this overload distinct from the first. It
     * fixes the selector to 1, the only nonzero value this class ever gets.
     */
    public QzzLhOmrW6euVqmnbCFvMgWba60s1(String label, boolean enabled, String subtitle, String title, String value, Function0 onClick, SoftwareKeyboardController keyboardController) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = label;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = enabled;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = subtitle;
        this.LvpMmtynleSHt7fJJeGGaW5K9o7AA = title;
        this.looIJjEj1eb = value;
        this.wpQa9kTwlSeOVL159A98MjIewk = onClick;
        this.MmUjBpkBUHKElTMt9g1 = keyboardController;
    }

    @Override
    public final Object invoke(Object obj) {
        // If obj is not a SemanticsPropertyReceiver, the cast in either branch throws
        // ClassCastException before any helper runs.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.j40YeHnbcqMod8gBSoU7DR(this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (SheetState) this.looIJjEj1eb, this.jb6jPy77g3eOZnnjF1dl, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, this.wpQa9kTwlSeOVL159A98MjIewk, (CoroutineScope) this.MmUjBpkBUHKElTMt9g1, semanticsPropertyReceiver);
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                return ExposedDropdownMenuKt.o7govqpSSYGTb9psNAEaKRtSf(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.tulFkGrgn4DKQ8FqA1uZoQwb, this.LvpMmtynleSHt7fJJeGGaW5K9o7AA, (String) this.looIJjEj1eb, this.wpQa9kTwlSeOVL159A98MjIewk, (SoftwareKeyboardController) this.MmUjBpkBUHKElTMt9g1, semanticsPropertyReceiver2);
        }
    }
}
