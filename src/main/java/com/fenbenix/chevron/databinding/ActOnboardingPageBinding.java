/*
 * Base binding for the onboarding page layout: it holds the image, title and video views, plus the
 * bound OnboardingPage, and leaves setViewModel to a subclass. Each static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with layout act_onboarding_page. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.view.onboarding.OnboardingPage;

public abstract class ActOnboardingPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actOnboardingFrgImage;
    @NonNull
    public final TextView actOnboardingFrgTitle;
    @NonNull
    public final VideoView actOnboardingFrgVideo;
    @Bindable
    protected OnboardingPage mViewModel;

    /**
     * The three views arrive already located and are kept as final fields; the local field count
     * passes straight to ViewDataBinding.
     */
    protected ActOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actOnboardingFrgImage, TextView actOnboardingFrgTitle,
            VideoView actOnboardingFrgVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actOnboardingFrgImage = actOnboardingFrgImage;
        this.actOnboardingFrgTitle = actOnboardingFrgTitle;
        this.actOnboardingFrgVideo = actOnboardingFrgVideo;
    }

    public abstract void setViewModel(@Nullable OnboardingPage viewModel);

    @Nullable
    public OnboardingPage getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActOnboardingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot decide the parent and whether the inflated view is added to it, as
        // in LayoutInflater.inflate.
        return ViewDataBinding.<ActOnboardingPageBinding>inflateInternal(inflater, R.layout.act_onboarding_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActOnboardingPageBinding>inflateInternal(inflater, R.layout.act_onboarding_page, null, false, component);
    }

    @Deprecated
    public static ActOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout; the result is cast to this type.
        return (ActOnboardingPageBinding)bind(component, view, R.layout.act_onboarding_page);
    }
}
