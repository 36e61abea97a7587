/*
 * Runs one of two actions, chosen by an int tag fixed at construction. Tag 0 invalidates a
 * Toolbar's menu, and any other tag hands the object to a TextInputServiceAndroid static method.
 */
package androidx.appcompat.widget;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

public final class NcSowakqMeAigA2irKlOB implements Runnable {

    public final int vJBWlMIAtkunI39nLuvyYKj;
    public final Object SffnFIJevUMlckRkJ;

    /**
     * The object's type must match the tag, or run throws ClassCastException.
     */
    public NcSowakqMeAigA2irKlOB(Object obj, int i) {
        this.vJBWlMIAtkunI39nLuvyYKj = i;
        this.SffnFIJevUMlckRkJ = obj;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so every other tag, negative ones included, takes the default branch.
        switch (this.vJBWlMIAtkunI39nLuvyYKj) {
            case 0:
                ((Toolbar) this.SffnFIJevUMlckRkJ).invalidateMenu();
                return;
            default:
                TextInputServiceAndroid.xAbo529P1fvymNjX5vvKsnz7hdeK((TextInputServiceAndroid) this.SffnFIJevUMlckRkJ);
                return;
        }
    }
}
