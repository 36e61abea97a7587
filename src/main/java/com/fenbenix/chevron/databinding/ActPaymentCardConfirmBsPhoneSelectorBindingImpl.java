/*
 * Binds a bottom-sheet phone selector layout to a ConfirmPaymentCardViewModel. The layout holds a
 * coordinator root, a dim overlay view, a LinearLayout used as the bottom sheet, a RecyclerView of
 * phone items and a clickable TextView. Changes to the view model or its observable fields set
 * bits in mDirtyFlags through onFieldChange, and each change requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the affected observables, and
 * pushes the values to the views, mostly through DataBindingAdapters. Clicks on the overlay and on
 * the text view come back through _internalCallbackOnClick, which forwards them to the view model
 * when one is set.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Implements the click Listener interface so the two OnClickListener objects built in the
 * constructor can call back into this binding with their source id.
 */
public class ActPaymentCardConfirmBsPhoneSelectorBindingImpl extends ActPaymentCardConfirmBsPhoneSelectorBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id map;
     * only the tagged views fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the root view into a 5-slot array. Slot 2 is the LinearLayout handed to
     * super as bsPhoneSelector, and slots 0, 1, 3 and 4 become the mboundView fields.
     */
    public ActPaymentCardConfirmBsPhoneSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActPaymentCardConfirmBsPhoneSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of local observable slots, matching the ids 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing each tag after mapping removes the markers that were used to find the views, so
        // the views keep no tag from binding.
        this.bsPhoneSelector.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // The first rebind is scheduled here, so the click listeners and every initial value get
        // applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 rather than OR-ing it in. Because 0x20 is part of every mask
                // tested in executeBindings, this single bit makes every binding block run.
                mDirtyFlags = 32L;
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
     * Only variable id 21 (the view model) is accepted; any other id returns false so the caller
     * knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: viewModel variable id
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; executeBindings then falls back to 0, 0f, false and null for
     * every value. updateRegistration moves slot 4's listener from the old view model to the new
     * one.
     */
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMultiplePhonesBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhonesList((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMultiplePhonesBsState(androidx.databinding.ObservableInt ViewModelMultiplePhonesBsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimAlpha(androidx.databinding.ObservableFloat ViewModelDimAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimBackground(androidx.databinding.ObservableBoolean ViewModelDimBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhonesList(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel> ViewModelPhonesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving while this runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelMultiplePhonesBsState = null;
        int viewModelMultiplePhonesBsStateGetJavaLangObjectNullInt3 = 0;
        boolean viewModelMultiplePhonesBsStateInt3 = false;
        float viewModelDimAlphaGetJavaLangObjectNullFloat = 0.0f;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;
        int viewModelDimBackgroundBoolean2Int8 = 0;
        com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel viewModel = mViewModel;
        boolean viewModelDimBackgroundGetJavaLangObjectNullBoolean = false;
        boolean viewModelDimBackgroundViewModelMultiplePhonesBsStateInt3BooleanFalse = false;
        androidx.databinding.ObservableFloat viewModelDimAlpha = null;
        androidx.databinding.ObservableArrayList viewModelPhonesList = null;
        androidx.databinding.ObservableBoolean viewModelDimBackground = null;

        // 0x3f covers flags 0 to 5. The higher bits from 0x40 to 0x200 are only ever set on the
        // local copy during this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 joins the sheet state (0x1), the view model (0x10) and a full invalidate
            // (0x20); a change in any of them re-reads the state.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiplePhonesBsState
                        viewModelMultiplePhonesBsState = viewModel.getMultiplePhonesBsState();
                    }
                    // Re-points slot 0 at the current observable, possibly null, so a replaced
                    // observable stops triggering rebinds.
                    updateRegistration(0, viewModelMultiplePhonesBsState);


                    if (viewModelMultiplePhonesBsState != null) {
                        // read viewModel.multiplePhonesBsState.get()
                        viewModelMultiplePhonesBsStateGetJavaLangObjectNullInt3 = viewModelMultiplePhonesBsState.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimAlpha
                        viewModelDimAlpha = viewModel.getDimAlpha();
                    }
                    updateRegistration(1, viewModelDimAlpha);


                    if (viewModelDimAlpha != null) {
                        // read viewModel.dimAlpha.get()
                        viewModelDimAlphaGetJavaLangObjectNullFloat = viewModelDimAlpha.get();
                    }
            }
            // The sheet-state bit 0x1 is part of this mask because the overlay's visibility
            // depends on both dimBackground and the sheet state.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimBackground
                        viewModelDimBackground = viewModel.getDimBackground();
                    }
                    updateRegistration(2, viewModelDimBackground);


                    if (viewModelDimBackground != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackgroundGetJavaLangObjectNullBoolean = viewModelDimBackground.get();
                    }
                // Sets local bit 0x200 when dimBackground is true and 0x100 otherwise. Only 0x200
                // leads to the state comparison below, so when dimBackground is false the
                // comparison is skipped and stays false.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelDimBackgroundGetJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bsCallback
                        viewModelBsCallback = viewModel.getBsCallback();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phonesList
                        viewModelPhonesList = viewModel.getPhonesList();
                    }
                    updateRegistration(3, viewModelPhonesList);
            }
        }

        // Needed when only dimBackground changed: with dirty bits 0x4 alone, the 0x31 block above
        // is skipped, so this block supplies the sheet state for the comparison.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multiplePhonesBsState
                    viewModelMultiplePhonesBsState = viewModel.getMultiplePhonesBsState();
                }
                updateRegistration(0, viewModelMultiplePhonesBsState);


                if (viewModelMultiplePhonesBsState != null) {
                    // read viewModel.multiplePhonesBsState.get()
                    viewModelMultiplePhonesBsStateGetJavaLangObjectNullInt3 = viewModelMultiplePhonesBsState.get();
                }

                // read viewModel.multiplePhonesBsState.get() == 3
                viewModelMultiplePhonesBsStateInt3 = (viewModelMultiplePhonesBsStateGetJavaLangObjectNullInt3) == (BottomSheetBehavior.STATE_EXPANDED);
        }
        // Example: dimBackground true with sheet state 3 (BottomSheetBehavior.STATE_EXPANDED)
        // gives VISIBLE; dimBackground false, or any other state, gives GONE.
        if ((dirtyFlags & 0x35L) != 0) {

                // read viewModel.dimBackground.get() ? viewModel.multiplePhonesBsState.get() == 3 : false
                viewModelDimBackgroundViewModelMultiplePhonesBsStateInt3BooleanFalse = ((viewModelDimBackgroundGetJavaLangObjectNullBoolean) ? (viewModelMultiplePhonesBsStateInt3) : (false));
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelDimBackgroundViewModelMultiplePhonesBsStateInt3BooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(viewModelDimBackgroundViewModelMultiplePhonesBsStateInt3BooleanFalse) {
                    viewModelDimBackgroundBoolean2Int8 = View.VISIBLE;
            }
            else {
                    viewModelDimBackgroundBoolean2Int8 = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the int state to the sheet view. The next call uses another
            // setBottomSheetState overload, chosen by its BottomSheetCallback argument.
            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsPhoneSelector, viewModelMultiplePhonesBsStateGetJavaLangObjectNullInt3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsPhoneSelector, viewModelBsCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The alpha is applied only when the build SDK level is at least 11.
            if(getBuildSdkInt() >= 11) { this.mboundView1.setAlpha(viewModelDimAlphaGetJavaLangObjectNullFloat); }
        }
        // Listeners are attached only on a full invalidate; the two callback objects are final, so
        // they never need re-attaching afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.mboundView1.setVisibility(viewModelDimBackgroundBoolean2Int8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the list together with the item layout used for each row. The list is null
            // when no view model is set.
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.mboundView3, viewModelPhonesList, R.layout.v_phone_selector_list_item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCallServiceClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSheetBackgroundClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.multiplePhonesBsState
        flag 1 (0x2L): viewModel.dimAlpha
        flag 2 (0x4L): viewModel.dimBackground
        flag 3 (0x8L): viewModel.phonesList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.dimBackground ? viewModel.multiplePhonesBsState == 3 : false ? 0 : 8
        flag 7 (0x80L): viewModel.dimBackground ? viewModel.multiplePhonesBsState == 3 : false ? 0 : 8
        flag 8 (0x100L): viewModel.dimBackground ? viewModel.multiplePhonesBsState == 3 : false
        flag 9 (0x200L): viewModel.dimBackground ? viewModel.multiplePhonesBsState == 3 : false
    flag mapping end*/
}
