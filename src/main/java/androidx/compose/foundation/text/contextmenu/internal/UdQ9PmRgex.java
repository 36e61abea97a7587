/*
 * Binds a toolbar provider and a context menu data provider into a no-argument function, so a
 * later caller can run one of three static AndroidTextContextMenuToolbarProvider methods on that
 * pair. The id fixed at construction chooses the method: 0, 1, or anything else. Both references
 * are stored as given, so each invoke works on the objects' current state.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    public final int id;
    public final AndroidTextContextMenuToolbarProvider provider;
    public final TextContextMenuDataProvider dataProvider;

    public UdQ9PmRgex(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int id) {
        this.id = id;
        this.provider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override
    public final Object invoke() {
        // Ids above 1 and negative ids all land on the third method.
        switch (this.id) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.KYUpu9Z1PTFLileNEfLBo(this.provider, this.dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.provider, this.dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.provider, this.dataProvider);
        }
    }
}
