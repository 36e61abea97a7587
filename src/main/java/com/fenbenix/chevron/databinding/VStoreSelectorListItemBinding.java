/*
 * Base binding for one store-selector list row: it holds the row's icon, its primary and secondary
 * text views, and the store item whose data fills them. The subclass reads storeItem when it
 * rebinds and when the row is clicked.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.StoreSelectorItem;

public abstract class VStoreSelectorListItemBinding extends ViewDataBinding {

    public StoreSelectorItem storeItem;

    public final ImageView icon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public VStoreSelectorListItemBinding(Object _bindingComponent, View _root,
                                         ImageView icon, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
