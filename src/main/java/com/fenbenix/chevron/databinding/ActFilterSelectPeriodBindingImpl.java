/*
 * Binds the period filter layout to its view model and click listener. Each setter or observed
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. The continue button is enabled and
 * clickable only while the view model's selection state is true, the list shows the view model's
 * adapter, and the close button calls requestReset on the view model.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import com.fenbenix.chevron.R;
import com.fenbenix.core.base.BaseFenbenixViewModel;

public class ActFilterSelectPeriodBindingImpl extends ActFilterSelectPeriodBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Maps each key to a slot in the bindings array; slots 4 and 5 are cast to TextView and
     * FrameLayout in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297223, 4);
        sViewsWithIds.put(2131296622, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final com.fenbenix.chevron.generated.callback.OnClickListener mCallback1;

    public ActFilterSelectPeriodBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: 0 is the root layout, 1 the close button, 2 the list, 3 the
        // continue button, and 4 and 5 the extra views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private ActFilterSelectPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // views with ids but without bindings
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) bindings[5];
        android.widget.TextView textView = (android.widget.TextView) bindings[4];
        this.continueButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside every mask executeBindings
                // tests (0xf, 0xb, 0xa and 0x8), so the next pass runs every block, including the
                // one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 8 match the ids the two setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0xf, not 0xb or 0xa, so a new listener re-evaluates
            // the continue listener without touching the enabled state or the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel ViewModel) {
        // Moves observable slot 1 to the new view model so its change events reach
        // onChangeViewModel; registration happens before the field is assigned.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within 0xf, 0xb and 0xa, so a new view model refreshes the enabled
            // state, the continue listener and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 for the selection state read in
        // executeBindings, 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledState(androidx.databinding.ObservableBoolean ViewModelEnabledState, int fieldId) {
        // Only field id 0 marks the state dirty (bit 0x1); any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel ViewModel, int fieldId) {
        // Same rule as for the state, but it sets 0x2, so the adapter is re-read as well.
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableBoolean viewModelEnabledState = null;
        com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter viewModelPeriodAdapter = null;
        com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel viewModel = mViewModel;
        boolean viewModelEnabledStateGet = false;
        android.view.View.OnClickListener continueClickListener = null;

        // Mask 0xf covers bits 0x1 to 0x8; when any of them is dirty, the selection state is
        // re-read, and it stays false if the view model or its state object is null.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledState
                        viewModelEnabledState = viewModel.getSelectionActive();
                    }
                    // Re-points observable slot 0 at the current state object, so the previous
                    // view model's state no longer triggers rebinds; a null state empties the
                    // slot.
                    updateRegistration(0, viewModelEnabledState);

                    if (viewModelEnabledState != null) {
                        // read viewModel.enabledState.get()
                        viewModelEnabledStateGet = viewModelEnabledState.get();
                    }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelEnabledStateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // The adapter is read only when the view model changed (0x2) or on full invalidation
            // (0x8), not on a state or listener change.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodAdapter
                        viewModelPeriodAdapter = viewModel.getAdapter();
                    }
            }
        }
        // Example: if the state is false and a listener is set, the button gets a null listener,
        // so clicks do nothing; when the state turns true, bit 0x1 reruns this and the listener is
        // attached.
        if ((dirtyFlags & 0xfL) != 0) {
            // the continue button only reacts to clicks while enabled
            continueClickListener = viewModelEnabledStateGet ? clickListener : null;
        }
        // Mask 0xb excludes 0x4, so setting only a new click listener leaves the enabled flag as
        // it was.
        if ((dirtyFlags & 0xbL) != 0) {
            this.continueButton.setEnabled(viewModelEnabledStateGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.continueButton.setOnClickListener(continueClickListener);
        }
        // Only invalidateAll sets 0x8 here, so the padding and the close callback are applied on
        // the initial bind and on later full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {
            com.fenbenix.utils.binding.DataBindingAdapters.addNavigationPaddingBottom(this.continueButton, this.continueButton.getResources().getDimension(R.dimen.spacing_large));
            this.closeButton.setOnClickListener(mCallback1);
            com.fenbenix.utils.binding.DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null view model yields a null adapter here, which detaches any previous adapter
            // from the list.
            this.periodList.setAdapter(viewModelPeriodAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BaseFenbenixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Any callback routed here, whatever its sourceId, calls requestReset on the current view
        // model; with no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.requestReset();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enabledState.get() false
        flag 5 (0x20L): viewModel.enabledState.get() true
    flag mapping end*/
}
