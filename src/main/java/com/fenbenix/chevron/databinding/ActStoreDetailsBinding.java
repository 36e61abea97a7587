package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel;

/**
 * Base type for the store-details layout binding. The fields are the layout's views, and viewModel
 * holds whatever was last set through setViewModel.
 */
public abstract class ActStoreDetailsBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final Flow flow;

    public final ImageView image;

    public final ImageView icon;

    public final AppCompatTextView titleText;

    public final VStoreLocatorItemHeaderBinding headerBinding;

    public StoreDetailsViewModel viewModel;

    public ActStoreDetailsBinding(Object bindingComponent, View root,
            LinearLayout container, Flow flow, ImageView image, ImageView icon1,
            AppCompatTextView titleText, VStoreLocatorItemHeaderBinding headerBinding) {
        // 4 is the number of local field ids that the concrete binding may register for change
        // listening.
        super(bindingComponent, root, 4);
        this.container = container;
        this.flow = flow;
        this.image = image;
        // The constructor argument icon1 is stored as icon.
        this.icon = icon1;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
    }

    public abstract void setViewModel(@Nullable StoreDetailsViewModel viewModel);
}
