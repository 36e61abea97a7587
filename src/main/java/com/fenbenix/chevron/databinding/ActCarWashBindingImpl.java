/*
 * Binds the car wash screen to a CarWashActivityViewModel. On a rebind it hands the view model's
 * observable list of item view models to the RecyclerView adapter helper, with
 * v_car_wash_recycler_item as the row layout. Padding, dividers and fullscreen layout are applied
 * only on a full invalidation. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel;

public class ActCarWashBindingImpl extends ActCarWashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots for mapBindings: 0 the root LinearLayout, 1 the RecyclerView and 2 the
        // toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_toolbar"},
            new int[] {2},
            new int[] { R.layout.v_common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActCarWashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActCarWashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 the item list and 1 the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.actCarWashRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 the item list, 0x2 the view model, 0x4 full invalidation. Only 0x4
                // is needed here because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel ViewModel) {
        // Slot 1 observes the view model object; passing another object or null moves the listener
        // off the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashRecyclerItemViewModels((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashRecyclerItemViewModels(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel> ViewModelCarWashRecyclerItemViewModels, int fieldId) {
        // A list change reported as BR._all marks bit 0x1 and requests a rebind; other field ids
        // return false.
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel ViewModel, int fieldId) {
        // Only a BR._all notification from the view model sets 0x2; a single named property change
        // is ignored.
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<CarWashItemViewModel> viewModelCarWashRecyclerItemViewModels = null;
        com.fenbenix.chevron.viewModel.fueling.CarWashActivityViewModel viewModel = mViewModel;

        // Any of the three bits makes the list be re-read from the current view model; with no
        // view model it stays null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.carWashRecyclerItemViewModels
                viewModelCarWashRecyclerItemViewModels = viewModel.getCarWashRecyclerItemViewModels();
            }
            // Re-registering slot 0 moves the list listener to the current list, so a replaced
            // view model's old list stops triggering rebinds.
            updateRegistration(0, viewModelCarWashRecyclerItemViewModels);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Styling that never depends on the view model, applied only on a full pass.
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.actCarWashRv, true);
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDividers(this.actCarWashRv,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actCarWashRv.getContext(), R.drawable.list_divider),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actCarWashRv.getContext(), R.drawable.list_shadow_bottom));
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(mboundView0, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a list change, a new view model and a full pass
            // all hand the list to the adapter helper again.
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.actCarWashRv, viewModelCarWashRecyclerItemViewModels, R.layout.v_car_wash_recycler_item);
        }
        // The toolbar include runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView01);
    }

}
