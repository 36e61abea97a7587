/*
 * Binds one rewards-account row: the masked loyalty id text, an icon whose drawable and visibility
 * follow the view model's removable and selected flags, and a row-wide click handler. setVariable
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and applies only what they cover. Clicks return through mCallback4 into
 * _internalCallbackOnClick, which passes the account to the view model's remove or select
 * function.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.rewards.RewardsListItemViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.RewardsAccount;

public class VRewardsListItemBindingImpl extends VRewardsListItemBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills for the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. Bits from 0x4 up appear only in the
     * local copy inside executeBindings. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final OnClickListener mCallback4;

    public VRewardsListItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VRewardsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the whole row and routes clicks to
        // _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because 0x2
                // alone reruns every view-model binding.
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
        // 8 is the binding variable id of the view model
        if (14 == variableId) {
            mViewModel = (RewardsListItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No view-model fields are observed, so later changes inside the view model reach the
        // views only when setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views update marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsListItemViewModel viewModel = mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        int goneVisibility = View.GONE;
        int iconVisibility = View.VISIBLE;
        boolean viewModelIsDefault;
        String viewModelMessage;
        Drawable iconDrawable;
        boolean viewModelNotSelected;
        int messageVisibility;

        if (viewModelDirty != 0) {
            boolean viewModelSelected;
            if (viewModel != null) {
                viewModelIsDefault = viewModel.isRemovable();
                viewModelMessage = viewModel.getMaskedLoyaltyId();
                viewModelSelected = viewModel.isSelected();
            } else {
                viewModelMessage = null;
                viewModelSelected = false;
                viewModelIsDefault = false;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= viewModelIsDefault ? 0x20L : 0x10L;
            }
            // A removable model gets ic_rewards_removable. Any other model, including a null one,
            // gets ic_rewards_account.
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(),
                    viewModelIsDefault ? com.fenbenix.chevron.R.drawable.ic_rewards_removable : com.fenbenix.chevron.R.drawable.ic_rewards_account);
            boolean viewModelMessageIsEmpty = TextUtils.isEmpty(viewModelMessage);
            viewModelNotSelected = !viewModelSelected;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelNotSelected ? 0x80L : 0x40L;
            }
            boolean hasMessage = !viewModelMessageIsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasMessage ? 0x200L : 0x100L;
            }
            messageVisibility = hasMessage ? View.VISIBLE : View.GONE;
        } else {
            iconDrawable = null;
            viewModelMessage = null;
            viewModelNotSelected = false;
            viewModelIsDefault = false;
            messageVisibility = View.VISIBLE;
        }
        // The icon is hidden only when the item is neither selected nor the default one
        boolean hideIcon;
        // Bit 0x80 is set above only for a model that is not selected, so a selected model never
        // reaches the removable check.
        if ((dirtyFlags & 0x80L) != 0) {
            hideIcon = !viewModelIsDefault;
        } else {
            hideIcon = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            if (!viewModelNotSelected) {
                hideIcon = false;
            }
            if (bindDirty != 0) {
                dirtyFlags |= hideIcon ? 0x8L : 0x4L;
            }
            // Traced: not selected and not removable gives GONE. Selected, or removable, gives
            // VISIBLE. A null view model counts as neither and hides the icon.
            iconVisibility = !hideIcon ? View.VISIBLE : goneVisibility;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessage);
            this.mboundView1.setVisibility(messageVisibility);
        }
        // Attached only on a full rebind, which the constructor triggers, because mCallback4 is
        // fixed for the binding's life.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads selected at click time: a selected row calls remove with its account, and any
        // other row calls select. Nothing happens when no view model is set.
        RewardsListItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            boolean selected = viewModel.isSelected();
            RewardsAccount account = viewModel.getRewardsAccount();
            if (selected) {
                viewModel.getRemove().invoke(account);
            } else {
                viewModel.getSelect().invoke(account);
            }
        }
    }
}
