/*
 * Binds the store-details screen to a StoreDetailsViewModel. It keeps a bottom sheet's state in
 * sync both ways with viewModel.sheetState, fills the header, feature flow, phone line, rewards
 * badge and title from viewModel.selectedItem, and sends three click sources back into the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and reruns only the view updates whose inputs
 * changed. The included item-header binding shares this binding's lifecycle owner, is invalidated
 * with it and is rebound at the end of every pass. Reads and writes of mDirtyFlags are guarded by
 * synchronizing on this binding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.custom.SafeNestedScrollView;
import com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor forwards its
 * source id to _internalCallbackOnClick, which chooses the action by that id.
 */
public class ActStoreDetailsBindingImpl extends ActStoreDetailsBinding
        implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView3;
    /**
     * These are click forwarders with source ids 2, 3 and 1. mCallback4 (id 2) sits on mboundView5
     * and toggles the sheet, mCallback5 (id 3) sits on mboundView6 and dials the phone, and
     * mCallback6 (id 1) sits on headerContainer and requests a reset.
     */
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback6;
    @NonNull
    public final ImageView mboundView5;
    /**
     * Shows the store phone. It is hidden when the phone is null or empty, set to alpha 0 while
     * the sheet is collapsed, and dials the number when clicked.
     */
    @NonNull
    public final TextView mboundView6;
    /**
     * Rewards badge: it is visible only when selectedItem.showRewards is true, and its background
     * is tinted with the brand color.
     */
    @NonNull
    public final FrameLayout mboundView7;
    /**
     * Feature scroll area: it is visible only when the selected item has at least one visible
     * feature, and it fades together with mboundView6 when the sheet collapses.
     */
    @NonNull
    public final SafeNestedScrollView mboundView9;
    /**
     * Reverse half of the two-way sheet binding: when the bottom sheet reports a new state, that
     * state is copied into viewModel.sheetState. The set notifies the observable registered in
     * slot 1, which marks bit 0x2, and the next executeBindings pushes the same state back through
     * setBottomSheetState. With no view model or no sheetState, the new state is dropped.
     */
    public final InverseBindingListener bottomSheetandroidStateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int newState =
                    DataBindingAdapters.getBottomSheetState(ActStoreDetailsBindingImpl.this.bottomSheet);
            // localize variables for thread safety
            // viewModel.sheetState
            androidx.databinding.ObservableInt viewModelSheetState =
                    null;
            // viewModel
            StoreDetailsViewModel viewModel = ActStoreDetailsBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSheetState = viewModel.sheetState;

                if (viewModelSheetState != null) {
                    // read viewModel.sheetState.set(newState)
                    viewModelSheetState.set(newState);
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 itemHeader, 0x2 sheetState, 0x4 selectedItem, 0x8 viewModel and 0x10 full
     * refresh. The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // The view array has 13 slots. The container in slot 4 hosts the
        // v_store_locator_item_header include, whose binding lands in slot 11 and becomes
        // itemHeader.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(4
                , new String[]{"v_store_locator_item_header"}
                , new int[]{11}
                , new int[]{com.fenbenix.chevron.R.layout.v_store_locator_item_header});
        // mapBindings places the view with id scrollContainer into slot 12 by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 12);
    }

    public ActStoreDetailsBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Public entry point: mapBindings walks the inflated root and fills a 13-element array
        // from the include and id tables, and the private constructor then unpacks that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 4, 10, 1, 2, 8 and 11 go to the abstract parent's view fields in its parameter
        // order; slots 0, 3, 5, 6, 7 and 9 become the mboundView fields below.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (VStoreLocatorItemHeaderBinding) bindings[11]
        );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.bottomSheet.setTag(null);
        this.flow.setTag(null);
        this.headerContainer.setTag(null);
        this.topIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.fenbenix.chevron.feature.custom.SafeNestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        // Registers itemHeader as a contained binding, so rebind requests from the header go
        // through this binding.
        setContainedBinding(this.itemHeader);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Must run last. It sets the full-refresh bit 0x10, so the first executeBindings installs
        // listeners and margins and fills every view, and it schedules that pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than adding to them; every block mask in executeBindings
     * includes that bit. It then invalidates the included header and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is pending here or while the included header still has pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 8. Any other id is ignored and reported as not set, and a variable
     * of the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(3, ...) moves the observer from the old view model to the new one, or
     * removes it on null, so later whole-object changes come back through onFieldChange slot 3.
     * Bit 0x8 lies in both masks, 0x1a and 0x1c, so a new view model refreshes both the sheet
     * state and the selected-item views.
     */
    @Override
    public final void setViewModel(@Nullable com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included header as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes observer callbacks by registration slot: 0 is the header, 1 sheetState, 2
     * selectedItem and 3 the view model. Returning true tells the caller that a rebind is needed;
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemHeader((VStoreLocatorItemHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelSheetState((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.fenbenix.chevron.feature.storelocator.StoreItem>) object, fieldId);
            case 3:
                return onChangeViewModel((com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. Bit 0x1 lies outside both masks in executeBindings, so it
     * updates no view here beyond making a rebind pending.
     */
    private boolean onChangeItemHeader(VStoreLocatorItemHeaderBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of the sheet-state observable sets 0x2, which only the sheet mask 0x1a includes, so
     * only the sheet state and the alpha are rebound.
     */
    private boolean onChangeViewModelSheetState(androidx.databinding.ObservableInt ViewModelSheetState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which only mask 0x1c covers, so only the views driven by the selected item are
     * rebound.
     */
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.fenbenix.chevron.feature.storelocator.StoreItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which both masks share, so everything except the one-time listener setup is
     * redone.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes that arrive during binding set fresh
     * bits for the next pass. Mask 0x1a (0x10|0x8|0x2) guards the sheet block and mask 0x1c
     * (0x10|0x8|0x4) guards the item block. For example, a sheet-state change leaves only 0x2: 0x2
     * & 0x1a is non-zero while 0x2 & 0x1c is 0, so only the sheet views update.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSheetState = null;
        com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel viewModel = mViewModel;
        int viewModelSheetStateGet = 0;
        int sheetContentAlpha = 0;
        androidx.databinding.ObservableField<com.fenbenix.chevron.feature.storelocator.StoreItem> viewModelSelectedItem = null;
        java.util.List selectedItemVisibleFeatures = null;
        com.fenbenix.chevron.model.Store selectedItemStore = null;
        boolean viewModelSheetStateInt4J = false;
        boolean storeIsTexaco = false;
        java.lang.String titleTextValue = null;
        com.fenbenix.chevron.feature.storelocator.StoreItem selectedItem = null;
        java.lang.String storeGetPhone = null;
        int selectedItemVisibleFeaturesSize = 0;
        int titleTextColor = 0;
        boolean selectedItemShowRewards = false;
        boolean storeGetPhoneJavaLangObjectNull = false;
        int mboundView7BackgroundTint = 0;

        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read viewModel.sheetState
                viewModelSheetState = viewModel.sheetState;
            }
            // Re-registering in slot 1 moves the listener onto the current sheetState object.
            // Passing null when there is no view model removes it.
            updateRegistration(1, viewModelSheetState);


            // Without a view model the state stays 0, which is not STATE_COLLAPSED, so the content
            // stays at alpha 1.
            if (viewModelSheetState != null) {
                // read viewModel.sheetState.get()
                viewModelSheetStateGet = viewModelSheetState.get();
            }

            viewModelSheetStateInt4J = (viewModelSheetStateGet) == (BottomSheetBehavior.STATE_COLLAPSED);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelSheetStateInt4J) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // the sheet content is hidden while the sheet is collapsed
            sheetContentAlpha = ((viewModelSheetStateInt4J) ? (0) : (1));
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedItem
                viewModelSelectedItem = viewModel.selectedItem;
            }
            // Slot 2 follows the current selectedItem field, so a later set on it marks bit 0x4.
            updateRegistration(2, viewModelSelectedItem);


            if (viewModelSelectedItem != null) {
                // read viewModel.selectedItem.get()
                selectedItem = viewModelSelectedItem.get();
            }


            // A null selection leaves features null, store null and showRewards false. That hides
            // the feature area, the phone and the rewards badge, and falls back to the non-Texaco
            // colors and title.
            if (selectedItem != null) {
                // read selectedItem.visibleFeatures
                selectedItemVisibleFeatures = selectedItem.visibleFeatures;
                // read selectedItem.store
                selectedItemStore = selectedItem.store;
                // read selectedItem.showRewards
                selectedItemShowRewards = selectedItem.showRewards;
            }


            // Null features count as size 0, so the visibility test further down needs no null
            // check.
            selectedItemVisibleFeaturesSize = ((selectedItemVisibleFeatures) != null) ? (selectedItemVisibleFeatures.size()) : (0);


            // With no store, the brand test stays false and the phone stays null.
            if ((selectedItemStore) != (null)) {
                // read selectedItem.store.isTexaco()
                storeIsTexaco = selectedItemStore.isTexaco();
                // read selectedItem.store.Phone
                storeGetPhone = selectedItemStore.getPhone();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (storeIsTexaco) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (storeIsTexaco) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (storeIsTexaco) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // colors and title text depend on the store's brand
            mboundView7BackgroundTint = ((storeIsTexaco) ? (getColorFromResource(this.mboundView7, R.color.brand_texaco))
                    : (getColorFromResource(this.mboundView7, R.color.brand_chevron)));
            titleTextValue =
                    ((storeIsTexaco) ? (this.titleText.getResources()
                            .getString(R.string.store_rewards_texaco))
                            : (this.titleText.getResources()
                                    .getString(R.string.store_rewards_chevron)));
            titleTextColor =
                    ((storeIsTexaco) ? (getColorFromResource(this.titleText, R.color.store_title_text_texaco))
                            : (getColorFromResource(this.titleText, R.color.store_title_text_chevron)));


            // TextUtils.isEmpty treats null and an empty string alike, so the phone line shows
            // only for a non-empty number.
            storeGetPhoneJavaLangObjectNull = !(android.text.TextUtils.isEmpty(storeGetPhone));
        }


        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushing the state to the sheet can echo back through
            // bottomSheetandroidStateAttrChanged. ObservableInt.set only notifies when the value
            // differs, so an equal echo causes no further rebind.
            DataBindingAdapters.setBottomSheetState(this.bottomSheet, viewModelSheetStateGet);
            // View.setAlpha exists from API level 11, so older platforms skip the fade.
            if (getBuildSdkInt() >= 11) {

                this.mboundView6.setAlpha(((float) sheetContentAlpha));
                this.mboundView9.setAlpha(((float) sheetContentAlpha));
            }
        }
        // One-time setup that runs only on a full refresh (bit 0x10). It installs the sheet
        // listener and the click forwarders, and applies the status-bar margins, fullscreen layout
        // and top padding.
        if ((dirtyFlags & 0x10L) != 0) {

            DataBindingAdapters.setBottomSheetStateListener(this.bottomSheet, this.bottomSheetandroidStateAttrChanged);
            this.headerContainer.setOnClickListener(mCallback6);
            DataBindingAdapters.addStatusBarMarginTop(headerContainer,
                    headerContainer.getResources().getDimension(R.dimen.store_details_top_margin));
            DataBindingAdapters.addStatusBarMarginTop(topIcon,
                    topIcon.getResources().getDimension(R.dimen.store_details_top_margin));
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.mboundView3, true);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            DataBindingAdapters.setFlowEntries(this.flow, selectedItemVisibleFeatures, com.fenbenix.chevron.R.layout.v_store_feature_item_expanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, storeGetPhone);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView6, storeGetPhoneJavaLangObjectNull);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView7, selectedItemShowRewards);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView9, ((selectedItemVisibleFeaturesSize) > (0)));
            // The text color and the drawable tint use the same brand color, so the title text and
            // its drawable match.
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            DataBindingAdapters.drawableTintColor(titleText, titleTextColor);
            // Hands the selection to the included header; the header's own views update when
            // executeBindingsOn runs below.
            this.itemHeader.setItem(selectedItem);
            // setBackgroundTintList exists from API level 21, so older platforms keep the untinted
            // background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7BackgroundTint));
            }
        }
        // Runs the header's pending bindings last in the same pass, so the header reflects the
        // item set above. This call runs on every pass, whatever bits were dirty.
        executeBindingsOn(itemHeader);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel.selectedItem.get().store
        com.fenbenix.chevron.model.Store viewModelSelectedItemGetStore = null;
        // viewModel.sheetState
        androidx.databinding.ObservableInt viewModelSheetState = null;
        // viewModel.sheetState.get()
        int viewModelSheetStateGet = 0;
        // viewModel.selectedItem
        androidx.databinding.ObservableField<com.fenbenix.chevron.feature.storelocator.StoreItem> viewModelSelectedItem = null;
        // viewModel.selectedItem.get()
        com.fenbenix.chevron.feature.storelocator.StoreItem viewModelSelectedItemGet = null;
        // viewModel.selectedItem.get().store.Phone
        java.lang.String viewModelSelectedItemGetStorePhone = null;
        // viewModel
        com.fenbenix.chevron.feature.storelocator.StoreDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.sheetState.get() equals the compared state
        boolean viewModelSheetStateMatches = false;

        // Dispatches by the source id given to each OnClickListener in the constructor: 2 toggles
        // the sheet, 3 asks to dial the store phone and 1 calls requestReset. Each branch does
        // nothing when there is no view model.
        switch (sourceId) {
            case 2: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // read viewModel.sheetState
                    viewModelSheetState = viewModel.sheetState;

                    // toggles between expanded (3) and collapsed (4)
                    viewModelSheetStateGet = viewModelSheetState.get();
                    // Any state other than expanded or collapsed matches neither test and is left
                    // unchanged.
                    viewModelSheetStateMatches = (viewModelSheetStateGet) == (BottomSheetBehavior.STATE_EXPANDED);
                    if (viewModelSheetStateMatches) {
                        // The set notifies slot 1, so the next binding pass moves the sheet
                        // itself.
                        viewModelSheetState.set(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {

                        viewModelSheetStateGet = viewModelSheetState.get();
                        viewModelSheetStateMatches = (viewModelSheetStateGet) == (BottomSheetBehavior.STATE_COLLAPSED);
                        if (viewModelSheetStateMatches) {
                            viewModelSheetState.set(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;

                    // read viewModel.selectedItem.get()
                    viewModelSelectedItemGet = viewModelSelectedItem.get();

                    // Each link of the selectedItem, store and phone chain is null-checked; a
                    // missing link ends the click without any action.
                    if (viewModelSelectedItemGet != null) {
                        // read viewModel.selectedItem.get().store
                        viewModelSelectedItemGetStore = viewModelSelectedItemGet.store;

                        if (viewModelSelectedItemGetStore != null) {
                            // read viewModel.selectedItem.get().store.Phone
                            viewModelSelectedItemGetStorePhone = viewModelSelectedItemGetStore.getPhone();

                            // The phone is passed to postDialerRequest together with the view
                            // model only when it is not null.
                            if (viewModelSelectedItemGetStorePhone != null) {
                                // read postDialerRequest(viewModel, message = viewModelSelectedItemGetStorePhone)
                                BaseFenbenixPhoneViewModel.Companion.postDialerRequest(viewModel, 0, viewModelSelectedItemGetStorePhone);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // The reset itself is left entirely to the view model.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.requestReset()
                    viewModel.requestReset();
                }
                break;
            }
        }
    }
}
