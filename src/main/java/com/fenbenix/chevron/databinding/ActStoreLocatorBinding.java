/*
 * Declares the view fields and the view-model slot for the store-locator screen's binding, and
 * leaves setViewModel to a concrete subclass. The constructor only stores the views it is handed,
 * so whatever creates the binding decides which view fills which field. The twelve standard views
 * and the custom storesPager are all final and are assigned exactly once here.
 */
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
import com.fenbenix.common.view.common.ViewPagerTouchThrough;

public abstract class ActStoreLocatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout bottomSheetContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout noStoresLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ImageView topActionView;
    @NonNull
    public final RecyclerView storesList;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final TextView suggestionsTitle;
    @NonNull
    public final TextView suggestionsListTitle;
    @NonNull
    public final View dimBackground;
    @NonNull
    public final View suggestionsFooter;
    // variables
    @Nullable
    public StoreLocatorViewModel mViewModel;
    /**
     * Custom storesPager type from the utils package, held like the other views.
     */
    @NonNull
    public final ViewPagerTouchThrough storesPager;

    /**
     * Every view argument is stored as given, with no null check and no tag handling, so callers
     * must pass the views in this exact parameter order.
     */
    public ActStoreLocatorBinding(Object _bindingComponent, View _root,
            ConstraintLayout bottomSheetContainer
            , EditText searchInput
            , FrameLayout noStoresLayout
            , ImageView backButton
            , ImageView actionIcon
            , ImageView topActionView
            , RecyclerView storesList
            , RecyclerView suggestionsList
            , TextView suggestionsTitle
            , TextView suggestionsListTitle
            , View dimBackground
            , View suggestionsFooter
            , ViewPagerTouchThrough storesPager
    ) {
        // Passes 11 to ViewDataBinding as the number of observable slots that a subclass may
        // register through updateRegistration.
        super(_bindingComponent, _root, 11);
        this.bottomSheetContainer = bottomSheetContainer;
        this.searchInput = searchInput;
        this.noStoresLayout = noStoresLayout;
        this.backButton = backButton;
        this.actionIcon = actionIcon;
        this.topActionView = topActionView;
        this.storesList = storesList;
        this.suggestionsList = suggestionsList;
        this.suggestionsTitle = suggestionsTitle;
        this.suggestionsListTitle = suggestionsListTitle;
        this.dimBackground = dimBackground;
        this.suggestionsFooter = suggestionsFooter;
        this.storesPager = storesPager;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored in mViewModel and
     * which views it refreshes.
     */
    public abstract void setViewModel(
            @Nullable com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel ViewModel);
}
