/*
 * Binds the fuel-up tutorial screen to a HowItWorksViewModel, where only its isLoggedIn flag picks
 * which title, description and two icons are shown. It follows the same dirty-flag cycle as the
 * other bindings. setViewModel registers the model in slot 0 and sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings clears the flags under the lock before applying changes. Static
 * setup, namely the back button listener, insets, bottom margin and brand text, runs only on full
 * invalidation. Back button clicks call requestReset on the bound model.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.tutorial.HowItWorksViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActHowToFuelUpBindingImpl extends ActHowToFuelUpBinding implements OnClickListener.Listener {

    /**
     * Slots 8 to 15 of the 16-slot bindings array are views with ids only, including guidelines
     * and a barrier; slots 0 to 7 are the views bound below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.first_step_layout, 11);
        sViewsWithIds.put(R.id.left_guideline, 12);
        sViewsWithIds.put(R.id.top_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
        sViewsWithIds.put(R.id.bottom_guideline, 15);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final LinearLayout bottomLayout;
    public final ImageView secondIconImage;
    public final OnClickListener mCallback1;

    public ActHowToFuelUpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 16 passed here must cover the highest slot index, 15.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActHowToFuelUpBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each view's binding tag is cleared once the view is captured.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.secondIconImage = (ImageView) bindings[7];
        this.secondIconImage.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first bind with bit 0x2 so the one-time setup in executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((HowItWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HowItWorksViewModel ViewModel) {
        // Slot 0 is the only one onFieldChange handles, so model notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HowItWorksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HowItWorksViewModel ViewModel, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen together under the lock so updates that arrive during
            // binding schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HowItWorksViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        Drawable iconDrawable;
        Drawable secondIconDrawable;
        String titleString;
        String descriptionString;

        if (viewModelDirtyFlags != 0) {
            boolean viewModelIsLoggedIn;
            // A null model counts as logged out, so the logged-out resources are shown until a
            // model is bound.
            if (viewModel != null) {
                viewModelIsLoggedIn = viewModel.isLoggedIn();
            } else {
                viewModelIsLoggedIn = false;
            }
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= viewModelIsLoggedIn ? 680L : 340L;
            }
            // Each view picks between a pair of resources: isLoggedIn true takes the _rewards one.
            iconDrawable = AppCompatResources.getDrawable(iconImage.getContext(), viewModelIsLoggedIn ? R.drawable.ic_fuel_up_1_rewards : R.drawable.ic_fuel_up_1);
            secondIconDrawable = AppCompatResources.getDrawable(secondIconImage.getContext(), viewModelIsLoggedIn ? R.drawable.ic_fuel_up_2_rewards : R.drawable.ic_fuel_up_2);
            titleString = titleText.getResources().getString(viewModelIsLoggedIn ? R.string.how_to_fuel_up_title_rewards : R.string.how_to_fuel_up_title);
            descriptionString = viewModelIsLoggedIn ? descriptionText.getResources().getString(R.string.how_to_fuel_up_description_rewards) : descriptionText.getResources().getString(R.string.how_to_fuel_up_description);
        } else {
            iconDrawable = null;
            descriptionString = null;
            secondIconDrawable = null;
            titleString = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
            DataBindingAdapters.addNavigationMarginBottom(this.bottomLayout, this.bottomLayout.getResources().getDimension(R.dimen.spacing_medium));
            // The brand text is built from a resource with a fixed argument and set once, since it
            // does not depend on the model.
            TextViewBindingAdapter.setText(this.brandText, this.brandText.getResources().getString(R.string.how_to_fuel_up_brand, "Acme"));
        }
        // Either bit redraws the model-driven views, so a full invalidation also refreshes them
        // from the current model.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
            ImageViewBindingAdapter.setImageDrawable(this.secondIconImage, secondIconDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseFenbenixViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made before a model is bound do nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }
}
