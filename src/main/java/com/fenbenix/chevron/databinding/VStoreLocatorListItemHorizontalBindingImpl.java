/*
 * Concrete binding that keeps the horizontal store-locator row in step with a
 * StoreLocatorListItem. Setting the view model, or a change in any of four observables (store-type
 * flag, distance, mobile-pay flag, address), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the affected values, moves
 * change listeners onto the current observables, and writes the pin drawable, distance text,
 * mobile-pay visibility and address texts. Two included layouts, collapsed and expanded, receive
 * the same view model and the same lifecycle owner, and they are invalidated and bound together
 * with this binding. Clicks on the container and on the direction text reach the view model
 * through numbered callbacks.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenbenix.chevron.R;
import com.fenbenix.common.utils.DataBindingAdapters;

/**
 * Implementing Listener lets both OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class VStoreLocatorListItemHorizontalBindingImpl extends VStoreLocatorListItemHorizontalBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array. Slot 1, the LinearLayout, hosts the two includes,
        // which are stored in slots 7 (collapsed) and 8 (expanded).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"v_store_locator_list_item_collapsed", "v_store_locator_list_item_expanded"},
            new int[] {7, 8},
            new int[] {com.fenbenix.chevron.R.layout.v_store_locator_list_item_collapsed, com.fenbenix.chevron.R.layout.v_store_locator_list_item_expanded});
        // With no id table, mapBindings collects only views that carry binding tags or are
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Collapsed include from slot 7.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.VStoreLocatorListItemCollapsedBinding mboundView1;
    /**
     * Expanded include from slot 8. Despite its name, it is not view slot 11.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.VStoreLocatorListItemExpandedBinding mboundView11;
    /**
     * Both callbacks are created once in the constructor but are attached to views only when bit
     * 0x20 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // Dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTexacoStore
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel.features.mobilePay
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isTexacoStore.get() ? @drawable/pin_texaco_list : @drawable/pin_chevron_list
        flag 7 (0x80L): viewModel.isTexacoStore.get() ? @drawable/pin_texaco_list : @drawable/pin_chevron_list
    flag mapping end*/

    public VStoreLocatorListItemHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 9 slots that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VStoreLocatorListItemHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of registration slots (0 to 3) used by updateRegistration. The slot
        // mapping is: 1 container, 5 mobile-pay label, 6 direction text, 2 pin, 4 subtitle, 3
        // title.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find each view, leaving the tags free for other uses.
        this.llStoreLocatorItemHorizontally.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenbenix.chevron.databinding.VStoreLocatorListItemCollapsedBinding) bindings[7];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.fenbenix.chevron.databinding.VStoreLocatorListItemExpandedBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.tvMobilePay.setTag(null);
        this.vStoreLocatorListItemDirection.setTag(null);
        this.vStoreLocatorListItemPin.setTag(null);
        this.vStoreLocatorListItemSubtitle.setTag(null);
        this.vStoreLocatorListItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so views and listeners are set without waiting for
        // setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every mask tested in executeBindings
                // contains 0x20. Every value is therefore recomputed and both listeners are
                // reattached. The value is overwritten rather than ORed.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so they refresh together with this row.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if its own flags or either include's flags are dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is this binding's id for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong here.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is contained in the masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model
            // refreshes every value and both includes. It skips the listener step, which needs
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes can observe LiveData with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 store type, 1 distance, 2 mobile
        // pay, 3 address. Each handler reacts only to fieldId 0, the whole-value change, and sets
        // the matching bit. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTexacoStore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeaturesMobilePay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTexacoStore(androidx.databinding.ObservableBoolean ViewModelIsTexacoStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesMobilePay(androidx.databinding.ObservableBoolean ViewModelFeaturesMobilePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> ViewModelAddress, int fieldId) {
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
        // Snapshot-and-clear under the lock means a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vViewModelAddressGetAddressLineViewModelAddressCityJavaLangStringViewModelAddressState = null;
        android.graphics.drawable.Drawable vViewModelIsTexacoStoreGetViewModelIsTexacoStoreDrawableViewModelIsTexacoStoreDrawable = null;
        java.lang.String vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistance = null;
        java.lang.String vViewModelAddressCityJavaLangStringViewModelAddressState = null;
        com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsTexacoStore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> viewModelAddress = null;
        java.lang.String vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistanceViewModelDistance = null;
        // These defaults stand when the model or an observable is null: false flags and null
        // strings.
        boolean viewModelFeaturesMobilePayGet = false;
        boolean viewModelIsTexacoStoreGet = false;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableBoolean vFeatureMobilePay = null;
        java.lang.String vViewModelAddressLine = null;
        java.lang.String viewModelAddressCity = null;
        java.lang.String viewModelAddressState = null;
        com.fenbenix.chevron.common.Address viewModelAddressGet = null;
        com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables vFeatures = null;

        // 0x3f covers bits 0 to 5, so value reading is skipped only when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the store-type observable changed, the model changed, or a full rebind is
            // due.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTexacoStore
                        viewModelIsTexacoStore = viewModel.isTexacoStore();
                    }
                    // Moves the listener in slot 0 to the current observable, or clears it when
                    // the observable is null.
                    updateRegistration(0, viewModelIsTexacoStore);


                    // When the observable is null, the value stays false and the pin_chevron_list
                    // drawable is chosen.
                    if (viewModelIsTexacoStore != null) {
                        // read viewModel.isTexacoStore.get()
                        viewModelIsTexacoStoreGet = viewModelIsTexacoStore.get();
                    }
                // This records only in the local copy which drawable branch ran: 0x80 for true,
                // 0x40 for false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsTexacoStoreGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isTexacoStore.get() ? @drawable/pin_texaco_list : @drawable/pin_chevron_list
                    vViewModelIsTexacoStoreGetViewModelIsTexacoStoreDrawableViewModelIsTexacoStoreDrawable = viewModelIsTexacoStoreGet ? AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), R.drawable.pin_texaco_list) : AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), R.drawable.pin_chevron_list);
            }
            // 0x32 means distance, model or full rebind. The resource format string receives the
            // current distance, which is null when the model or observable is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    // Slot 1 follows whichever distance observable the current model returns.
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }


                    // read vStoreLocatorListItemDirection.getResources().getString(@string/act_store_locator__distance)
                    vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistance = vStoreLocatorListItemDirection.getResources().getString(R.string.act_store_locator__distance);


                    // read String.format(vStoreLocatorListItemDirection.getResources().getString(@string/act_store_locator__distance), viewModel.distance.get())
                    vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistanceViewModelDistance = java.lang.String.format(vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistance, viewModelDistanceGet);
            }
            // 0x34 means mobile pay, model or full rebind. A null model, features object or
            // observable leaves the flag false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.features
                        vFeatures = viewModel.getFeatures();
                    }


                    if (vFeatures != null) {
                        // read viewModel.features.mobilePay
                        vFeatureMobilePay = vFeatures.getMobilePay();
                    }
                    // Only the mobilePay observable is registered. The features object is not
                    // observed, so replacing it on the model triggers no refresh until another bit
                    // makes this branch run.
                    updateRegistration(2, vFeatureMobilePay);


                    if (vFeatureMobilePay != null) {
                        // read viewModel.features.mobilePay.get()
                        viewModelFeaturesMobilePayGet = vFeatureMobilePay.get();
                    }
            }
            // 0x38 means address, model or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }


                    // A null address leaves line, city and state null. Java concatenation then
                    // yields "null, null" for the subtitle, while a city "Austin" and state "TX"
                    // give "Austin, TX".
                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get().getAddressLine()
                        vViewModelAddressLine = viewModelAddressGet.getAddressLine();
                        // read viewModel.address.get().getCity()
                        viewModelAddressCity = viewModelAddressGet.getCity();
                        // read viewModel.address.get().getState()
                        viewModelAddressState = viewModelAddressGet.getState();
                    }


                    // read (viewModel.address.get().getCity())+(", ")
                    vViewModelAddressCityJavaLangStringViewModelAddressState = viewModelAddressCity + ", ";


                    // read ((viewModel.address.get().getCity())+(", "))+(viewModel.address.get().getState())
                    vViewModelAddressGetAddressLineViewModelAddressCityJavaLangStringViewModelAddressState = vViewModelAddressCityJavaLangStringViewModelAddressState + viewModelAddressState;
            }
        }
        // 0x20 is set only by invalidateAll and the initial -1, so the listeners are attached on
        // full invalidation and not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llStoreLocatorItemHorizontally.setOnClickListener(mCallback70);
            this.vStoreLocatorListItemDirection.setOnClickListener(mCallback71);
        }
        // Both includes receive the model whenever it changes or a full rebind runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The project adapter applies the boolean flag to the label's visibility.
                DataBindingAdapters.setVisibility(this.tvMobilePay, viewModelFeaturesMobilePayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemDirection, vViewModelDistanceGetContextGetResourcesGetStringRDimenActStoreLocatorDistanceViewModelDistance);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vStoreLocatorListItemPin, vViewModelIsTexacoStoreGetViewModelIsTexacoStoreDrawableViewModelIsTexacoStoreDrawable);
        }
        // The subtitle shows "city, state" and the title shows the address line.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemSubtitle, vViewModelAddressGetAddressLineViewModelAddressCityJavaLangStringViewModelAddressState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemTitle, vViewModelAddressLine);
        }
        // This runs the includes' pending work immediately, so they reflect the model passed to
        // them above in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so clicks go to the current model, and a click before
        // any model is set does nothing.
        switch(sourceId) {
            case 1: {
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the container row.
                    viewModel.onRootLayoutClick();
                }
                break;
            }
            case 2: {
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the direction text.
                    viewModel.navigationClick();
                }
                break;
            }
        }
    }
}
