/*
 * Runnable that passes its stored Context to one of two static ProfileInstallerInitializer
 * methods, chosen by the mode set in the constructor.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Runnable {
    public final int C6OCbSyER3x0oww1ksP3vp7nJno;
    public final Context Apii64mYBY5My1tl6jZZCHhhmb2ns;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Context context, int mode) {
        this.C6OCbSyER3x0oww1ksP3vp7nJno = mode;
        this.Apii64mYBY5My1tl6jZZCHhhmb2ns = context;
    }

    @Override
    public final void run() {
        // Only 0 selects the first method; every other value, including negatives, runs the
        // second.
        switch (C6OCbSyER3x0oww1ksP3vp7nJno) {
            case 0:
                ProfileInstallerInitializer.yfX1oaX8MSTkv(Apii64mYBY5My1tl6jZZCHhhmb2ns);
                break;
            default:
                ProfileInstallerInitializer.xLDaaQqVEQBbbC0(Apii64mYBY5My1tl6jZZCHhhmb2ns);
                break;
        }
    }
}
