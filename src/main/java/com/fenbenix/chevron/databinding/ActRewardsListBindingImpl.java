/*
 * Binds a rewards-list screen to a RewardsListViewModel. It caches the layout's views and an
 * included progress-bar binding, and records what changed as bits in mDirtyFlags. Setting the
 * model, or a change reported by the model or its rewards list, sets a bit and schedules a rebind.
 * executeBindings then consumes the bits and updates only the affected views. The single click
 * callback on the image view asks the model to reset.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.core.base.BaseFenbenixViewModel;

public class ActRewardsListBindingImpl extends ActRewardsListBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots, matching the count given to mapBindings; the include declared on slot 0 is
        // placed in slot 4, which the constructor casts to the progress-bar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"v_common_progress_bar"}, new int[] {4}, new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.fenbenix.core.databinding.VCommonProgressBarBinding progressBarItem;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final com.fenbenix.chevron.generated.callback.OnClickListener mCallback1;

    public ActRewardsListBindingImpl(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a five-element array with views and included bindings, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActRewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarItem = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[4];
        // Registering the included binding ties it to this one, which hasPendingBindings,
        // setLifecycleOwner and executeBindings each forward to explicitly.
        setContainedBinding(this.progressBarItem);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first executeBindings also applies the one-time listener,
        // padding and text setup.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: every mask tested in executeBindings (0x7, 0x5,
                // 0x4) contains 0x4, so all branches run.
                mDirtyFlags = 0x4L;
        }
        progressBarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setModel((com.fenbenix.chevron.feature.rewards.RewardsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable com.fenbenix.chevron.feature.rewards.RewardsListViewModel Model) {
        // Slot 0 moves the change listener from any previous model to this one, so its later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its rewards list; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.fenbenix.chevron.feature.rewards.RewardsListViewModel) object, fieldId);
            case 1 :
                return onChangeModelRewards((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.fenbenix.chevron.feature.rewards.RewardsListViewModel Model, int fieldId) {
        // Field id 0 is the whole-object notification; changes to single properties do not mark
        // the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRewards(androidx.databinding.ObservableArrayList ModelRewards, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-rebind sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList modelRewards = null;
        com.fenbenix.chevron.feature.rewards.RewardsListViewModel model = mModel;

        // Any bit triggers a re-read. For example, a new model (0x1) supplies its rewards list and
        // re-registers slot 1, which drops the old list's listener; a null model registers null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.rewards
                    modelRewards = model.rewards;
                }
                updateRegistration(1, modelRewards);
        }
        // Runs only on a full invalidation. These views are not driven by the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            com.fenbenix.utils.binding.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView3, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setTextHtml(this.textView, this.textView.getResources().getString(com.fenbenix.chevron.R.string.rewards_list_description), false, false);
        }
        // Mask 0x5 leaves out 0x2, so a change inside the rewards list does not reassign the
        // progress bar's view model.
        if ((dirtyFlags & 0x5L) != 0) {

                this.progressBarItem.setViewModel(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs for bit 0x2, so the RecyclerView adapter is set again with the same list
            // whenever its items change.
            com.fenbenix.utils.binding.DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.mboundView3, modelRewards, com.fenbenix.chevron.R.layout.v_rewards_list_item);
        }
        executeBindingsOn(progressBarItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // With no model set, a click does nothing.
        BaseFenbenixViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.requestReset();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
