/*
 * Abstract binding base for a nearby-store card: it holds the container, the detail and status
 * TextViews, and the two booleans whose setters its subclass implements to refresh them.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VHomeStoreNearbyBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView detailText;
    public final TextView statusText;

    /**
     * Both default to false until a setter runs.
     */
    public boolean isOpen;
    public boolean isFavorite;

    public VHomeStoreNearbyBinding(Object _bindingComponent, View _root, LinearLayout container, TextView detailText, TextView statusText) {
        super(_bindingComponent, _root, 0);

        this.container = container;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    public abstract void setFavorite(boolean favorite);

    public abstract void setOpen(boolean open);
}
