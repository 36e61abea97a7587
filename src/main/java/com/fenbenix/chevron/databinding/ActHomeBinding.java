/*
 * Abstract data-binding base for a layout with a fragment container, a Compose view and a
 * navigation bar. It stores those views, which a subclass passes in, plus the view-model field
 * that the subclass's setViewModel assigns. The 6 given to the superclass reserves six local
 * observable slots, numbered 0 to 5 in the subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenbenix.chevron.feature.home.HomeViewModel;

public abstract class ActHomeBinding extends ViewDataBinding {

    public HomeViewModel mViewModel;
    // views
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final View navigationBar;

    public ActHomeBinding(Object _bindingComponent, View _root
        , FragmentContainerView fragmentContainer
        , ComposeView composeView
        , View navigationBar
    ) {
        super(_bindingComponent, _root, 6);
        this.fragmentContainer = fragmentContainer;
        this.composeView = composeView;
        this.navigationBar = navigationBar;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
