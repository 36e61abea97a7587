/*
 * Keeps the store selector bottom sheet in step with a HomeActivityViewModel. It drives the dim
 * overlay's alpha and visibility, the sheet's state and callback, and the nearest-stores list
 * adapter, and it forwards overlay clicks to the view model. setViewModel and the observer
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose bits are set, re-registers observers on what
 * it read, and writes the results to the views. The bit meanings are listed in the mapping at the
 * end of the class.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class BsStoreSelectorBindingImpl extends BsStoreSelectorBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * locates all four views through their binding slots.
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
    /**
     * Dim overlay: executeBindings sets its alpha, visibility and click listener.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives the nearest-stores adapter and the bottom navigation padding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Single click callback created with source id 1, which routes back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public BsStoreSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, one entry per bound view (slots 0 to 3), and the
        // private constructor casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BsStoreSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, matching localFieldId 0 to 4 in onFieldChange;
        // bindings slot 2 is the sheet's LinearLayout handed to the superclass.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            );
        this.bsStoreSelectorView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field above exists before the first rebind writes to it.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 rather than all bits, because every mask tested in executeBindings (0x31,
     * 0x3a, 0x34, 0x30, 0x38, 0x20) contains 0x20. That one bit therefore forces every value to be
     * re-read and every view written, including the constant settings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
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
     * Only variable id 21, the same id setViewModel announces through notifyPropertyChanged, is
     * accepted; any other id leaves the binding untouched and returns false. A value of the wrong
     * type for id 21 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 4 to the new view model so its notifications reach onChangeViewModel,
     * then stores it and marks bit 0x10. Null is accepted, and the next pass then writes defaults:
     * alpha 0, overlay GONE, sheet state 0, a null list and a null callback.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.HomeActivityViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the slot it was registered under with updateRegistration:
     * slots 0 to 3 hold observables read from the view model, and slot 4 holds the view model
     * itself. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNearestStores((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.StoreSelectorItemList>) object, fieldId);
            case 3 :
                return onChangeViewModelStoreSelectorBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.HomeActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own dirty bit only for field id 0, the id a whole-value change
     * carries; any other property id is ignored and false is returned.
     */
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
    private boolean onChangeViewModelNearestStores(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.StoreSelectorItemList> ViewModelNearestStores, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreSelectorBsState(androidx.databinding.ObservableInt ViewModelStoreSelectorBsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property-specific notification from the view model marks nothing; field id 0 sets 0x10,
     * which makes the next pass re-read all view-model values.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.HomeActivityViewModel ViewModel, int fieldId) {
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
        // Locals start at defaults, so a null view model or a null observable still produces
        // defined output.
        long dirtyFlags = 0;
        // Copying and resetting the bits in one locked step means a change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelDimAlpha = 0.0f;
        androidx.databinding.ObservableFloat viewModelDimAlphaGet = null;
        androidx.databinding.ObservableBoolean viewModelDimBackgroundGet = null;
        androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.StoreSelectorItemList> viewModelNearestStores = null;
        boolean viewModelDimBackground = false;
        androidx.databinding.ObservableInt viewModelStoreSelectorBsState = null;
        com.fenbenix.chevron.viewModel.home.HomeActivityViewModel viewModel = mViewModel;
        int dimViewVisibility = 0;
        boolean viewModelStoreSelectorBsStateEXPANDED = false;
        int viewModelStoreSelectorBsStateInt = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;

        // 0x3f covers bits 0 to 5, every input bit; the derived bits from 0x40 up are only set
        // inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // dimAlpha is re-read when it changed, when the view model was replaced, or after
            // invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimAlpha
                        viewModelDimAlphaGet = viewModel.getDimAlpha();
                    }
                    // Re-points slot 0 at the object just read, or at nothing when it is null, so
                    // an observable that has been replaced stops triggering rebinds.
                    updateRegistration(0, viewModelDimAlphaGet);
                if(viewModelDimAlphaGet != null) {
                    // read viewModel.dimAlpha.get()
                    viewModelDimAlpha = viewModelDimAlphaGet.get();
                }
            }
            // The mask includes the sheet-state bit 0x8 as well as dimBackground, because overlay
            // visibility depends on both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimBackground
                        viewModelDimBackgroundGet = viewModel.getDimBackground();
                    }
                    updateRegistration(1, viewModelDimBackgroundGet);

                    if(viewModelDimBackgroundGet != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackground = viewModelDimBackgroundGet.get();
                    }

                if ((dirtyFlags & 0x3aL) != 0) {
                    // Records which branch of the dim condition is live: 0x200 when dimming is on,
                    // so the state must be compared with STATE_EXPANDED below, and 0x100 when it
                    // is off, so that comparison is skipped.
                    if(viewModelDimBackground) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearestStores
                        viewModelNearestStores = viewModel.getNearestStores();
                    }
                    updateRegistration(2, viewModelNearestStores);
            }
            // The sheet callback is read through a plain getter with no observer slot, so only a
            // new view model (0x10) or invalidateAll (0x20) re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getBsCallback()
                        viewModelBsCallback = viewModel.getBsCallback();
                    }
            }
            // The state is kept as an int both for setBottomSheetState and for the expanded check.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeSelectorBsState
                        viewModelStoreSelectorBsState = viewModel.getStoreSelectorBsState();
                    }
                    updateRegistration(3, viewModelStoreSelectorBsState);
                if(viewModelStoreSelectorBsState != null) {
                    // read viewModel.storeSelectorBsState.get()
                    viewModelStoreSelectorBsStateInt = viewModelStoreSelectorBsState.get();
                }
            }
        }

        // Reached only when dimBackground is true. Example: with the state at STATE_EXPANDED the
        // result is true and the overlay becomes VISIBLE; with STATE_COLLAPSED it is false and the
        // overlay is GONE.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeSelectorBsState
                    viewModelStoreSelectorBsState = viewModel.getStoreSelectorBsState();
                }
                updateRegistration(3, viewModelStoreSelectorBsState);
                if (viewModelStoreSelectorBsState != null) {
                    // read viewModel.storeSelectorBsState.get()
                    viewModelStoreSelectorBsStateInt = viewModelStoreSelectorBsState.get();
                }


            // read viewModel.storeSelectorBsState.get() == BottomSheetBehavior.STATE_EXPANDED
            viewModelStoreSelectorBsStateEXPANDED = (viewModelStoreSelectorBsStateInt) == (com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }

        // With dimBackground false, the expanded flag is forced to false whatever the state, so
        // the overlay is GONE.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.dimBackground.get() ? viewModel.storeSelectorBsState.get() == BottomSheetBehavior.STATE_EXPANDED : false
                viewModelStoreSelectorBsStateEXPANDED = ((viewModelDimBackground) ? (viewModelStoreSelectorBsStateEXPANDED) : (false));
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModelStoreSelectorBsStateEXPANDED) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the dim view is only shown while dimmed and the sheet is expanded
                dimViewVisibility = ((viewModelStoreSelectorBsStateEXPANDED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The int and callback overloads of setBottomSheetState are applied under separate masks,
        // so a state change does not reapply the callback and a new callback does not reapply the
        // state.
        if ((dirtyFlags & 0x38L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsStoreSelectorView, viewModelStoreSelectorBsStateInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsStoreSelectorView, viewModelBsCallback);
        }
        // These three calls take constant arguments, so they run only on the invalidate bit.
        if ((dirtyFlags & 0x20L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarMarginTop(this.bsStoreSelectorView, true);
            this.mboundView1.setOnClickListener(mCallback37);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView3, true);
        }
        // View.setAlpha exists from API level 11, hence the SDK check.
        if ((dirtyFlags & 0x31L) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView1.setAlpha(viewModelDimAlpha);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView1.setVisibility(dimViewVisibility);
        }
        // Runs when the list object changes, when the view model is replaced, or after
        // invalidateAll; a null list is passed through when no view model is set.
        if ((dirtyFlags & 0x34L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.mboundView3, viewModelNearestStores, R.layout.v_store_selector_list_item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenbenix.chevron.viewModel.home.HomeActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback (id 1); a click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSheetBackgroundClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dimAlpha
        flag 1 (0x2L): viewModel.dimBackground
        flag 2 (0x4L): viewModel.nearestStores
        flag 3 (0x8L): viewModel.storeSelectorBsState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): dimBackground && storeSelectorBsState == STATE_EXPANDED is false
        flag 7 (0x80L): dimBackground && storeSelectorBsState == STATE_EXPANDED is true
        flag 8 (0x100L): viewModel.dimBackground.get() is false
        flag 9 (0x200L): viewModel.dimBackground.get() is true
    flag mapping end*/
}
