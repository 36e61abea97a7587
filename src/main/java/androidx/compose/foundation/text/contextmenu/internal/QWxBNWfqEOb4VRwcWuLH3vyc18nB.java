/*
 * Wraps one stored receiver in a one-argument function whose id selects among three context menu
 * helpers. Ids 0 and 1 treat the receiver as a MutableState and the argument as LayoutCoordinates.
 * Every other id treats them as a Drawable and a DrawScope. The receiver's type is checked only by
 * the cast when invoke runs, not at construction.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function1 {
    public final int id;
    public final Object receiver;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        // A mismatch between the id and the receiver's real type surfaces here as a
        // ClassCastException.
        switch (this.id) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ((MutableState) this.receiver, (LayoutCoordinates) argument);
            case 1:
                return PlatformDefaultTextContextMenuProviders_androidKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((MutableState) this.receiver, (LayoutCoordinates) argument);
            default:
                return TextContextMenuHelperApi28.KYUpu9Z1PTFLileNEfLBo((Drawable) this.receiver, (DrawScope) argument);
        }
    }
}
