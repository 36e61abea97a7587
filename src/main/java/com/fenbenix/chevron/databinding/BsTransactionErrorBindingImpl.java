/*
 * Connects a BaseChevronViewModel and a separate ObservableInt sheet state to the transaction
 * error bottom sheet. The sheet follows the state value and the view model's callback, the dim
 * overlay follows the view model's alpha and dim flag, and two clicks are forwarded to the view
 * model. Setters and observer handlers only set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits, re-reads the affected inputs and writes the views.
 * The state comes from the caller, not the view model, yet overlay visibility depends on both.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class BsTransactionErrorBindingImpl extends BsTransactionErrorBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions are mapped to slots 4 to 9 so the constructor
        // can pick them out of the bindings array; slots 0 to 3 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bs_transaction__title, 4);
        sViewsWithIds.put(R.id.bs_transaction__sub_title, 5);
        sViewsWithIds.put(R.id.bs_transaction__divider, 6);
        sViewsWithIds.put(R.id.bs_transaction__desc1, 7);
        sViewsWithIds.put(R.id.bs_transaction__desc2, 8);
        sViewsWithIds.put(R.id.bs_transaction__desc3, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Two click callbacks: mCallback3 carries source id 2 (start over button) and mCallback2
     * carries source id 1 (dim overlay). _internalCallbackOnClick branches on these ids, not on
     * the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BsTransactionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten-slot array is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BsTransactionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, for dimAlpha, dimBackground, state and viewModel, numbered 0 to 3 as
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.bsTransactionStartOver.setTag(null);
        this.bsTransactionView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist because the first rebind attaches them to the views.
        invalidateAll();
    }

    /**
     * Bit 0x10 appears in every mask in executeBindings (0x14, 0x1f, 0x19, 0x1e, 0x18, 0x10), so
     * setting it alone reloads every input and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 16 and 21 match the ids announced by setState and setViewModel; other ids return false.
     * Values are cast unchecked, so a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.base.BaseChevronViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the state object and a value change on it both set bit 0x4. Either one reapplies
     * the sheet state and re-evaluates overlay visibility.
     */
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.base.BaseChevronViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Slots 0 and 1 hold observables read from the view model during executeBindings, slot 2 the
     * state variable and slot 3 the view model. Each handler marks its bit only for field id 0 and
     * otherwise returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.base.BaseChevronViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDimAlpha(androidx.databinding.ObservableFloat ViewModelDimAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimBackground(androidx.databinding.ObservableBoolean ViewModelDimBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.base.BaseChevronViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits in one locked step keeps a change that arrives mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelDimAlpha = 0.0f;
        androidx.databinding.ObservableFloat viewModelDimAlphaGet = null;
        androidx.databinding.ObservableInt state = mState;
        androidx.databinding.ObservableBoolean viewModelDimBackgroundGet = null;
        int stateGetValue = 0;
        boolean viewModelDimBackground = false;
        com.fenbenix.chevron.viewModel.base.BaseChevronViewModel viewModel = mViewModel;
        int dimViewVisibility = 0;
        boolean stateGetValueEXPANDED = false;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;

        // The state value feeds setBottomSheetState whenever state changed or after invalidateAll;
        // with no state set, the sheet receives 0.
        if ((dirtyFlags & 0x14L) != 0) {

                if (state != null) {
                    // read state.get()
                    stateGetValue = state.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimAlpha
                        viewModelDimAlphaGet = viewModel.getDimAlpha();
                    }
                    updateRegistration(0, viewModelDimAlphaGet);
                if(viewModelDimAlphaGet != null) {
                    // read viewModel.dimAlpha.get()
                    viewModelDimAlpha = viewModelDimAlphaGet.get();
                }
            }
            // The mask includes the state bit 0x4 as well as dimBackground and viewModel, because
            // overlay visibility combines the dim flag with the sheet state.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimBackground
                        viewModelDimBackgroundGet = viewModel.getDimBackground();
                    }
                    updateRegistration(1, viewModelDimBackgroundGet);

                    if(viewModelDimBackgroundGet != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackground = viewModelDimBackgroundGet.get();
                    }

                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x40 marks dimming on, which requires the state comparison below; 0x20 marks
                    // dimming off, where that comparison is skipped.
                    if(viewModelDimBackground) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The callback has no observer slot and is re-read only when the view model is
            // replaced or after invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getBsCallback()
                        viewModelBsCallback = viewModel.getBsCallback();
                    }
            }
        }

        // Example: with dimming on and the state at STATE_EXPANDED the overlay is VISIBLE; with
        // dimming off it is GONE whatever the state holds.
        if ((dirtyFlags & 0x40L) != 0) {

                if (state != null) {
                    // read state.get()
                    stateGetValue = state.get();
                }


            // read state.get() == BottomSheetBehavior.STATE_EXPANDED
            stateGetValueEXPANDED = (stateGetValue) == (com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.dimBackground.get() ? state.get() == BottomSheetBehavior.STATE_EXPANDED : false
                stateGetValueEXPANDED = ((viewModelDimBackground) ? (stateGetValueEXPANDED) : (false));
            if ((dirtyFlags & 0x1eL) != 0) {
                if (stateGetValueEXPANDED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the dim view is only shown while dimmed and the sheet is expanded
                dimViewVisibility = ((stateGetValueEXPANDED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Constant settings: the listeners and bottom navigation padding are applied only on the
        // invalidate bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bsTransactionStartOver.setOnClickListener(mCallback3);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.bsTransactionView, true);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsTransactionView, stateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsTransactionView, viewModelBsCallback);
        }
        // setAlpha needs API level 11.
        if ((dirtyFlags & 0x19L) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView1.setAlpha(viewModelDimAlpha);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView1.setVisibility(dimViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the overlay click and case 2 the start over button; with no view model set,
        // neither does anything.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenbenix.chevron.viewModel.base.BaseChevronViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSheetBackgroundClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.fenbenix.chevron.viewModel.base.BaseChevronViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // state
                androidx.databinding.ObservableInt state = mState;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the current state variable, which is null if setState was never
                    // called.
                    viewModel.hideBottomSheet(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dimAlpha
        flag 1 (0x2L): viewModel.dimBackground
        flag 2 (0x4L): state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dimBackground.get() is false
        flag 6 (0x40L): viewModel.dimBackground.get() is true
        flag 7 (0x80L): dimBackground && state == STATE_EXPANDED is false
        flag 8 (0x100L): dimBackground && state == STATE_EXPANDED is true
    flag mapping end*/
}
