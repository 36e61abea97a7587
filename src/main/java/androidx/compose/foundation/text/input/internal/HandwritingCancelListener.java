/*
 * Adapts Android's CancellationSignal cancel callback so that cancelling clears a handwriting
 * gesture preview on either a TransformedTextFieldState or a TextFieldSelectionManager.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    // Selects which cancel handler onCancel() runs.
    public final int kind;
    /**
     * Declared as Object because its type depends on kind: 0 needs a TransformedTextFieldState and
     * any other kind a TextFieldSelectionManager, and a mismatch throws only when onCancel runs.
     */
    public final Object onCancelListener;

    public HandwritingCancelListener(Object target, int what) {
        this.kind = what;
        this.onCancelListener = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                HandwritingGestureApi34.cancelStatePreview((TransformedTextFieldState) this.onCancelListener);
                break;
            default:
                HandwritingGestureApi34.cancelManagerPreview((TextFieldSelectionManager) this.onCancelListener);
                break;
        }
    }
}
