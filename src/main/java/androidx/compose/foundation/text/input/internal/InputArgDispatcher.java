/*
 * Holds no target object and only routes its single argument to one of eight input functions
 * picked by kind, casting it to the type each needs: session callbacks taking a Long, building an
 * input method manager from a View, a buffer edit, legacy edit command and IME action handling,
 * and key-event deletion processing.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.ui.text.input.ImeAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InputArgDispatcher implements Function1 {
    // Selects which callback invoke() forwards its argument to.
    public final int kind;

    /**
     * Only kinds 0 to 6 have their own case; 7 and any other value reach the default deletion
     * handler.
     */
    public InputArgDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to the boxed Long; any unboxing happens inside the target.
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.apply((Long) obj);
            case 1:
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.apply((Long) obj);
            case 2:
                return ComposeInputMethodManager_androidKt.createInputMethodManager((View) obj);
            case 3:
                return ImeEditCommand_androidKt.applyBufferEdit((TextFieldBuffer) obj);
            case 4:
                return LegacyTextInputMethodRequest.onEditCommands((List) obj);
            case 5:
                return LegacyTextInputMethodRequest.onImeAction((ImeAction) obj);
            case 6:
                return TextFieldKeyEventHandler.processDeletionContext((SelectionMovementDeletionContext) obj);
            default:
                return TextFieldKeyEventHandler.processDeletionContextDefault((SelectionMovementDeletionContext) obj);
        }
    }
}
