/*
 * Bundles one object with one int and serves as a host call, a listener-set event or an
 * accessibility command, each forwarding that pair to a static method. Only invoke() reads the
 * selector. dispatch() and perform() ignore it, so the stored object's type must match whichever
 * interface the caller uses.
 */
package androidx.car.app;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class YcuFRcFJ2yIaPpxdhh implements HostCall, ListenerSet.Event, AccessibilityViewCommand {
    public final int G0vytrwRRbo1xd6re;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Passed unchanged as the int argument to every target. It is the constructor's second
     * argument, while the selector is its third.
     */
    public final int jb6jPy77g3eOZnnjF1dl;

    public YcuFRcFJ2yIaPpxdhh(Object obj, int i, int i2) {
        this.G0vytrwRRbo1xd6re = i2;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = obj;
        this.jb6jPy77g3eOZnnjF1dl = i;
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        // The host arrives as the argument and must be an IAppHost, and the stored object is read
        // as a CharSequence.
        return AppManager.y9Jg0fNhbOMihXKhUxJ3u3A5vx((CharSequence) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (IAppHost) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selector 1 reads the stored object as a MediaItem. Any other value, including 0, reads
        // it as a SimpleBasePlayer.State. The incoming object must be a Player.Listener.
        switch (this.G0vytrwRRbo1xd6re) {
            case 1:
                SimpleBasePlayer.rnjue186C9EronyiEjsd1((MediaItem) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.kFa1JOVlmWa55fF7wJmC4CXg((SimpleBasePlayer.State) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // Returns the boolean from SideSheetBehavior.oqAr8IszlWkfPkEb unchanged, with the stored
        // object cast to SideSheetBehavior.
        return SideSheetBehavior.oqAr8IszlWkfPkEb((SideSheetBehavior) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, this.jb6jPy77g3eOZnnjF1dl, view, commandArguments);
    }
}
