/*
 * Holds the view references for a store-details screen: a bottom sheet, a Flow helper, header and
 * icon images, a title and an included item-header binding. A concrete subclass fills them through
 * the constructor and implements setViewModel for a StoreDetailsViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel;

public abstract class ActStoreDetailsBinding extends ViewDataBinding {

    public final LinearLayout bottomSheet;

    public final Flow flow;

    public final ImageView headerContainer;

    public final ImageView topIcon;

    public final AppCompatTextView titleText;

    public final VStoreLocatorItemHeaderBinding itemHeader;

    public StoreDetailsViewModel mViewModel;

    public ActStoreDetailsBinding(Object bindingComponent, View root,
            LinearLayout bottomSheet, Flow flow, ImageView headerContainer, ImageView icon1,
            AppCompatTextView titleText, VStoreLocatorItemHeaderBinding itemHeader) {
        // ViewDataBinding receives 4 as the number of observable slots that this binding may
        // register.
        super(bindingComponent, root, 4);
        this.bottomSheet = bottomSheet;
        this.flow = flow;
        this.headerContainer = headerContainer;
        // The constructor argument icon1 is stored as topIcon.
        this.topIcon = icon1;
        this.titleText = titleText;
        this.itemHeader = itemHeader;
    }

    /**
     * Subclasses store the model in mViewModel and schedule the rebinding of the views.
     */
    public abstract void setViewModel(@Nullable StoreDetailsViewModel viewModel);
}
