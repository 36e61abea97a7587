/*
 * Shows either an image or a video on an onboarding page, chosen by the OnboardingPage view
 * model's videoPage flag. A new model arriving through setViewModel, or a change to the videoPage
 * observable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits under the lock, reads the flag and sets the visibility of the image, the video and the
 * frame around it. Bit 0x1 stands for the flag, 0x2 for the model and 0x4 for a full invalidation,
 * and any of them under mask 0x7 reapplies all three visibilities.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActOnboardingPageBindingImpl extends ActOnboardingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its id and put at slot 4 of the bindings array, which is why
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.act_onboarding_frg__title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the image, 2 the frame, 3 the video and 4 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; slot 0 is later used for
        // viewModel.videoPage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // Clears the tag each bound view carried so it could be located while mapping.
        this.actOnboardingFrgImage.setTag(null);
        this.actOnboardingFrgVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-invalidate bit, so the first
        // pass applies every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone makes executeBindings
                // recompute everything under mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; any other id leaves the state untouched
        // and returns false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.view.onboarding.OnboardingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.view.onboarding.OnboardingPage ViewModel) {
        // The model itself is not registered for change notifications; only its videoPage
        // observable is, inside executeBindings, so a rebind comes from this setter or from that
        // flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoPage(androidx.databinding.ObservableBoolean ViewModelVideoPage, int fieldId) {
        // Field id 0 means the whole observable changed; returning true lets the base class
        // schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVideoPageGet = false;
        int viewModelVideoPageViewGONEViewVISIBLE = 0;
        int viewModelVideoPageViewVISIBLEViewGONE = 0;
        com.fenbenix.chevron.view.onboarding.OnboardingPage viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelVideoPage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoPage
                    viewModelVideoPage = viewModel.isVideoPage();
                }
                // Points slot 0 at the current observable, or at nothing when the model is null,
                // so a replaced model's flag stops being watched.
                updateRegistration(0, viewModelVideoPage);


                // With no model or no observable the flag stays false, which shows the image and
                // hides the video and frame.
                if (viewModelVideoPage != null) {
                    // read viewModel.videoPage.get()
                    viewModelVideoPageGet = viewModelVideoPage.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVideoPageGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.videoPage.get() ? View.GONE : View.VISIBLE
                viewModelVideoPageViewGONEViewVISIBLE = ((viewModelVideoPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.videoPage.get() ? View.VISIBLE : View.GONE
                viewModelVideoPageViewVISIBLEViewGONE = ((viewModelVideoPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: videoPage true gives the image GONE and the video and frame VISIBLE; false
        // gives the image VISIBLE and the video and frame GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.actOnboardingFrgImage.setVisibility(viewModelVideoPageViewGONEViewVISIBLE);
            this.actOnboardingFrgVideo.setVisibility(viewModelVideoPageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelVideoPageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
