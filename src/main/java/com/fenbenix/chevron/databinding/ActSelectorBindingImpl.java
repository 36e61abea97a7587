/*
 * Binds a selector screen: a full-screen LinearLayout holding an included toolbar binding and a
 * RecyclerView whose adapter is fed from the view model's observable item list. Changes are
 * recorded as bits in dirtyFlags under this object's lock: setViewModel, list-change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, reapplies only the affected view setup, and flushes the toolbar binding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.common.SelectorViewModel;
import com.fenbenix.core.databinding.VCommonToolbarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActSelectorBindingImpl extends ActSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Sized for the three mapped views; index 0, the root, is declared to contain the
        // v_common_toolbar layout, whose binding is placed in slot 2 of the bindings array.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[] { "v_common_toolbar" },
                new int[] { 2 },
                new int[] { R.layout.v_common_toolbar });
    }
    public final LinearLayout rootLayout;

    // <editor-fold defaultstate="collapsed" desc="Binding lifecycle methods">
    public final VCommonToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public ActSelectorBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 3-element array from the view tree: index 0 is the root
        // LinearLayout, 1 the RecyclerView and 2 the toolbar binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, null));
    }

    private ActSelectorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for the item list and 1 for the view model, matching the ids
        // handled in onFieldChange.
        super(dataBindingComponent, view, 2);
        this.toolbarBinding = (VCommonToolbarBinding) bindings[2];
        // Links the toolbar as a child binding so that it takes part in this binding's updates.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit, so the first executeBindings pass also applies the one-time
        // layout and divider setup.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // A pending toolbar binding also counts as pending, so callers flush both bindings.
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; bit 4 alone is enough because executeBindings tests the
            // mask 7 for the item reload as well.
            dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    // </editor-fold>

    // region Notify
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((SelectorViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList viewModelItems, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty, and returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(SelectorViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.common.SelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    // endregion

    // region Generated members
    // 0x1: items list changed, 0x2: view model changed, 0x4: full rebind
    public long dirtyFlags = -1L;

    @Override
    public final void setViewModel(SelectorViewModel viewModel) {
        // Moves the slot-1 listener from the previous model to this one, so changes on the old
        // model no longer mark this binding dirty.
        updateRegistration(1, viewModel);
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.mViewModel = viewModel;
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means that changes arriving
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectorViewModel viewModel = this.mViewModel;
        ObservableArrayList viewModelItems = null;
        // Any set bit re-reads the items; a null view model leaves them null, and registering null
        // on slot 0 drops the old list listener. Example: flags 0x1 gives 1 & 7 = 1, so the list
        // is reloaded, but 1 & 4 = 0, so the setup below is skipped.
        if (
            (dirtyFlags & 7) != 0L) {
            if (viewModel != null) viewModelItems = viewModel.getItems();
            updateRegistration(0, viewModelItems);
        }
        // Bit 4 is set only by invalidateAll, so the full-screen, padding and divider setup runs
        // once per full invalidation.
        if ((dirtyFlags & 4) != 0) {
            DataBindingAdapters.layoutFullscreen(this.rootLayout, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.recyclerView, true);
            DataBindingAdapters.setRecyclerViewDividers(this.recyclerView, AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.divider_line), AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.selector_divider_last), null);
        }
        if ((dirtyFlags & 7) != 0) {
            // Rebinds the adapter with the current list, which may be null, and the row layout
            // v_selector_item.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.recyclerView, viewModelItems, R.layout.v_selector_item);
        }
        // Runs on every pass, even when no bits were set, so the toolbar's own pending changes are
        // applied after this binding's changes.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // endregion
}
