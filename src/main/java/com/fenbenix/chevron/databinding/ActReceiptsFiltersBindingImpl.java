/*
 * Binds the receipts-filters screen to a SelectorViewModel and a click listener, with an included
 * common toolbar. Bits in mDirtyFlags track what changed: 0x1 the observed item list, 0x2 the view
 * model, 0x4 the click listener, and 0x8 a full bind. executeBindings takes those bits under the
 * lock, re-reads and re-observes the item list, and renders the list into a container. It attaches
 * the listener to the summary text and applies fullscreen and inset padding only on a full bind.
 * The toolbar's own bindings run at the end of each pass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.feature.common.SelectorViewModel;
import com.fenbenix.core.databinding.VCommonToolbarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActReceiptsFiltersBindingImpl extends ActReceiptsFiltersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: the root (slot 0) includes v_common_toolbar, whose binding lands in slot 4;
        // slots 1 to 3 are plain layout views and the summary text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_toolbar"},
            new int[] {4},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
    }
    /**
     * Starts at -1L; invalidateAll in the constructor narrows it to the full-bind bit 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included toolbar binding; it is invalidated, given the lifecycle owner and executed along
     * with this binding.
     */
    public final VCommonToolbarBinding toolbarBinding;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;

    public ActReceiptsFiltersBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActReceiptsFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            );
        this.toolbarBinding = (VCommonToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing; 0x8 is in both the 0xb and 0xc masks, so a full
                // pass redoes everything the other bits would.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, since executeBindings runs the toolbar's bindings too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 8 is the view model and id 4 the click listener; any other id returns false.
            if (8 == variableId) {
                setViewModel((SelectorViewModel) variable);
            }
            else if (4 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(SelectorViewModel ViewModel) {
        // Only the view model is observed (field 1); the list it returns is registered as field 0
        // during executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // The listener is not observed; setting it only marks 0x4, and the next pass reassigns it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is whichever item list executeBindings last registered, so changes to
                // that list end up setting 0x1.
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((SelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList ViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SelectorViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        ObservableArrayList viewModelItems = null;

        // 0xb is a list change, a view-model change or a full bind. The list is re-read and
        // re-registered so observation follows the view model's current list, or stops when the
        // view model is null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Window-level layout and bottom inset padding are set once, on a full bind.
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The current list, which may be null, is handed to setEntries together with the
            // v_selector_item row layout for mboundView2.
            DataBindingAdapters.setEntries(this.mboundView2, viewModelItems, com.fenbenix.chevron.R.layout.v_selector_item);
        }
        // 0xc is a listener change or a full bind; a null listener is passed through to
        // setOnClickListener as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.summaryText.setOnClickListener(clickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarBinding);
    }
}
