package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel;
import com.fenbenix.utils.ui.custom.ViewPagerTouchThrough;

/**
 * Base binding for the store locator layout. The views are fixed at construction; the view model
 * is assigned through setViewModel.
 */
public abstract class ActStoreLocatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final RecyclerView storeList;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View shadowView;
    // variables
    @Nullable
    public StoreLocatorViewModel viewModel;
    /**
     * Custom pager type from the utils package, held like the other views.
     */
    @NonNull
    public final ViewPagerTouchThrough pager;

    /**
     * The views are passed in by the concrete binding in its own slot order.
     */
    public ActStoreLocatorBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout
            , EditText searchInput
            , FrameLayout headerContainer
            , ImageView topIcon
            , ImageView actionIcon
            , ImageView mapIcon
            , RecyclerView storeList
            , RecyclerView resultsList
            , TextView titleText
            , TextView subtitleText
            , View overlayView
            , View shadowView
            , ViewPagerTouchThrough pager
    ) {
        // 11 is the number of local observable slots, so observation ids used by the concrete
        // binding must stay within 0 to 10.
        super(_bindingComponent, _root, 11);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.headerContainer = headerContainer;
        this.topIcon = topIcon;
        this.actionIcon = actionIcon;
        this.mapIcon = mapIcon;
        this.storeList = storeList;
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.pager = pager;
    }

    /**
     * Implemented by the concrete binding, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(
            @Nullable com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel ViewModel);
}
