/*
 * Binds a HomeActivityViewModel to a layout whose CoordinatorLayout root holds a background view,
 * a LinearLayout bottom sheet (bsNoStationView), three text views, a button and an included
 * list-item binding. Each observable the view model exposes is registered through
 * updateRegistration under a local field id from 0 to 6. onFieldChange routes its notifications to
 * a handler that sets one bit in mDirtyFlags, and requestRebind later runs executeBindings, which
 * re-reads only the properties whose bits are set and pushes them to the views. Clicks come back
 * through _internalCallbackOnClick and go to the current view model. Listeners and fixed margins
 * are applied only on the bit that invalidateAll sets, which the constructor calls.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.BR;

public class BsNoStationBindingImpl extends BsNoStationBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the view at binding index 2 contains v_store_dialog_list_item,
     * whose binding is stored at index 7 of the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects no extra views by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"v_store_dialog_list_item"},
            new int[] {7},
            new int[] {com.fenbenix.chevron.R.layout.v_store_dialog_list_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Takes dimAlpha as its alpha and is shown only while dimBackground is true and
     * noStationBsState is 3; its clicks go to onSheetBackgroundClick.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Nested binding for the included list item; this binding invalidates it, gives it the same
     * lifecycle owner and executes it at the end of each pass.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.VStoreDialogListItemBinding mboundView2;
    /**
     * Text comes from noStationBsStoreTitle; mboundView4 gets noStationBsStoreSubTitle the same
     * way.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while noStationBsStore holds a non-null item, together with the included item.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its click calls onDismissOnNoStationBsStore, and its bottom margin is set on a full
     * invalidation.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * mCallback54 carries source id 2 and mCallback53 source id 1; _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the root and fills an 8-element array: indices 0 to 6 come from the
     * layout, and 7 holds the included binding. The private constructor then unpacks that array.
     */
    public BsNoStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BsNoStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange; bindings[2] becomes bsNoStationView in the base
        // class.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[2]
            );
        this.bsNoStationView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenbenix.chevron.databinding.VStoreDialogListItemBinding) bindings[7];
        // Marks the included binding as contained by this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the root view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback54 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. It replaces the all-ones initial value of mDirtyFlags
        // with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7. Every read mask in executeBindings contains 0x80, so this bit
                // alone refreshes every property and also applies the listeners and margins that
                // no other bit triggers.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unapplied, or while the included binding has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 21 is the binding id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.HomeActivityViewModel ViewModel) {
        // Registers the new view model under local field 6, so its whole-object notifications
        // reach onChangeViewModel. Bit 0x40 is in every read mask, so every property is re-read
        // from it. The listeners and margins are not reattached, since they depend on 0x80 alone.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration; an unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoStationBsStoreSubTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNoStationBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNoStationBsStoreTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelNoStationBsStore((androidx.databinding.ObservableField<com.fenbenix.chevron.viewModel.misc.StoreDialogListItem>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.HomeActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoStationBsStoreSubTitle(androidx.databinding.ObservableInt ViewModelNoStationBsStoreSubTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. ObservableInt.set reports BR._all,
        // so each new subtitle lands here. Any other property id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimAlpha(androidx.databinding.ObservableFloat ViewModelDimAlpha, int fieldId) {
        // Marks bit 0x2, which drives only the alpha update of mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimBackground(androidx.databinding.ObservableBoolean ViewModelDimBackground, int fieldId) {
        // Marks bit 0x4, which recomputes the combined visibility of mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoStationBsState(androidx.databinding.ObservableInt ViewModelNoStationBsState, int fieldId) {
        // Marks bit 0x8, which refreshes both the bottom-sheet state and the visibility of
        // mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoStationBsStoreTitle(androidx.databinding.ObservableInt ViewModelNoStationBsStoreTitle, int fieldId) {
        // Marks bit 0x10, which refreshes only the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoStationBsStore(androidx.databinding.ObservableField<com.fenbenix.chevron.viewModel.misc.StoreDialogListItem> ViewModelNoStationBsStore, int fieldId) {
        // Marks bit 0x20, which refreshes the included item and the visibility it shares with
        // mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.HomeActivityViewModel ViewModel, int fieldId) {
        // A whole-object notification from the view model marks 0x40 and re-reads everything, as
        // setViewModel does. A notification for a single property id returns false and is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelNoStationBsStoreSubTitle = null;
        int viewModelNoStationBsStoreSubTitleGet = 0;
        androidx.databinding.ObservableFloat viewModelDimAlpha = null;
        float viewModelDimAlphaGet = 0;
        androidx.databinding.ObservableBoolean viewModelDimBackground = null;
        boolean viewModelDimBackgroundGet = false;
        androidx.databinding.ObservableInt viewModelNoStationBsState = null;
        int viewModelNoStationBsStateGet = 0;
        boolean viewModelNoStationBsStateInt3 = false;
        boolean viewModelDimBackgroundAndNoStationBsStateInt3 = false;
        int viewModelDimBackgroundAndNoStationBsStateInt3ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelNoStationBsStoreTitle = null;
        int viewModelNoStationBsStoreTitleGet = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.viewModel.misc.StoreDialogListItem> viewModelNoStationBsStore = null;
        com.fenbenix.chevron.viewModel.misc.StoreDialogListItem viewModelNoStationBsStoreGet = null;
        boolean viewModelNoStationBsStoreJavaLangObjectNull = false;
        int viewModelNoStationBsStoreViewVISIBLEViewGONE = 0;
        // Read once into a local so every property in this pass comes from the same view model,
        // even if setViewModel runs meanwhile.
        com.fenbenix.chevron.viewModel.home.HomeActivityViewModel viewModel = mViewModel;

        // 0xff covers the eight stored bits. Bits above 0xff are set only on the local copy,
        // during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own bit or bit 6 or 7 (0xc0) is set. For example, a
            // subtitle change sets 0x1; 0x1 & 0xc1 is non-zero, so only this block and the
            // subtitle setText at the end run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noStationBsStoreSubTitle
                        viewModelNoStationBsStoreSubTitle = viewModel.getNoStationBsStoreSubTitle();
                    }
                    // Re-registers the current observable under id 0, so after a view model swap
                    // the notifications come from the new object.
                    updateRegistration(0, viewModelNoStationBsStoreSubTitle);


                    if (viewModelNoStationBsStoreSubTitle != null) {
                        // read viewModel.noStationBsStoreSubTitle.get()
                        viewModelNoStationBsStoreSubTitleGet = viewModelNoStationBsStoreSubTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimAlpha
                        viewModelDimAlpha = viewModel.getDimAlpha();
                    }
                    updateRegistration(1, viewModelDimAlpha);


                    if (viewModelDimAlpha != null) {
                        // read viewModel.dimAlpha.get()
                        viewModelDimAlphaGet = viewModelDimAlpha.get();
                    }
            }
            // The 0xcc mask also includes bit 3, so a noStationBsState change recomputes the
            // combined visibility even when dimBackground did not change.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dimBackground
                        viewModelDimBackground = viewModel.getDimBackground();
                    }
                    updateRegistration(2, viewModelDimBackground);


                    if (viewModelDimBackground != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackgroundGet = viewModelDimBackground.get();
                    }
                // 0x2000 records that dimBackground is true, the only case in which
                // noStationBsState must be compared to 3 below.
                if((dirtyFlags & 0xccL) != 0) {
                    if(viewModelDimBackgroundGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // This state value feeds setBottomSheetState and may also feed the comparison with 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noStationBsState
                        viewModelNoStationBsState = viewModel.getNoStationBsState();
                    }
                    updateRegistration(3, viewModelNoStationBsState);


                    if (viewModelNoStationBsState != null) {
                        // read viewModel.noStationBsState.get()
                        viewModelNoStationBsStateGet = viewModelNoStationBsState.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noStationBsStoreTitle
                        viewModelNoStationBsStoreTitle = viewModel.getNoStationBsStoreTitle();
                    }
                    updateRegistration(4, viewModelNoStationBsStoreTitle);


                    if (viewModelNoStationBsStoreTitle != null) {
                        // read viewModel.noStationBsStoreTitle.get()
                        viewModelNoStationBsStoreTitleGet = viewModelNoStationBsStoreTitle.get();
                    }
            }
            // bsCallback is not observable. It is re-read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bsCallback
                        viewModelBsCallback = viewModel.getBsCallback();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noStationBsStore
                        viewModelNoStationBsStore = viewModel.getNoStationBsStore();
                    }
                    updateRegistration(5, viewModelNoStationBsStore);


                    if (viewModelNoStationBsStore != null) {
                        // read viewModel.noStationBsStore.get()
                        viewModelNoStationBsStoreGet = viewModelNoStationBsStore.get();
                    }


                    // read viewModel.noStationBsStore.get() != null
                    viewModelNoStationBsStoreJavaLangObjectNull = (viewModelNoStationBsStoreGet) != (null);
                // When get() returns an item the result is VISIBLE. When it returns null, or the
                // view model or field is null, the result is GONE.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelNoStationBsStoreJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.noStationBsStore.get() != null ? View.VISIBLE : View.GONE
                    viewModelNoStationBsStoreViewVISIBLEViewGONE = ((viewModelNoStationBsStoreJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when dimBackground is true. The state is read again here because a change to
        // dimBackground alone does not run the 0xc8 block, which would leave the state at 0.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noStationBsState
                    viewModelNoStationBsState = viewModel.getNoStationBsState();
                }
                updateRegistration(3, viewModelNoStationBsState);


                if (viewModelNoStationBsState != null) {
                    // read viewModel.noStationBsState.get()
                    viewModelNoStationBsStateGet = viewModelNoStationBsState.get();
                }


                // read viewModel.noStationBsState.get() == 3
                viewModelNoStationBsStateInt3 = (viewModelNoStationBsStateGet) == (3);
        }

        // With dimBackground true and state 3 the result is VISIBLE. With dimBackground true and
        // state 2 it is GONE. With dimBackground false it is GONE, and the state is never
        // compared.
        if ((dirtyFlags & 0xccL) != 0) {

                // read viewModel.dimBackground.get() ? viewModel.noStationBsState.get() == 3 : false
                viewModelDimBackgroundAndNoStationBsStateInt3 = ((viewModelDimBackgroundGet) ? (viewModelNoStationBsStateInt3) : (false));
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelDimBackgroundAndNoStationBsStateInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                viewModelDimBackgroundAndNoStationBsStateInt3ViewVISIBLEViewGONE = ((viewModelDimBackgroundAndNoStationBsStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // Pushes the state int to the bottom-sheet view through the shared adapter whenever
            // the state or the view model changes.
            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsNoStationView, viewModelNoStationBsStateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The callback overload attaches the view model's BottomSheetCallback to the same
            // sheet.
            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsNoStationView, viewModelBsCallback);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only after invalidateAll: the status-bar top margin on the sheet, both click
            // listeners, and the navigation bottom margin on the button.
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarMarginTop(this.bsNoStationView, true);
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView6.setOnClickListener(mCallback54);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationMarginBottom(this.mboundView6, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // View.setAlpha exists only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(viewModelDimAlphaGet);
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {

            this.mboundView1.setVisibility(viewModelDimBackgroundAndNoStationBsStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The included item's root and mboundView5 share one visibility. The item binding
            // receives the same StoreDialogListItem, which may be null.
            this.mboundView2.getRoot().setVisibility(viewModelNoStationBsStoreViewVISIBLEViewGONE);
            this.mboundView2.setViewModel(viewModelNoStationBsStoreGet);
            this.mboundView5.setVisibility(viewModelNoStationBsStoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText(int) treats the value as a string resource id, and the same holds for the
            // subtitle below.
            this.mboundView3.setText(viewModelNoStationBsStoreTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setText(viewModelNoStationBsStoreSubTitleGet);
        }
        // Runs the included binding's pending work now, so the item set above is applied in this
        // same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView1 and id 2 from the button. A click while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model was copied to a local first, so the null check and the call use
                // the same reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSheetBackgroundClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same local-copy guard as case 1, so a view model cleared between the check and
                // the call cannot be dereferenced.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDismissOnNoStationBsStore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noStationBsStoreSubTitle
        flag 1 (0x2L): viewModel.dimAlpha
        flag 2 (0x4L): viewModel.dimBackground
        flag 3 (0x8L): viewModel.noStationBsState
        flag 4 (0x10L): viewModel.noStationBsStoreTitle
        flag 5 (0x20L): viewModel.noStationBsStore
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.dimBackground ? viewModel.noStationBsState == 3 : false
        flag 9 (0x200L): viewModel.dimBackground ? viewModel.noStationBsState == 3 : false
        flag 10 (0x400L): viewModel.noStationBsStore != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.noStationBsStore != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.dimBackground
        flag 13 (0x2000L): viewModel.dimBackground
    flag mapping end*/
}
