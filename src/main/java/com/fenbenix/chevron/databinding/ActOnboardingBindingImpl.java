/*
 * Binds the onboarding screen to an OnboardingViewModel. Setters and observed changes set bits in
 * mDirtyFlags: 0x1 for the page-flip ObservableBoolean, 0x2 for the view model, and 0x4 for a full
 * bind. executeBindings takes and clears those bits, then re-reads the observable flag on any
 * change. Mode-dependent visuals and the pager's pages are rebuilt only when the view model
 * changes or on a full bind. Every pass ends by handing the current flag to advancePage. Tapping
 * the illustration asks the view model to reset.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.feature.onboarding.OnboardingViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ActOnboardingBindingImpl extends ActOnboardingBinding implements OnClickListener.Listener {

    /**
     * No layouts are included; slot 4 is page_indicator, which is found by id and has no bound
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.page_indicator, 4);
    }
    /**
     * Starts at -1L; the constructor's invalidateAll call narrows it to the full-bind bit 0x4.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public ActOnboardingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps 5 slots: 0 is the root ConstraintLayout, 1 the image, 2 the pager, 3 the button and
        // 4 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (CircleIndicator) bindings[4]
            , (ImageView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.nextButton.setTag(null);
        this.illustrationImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing; since 0x4 is part of both the 0x7 and 0x6 masks,
                // one full pass covers everything the other bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setViewModel((OnboardingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(OnboardingViewModel ViewModel) {
        // Observes the view model as local field 1; the page-flip flag it exposes is registered
        // separately, as field 0, in executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is whichever ObservableBoolean executeBindings last registered.
                return onChangeViewModelCanAdvance((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanAdvance(ObservableBoolean ViewModelCanAdvance, int fieldId) {
        // Only BR._all marks the flag dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OnboardingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelPages = null;
        int viewModelPagesSizeInt1 = 0;
        OnboardingViewModel viewModel = mViewModel;
        int viewModelIsAltLayoutIntViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelCanAdvanceGet = false;
        Drawable androidxAppCompatWidgetAppCompatResourcesGetDrawableIllustrationImageContextViewModelIsAltLayoutR_drawable_fig_onboarding_bicycleR_drawable_ic_onboarding_bicycle = null;
        boolean viewModelIsAltLayout = false;

        // 0x7 is any bit, so the page-flip flag is re-read on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean viewModelCanAdvance = null;
                if (viewModel != null) {
                    // read viewModel.canAdvance
                    viewModelCanAdvance = viewModel.getPageFlipSignal();
                }
                // Re-registering field 0 on each pass swaps observation to the ObservableBoolean
                // the current view model returns.
                updateRegistration(0, viewModelCanAdvance);
                if (viewModelCanAdvance != null) {
                    // read viewModel.canAdvance.get()
                    viewModelCanAdvanceGet = viewModelCanAdvance.get();
                }

            // Only a view-model change or full bind (0x6) re-reads the tutorial mode and the
            // pages; a flag-only change (0x1) leaves the pager and images alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAltLayout
                    viewModelIsAltLayout = viewModel.getTutorialMode();
                    // read viewModel.pages
                    viewModelPages = viewModel.getPages();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsAltLayout) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                // Tutorial mode picks fig_onboarding_bicycle, otherwise ic_onboarding_bicycle,
                // using the image's context so AppCompat can resolve the drawable.
                androidxAppCompatWidgetAppCompatResourcesGetDrawableIllustrationImageContextViewModelIsAltLayoutR_drawable_fig_onboarding_bicycleR_drawable_ic_onboarding_bicycle = AppCompatResources.getDrawable(illustrationImage.getContext(), viewModelIsAltLayout ? com.fenbenix.chevron.R.drawable.fig_onboarding_bicycle : com.fenbenix.chevron.R.drawable.ic_onboarding_bicycle);
                // read viewModel.isAltLayout ? View.INVISIBLE : View.VISIBLE
                viewModelIsAltLayoutIntViewINVISIBLEViewVISIBLE = ((viewModelIsAltLayout) ? (View.INVISIBLE) : (View.VISIBLE));
                int viewModelPagesSizeInt = 0;
                if (viewModelPages != null) {
                    // read viewModel.pages.size()
                    viewModelPagesSizeInt = viewModelPages.size();
                }
                // read viewModel.pages.size() - 1
                viewModelPagesSizeInt1 = viewModelPagesSizeInt - 1;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // In tutorial mode the next button is INVISIBLE, so it still takes up layout space.
            this.nextButton.setVisibility(viewModelIsAltLayoutIntViewINVISIBLEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.illustrationImage, androidxAppCompatWidgetAppCompatResourcesGetDrawableIllustrationImageContextViewModelIsAltLayoutR_drawable_fig_onboarding_bicycleR_drawable_ic_onboarding_bicycle);
            this.viewPager.setOffscreenPageLimit(viewModelPagesSizeInt1);
            DataBindingAdapters.setViewPagerAdapter(this.viewPager, viewModelPages, com.fenbenix.chevron.R.layout.v_onboarding_page);
        }
        // The click callback is attached once, on the full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.illustrationImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the freshly read flag on every pass; with no view model or no flag it gets
            // false.
            DataBindingAdapters.advancePage(this.viewPager, viewModelCanAdvanceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        BaseFenbenixViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before a view model is set does nothing; otherwise requestReset is called through
        // the base view-model type.
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }
}
