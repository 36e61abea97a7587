/*
 * Carries one Object and one int payload for three callback interfaces. As a car HostCall it
 * forwards both, with the IAppHost, to AppManager. As a media3 ListenerSet event it is invoked
 * with a Player.Listener, and as an accessibility command it hands both to SideSheetBehavior. Only
 * the listener event reads the selector; the other two methods always cast the Object to one fixed
 * type.
 */
package androidx.car.app;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RnT1ZlniNPjcWsNuuPKX implements HostCall,
        ListenerSet.Event,
        AccessibilityViewCommand {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Each method casts this field differently: CharSequence for dispatch, MediaItem or
     * SimpleBasePlayer.State for invoke, and SideSheetBehavior for perform. A mismatch throws
     * ClassCastException.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final int bXfekG2toe4hHTjvqYy9Yn;

    /**
     * i becomes the int payload and i2 the selector, the reverse of the field order. So new
     * RnT1ZlniNPjcWsNuuPKX(item, 5, 1) routes invoke to the MediaItem branch with 5 as payload.
     */
    public RnT1ZlniNPjcWsNuuPKX(Object obj, int i, int i2) {
        fLjrh9XKnikiVuyQ6MT2c = i2;
        HfzOAabAlH0TDoCcfG3Q8f = obj;
        bXfekG2toe4hHTjvqYy9Yn = i;
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        return AppManager.DWFROFO3pT2JW4bpSeR1NuVD4S4T((CharSequence) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn, (IAppHost) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only 1 picks the MediaItem helper; any other value treats the Object as
        // SimpleBasePlayer.State.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 1:
            SimpleBasePlayer.TZSAwLDCTKuyVlP((MediaItem) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn, (Player.Listener) obj);
            break;
          default:
            SimpleBasePlayer.g0ZXPquYPB((SimpleBasePlayer.State) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn, (Player.Listener) obj);
            break;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The command's success flag is whatever the SideSheetBehavior helper returns for the int
        // payload and view.
        return SideSheetBehavior.wST6vN92AveYnL25BxEon((SideSheetBehavior) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn, view, commandArguments);
    }
}
