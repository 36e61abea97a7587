/*
 * Binds a store locator view model to a list row that shows a pin, title, subtitle, distance and a
 * mobile-pay label, and that contains two included sub-layouts, one collapsed and one expanded,
 * which receive the same view model. setViewModel, four observable callbacks and invalidateAll set
 * bits in mDirtyFlags. executeBindings takes those bits, rereads only the affected values,
 * re-registers listeners and writes the views, then runs the two contained bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are also passed on to both contained
 * bindings so they stay in step with the row. Two click listeners, one on the row and one on the
 * distance text, call different view model methods.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

import shared.util.text.strings.FieldBuilder;

public class VStoreLocatorListItemBindingImpl extends VStoreLocatorListItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root at slot 0 includes the collapsed layout as slot
        // 6 and the expanded layout as slot 7, so mapBindings returns bindings for those two
        // rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"v_store_locator_list_item_collapsed", "v_store_locator_list_item_expanded"},
            new int[] {6, 7},
            new int[] {com.fenbenix.chevron.R.layout.v_store_locator_list_item_collapsed,
                com.fenbenix.chevron.R.layout.v_store_locator_list_item_expanded});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 pin flag, 0x2 distance, 0x4 mobile-pay flag, 0x8 address, 0x10 new model, 0x20
     * full invalidation. The value is -1 until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bindings for slots 6 and 7; this binding hands them the model and drives their binding
     * passes.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.VStoreLocatorListItemCollapsedBinding mboundView01;
    @Nullable
    private final com.fenbenix.chevron.databinding.VStoreLocatorListItemExpandedBinding mboundView02;
    /**
     * Listener with source id 2, attached to the distance text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Listener with source id 1, attached to the root row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public VStoreLocatorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot order expected below is: 0 root, 1 pin, 2 title, 3 subtitle, 4 mobile-pay
        // label, 5 distance, 6 and 7 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VStoreLocatorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots (0 to 3): pin flag, distance, mobile-pay flag, address.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.chevron.databinding.VStoreLocatorListItemCollapsedBinding) bindings[6];
        // Registers this binding as the container, so a rebind requested by the included binding
        // is scheduled through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.VStoreLocatorListItemExpandedBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.tvMobilePay.setTag(null);
        this.vStoreLocatorListItemDirection.setTag(null);
        this.vStoreLocatorListItemPin.setTag(null);
        this.vStoreLocatorListItemSubtitle.setTag(null);
        this.vStoreLocatorListItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Bit 0x20 is the only bit that attaches both click listeners, so this first pass is
        // needed for either click to work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full pass also redraws both sub-layouts.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings is what
        // runs them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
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
        // Bit 0x10 rereads every observable from the new model and also passes the model to both
        // included bindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they share this row's lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 pin flag, 1 distance, 2 mobile-pay flag, 3 address. An unknown slot returns
        // false and causes no rebind.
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
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelIsTexacoStore(androidx.databinding.ObservableBoolean ViewModelIsTexacoStore, int fieldId) {
        // A whole-value change sets 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        // Same pattern for the distance, using 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesMobilePay(androidx.databinding.ObservableBoolean ViewModelFeaturesMobilePay, int fieldId) {
        // Same pattern for the mobile-pay flag, using 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> ViewModelAddress, int fieldId) {
        // Same pattern for the address, using 0x8.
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
        // Takes and clears the bits under the lock, so changes reported during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.common.Address viewModelAddressGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsTexacoStore = null;
        java.lang.String viewModelAddressCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance = null;
        boolean viewModelIsTexacoStoreGet = false;
        Drawable vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList = null;
        java.lang.String viewModelAddressAddressLine = null;
        // Read once, so the whole pass uses the same object, including the model handed to the
        // included bindings.
        com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
        java.lang.String viewModelAddressState = null;
        java.lang.String vStoreLocatorListItemSubtitleFJoin = null;
        java.lang.String vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistance = null;
        com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables viewModelFeatures = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesMobilePay = null;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> viewModelAddress = null;
        boolean viewModelFeaturesMobilePayGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means full invalidation, a new model, or a pin-flag change. A missing model or
            // observable leaves the flag false, which selects the drawable for the false case.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTexacoStore
                        viewModelIsTexacoStore = viewModel.isTexacoStore();
                    }
                    // Moves the slot 0 listener onto the current model's observable, or drops it
                    // when there is no model.
                    updateRegistration(0, viewModelIsTexacoStore);


                    if (viewModelIsTexacoStore != null) {
                        // read viewModel.isTexacoStore.get()
                        viewModelIsTexacoStoreGet = viewModelIsTexacoStore.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsTexacoStoreGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), viewModelIsTexacoStoreGet ? R.drawable.pin_texaco_list : R.drawable.pin_chevron_list)
                    vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList = androidx.appcompat.content.res.AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), viewModelIsTexacoStoreGet ? R.drawable.pin_texaco_list : R.drawable.pin_chevron_list);
            }
            // 0x32 means full invalidation, a new model, or a distance change. The format string
            // is read from resources, then filled with the distance, which is null when the model
            // or observable is missing.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }


                    // read String.format(vStoreLocatorListItemDirection.getResources().getString(R.string.act_store_locator__distance), viewModel.distance.get())
                    vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistance = vStoreLocatorListItemDirection.getResources().getString(R.string.act_store_locator__distance);
                    vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance = java.lang.String.format(vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistance, viewModelDistanceGet);
            }

            // 0x34 means full invalidation, a new model, or a mobile-pay change. Only the
            // mobilePay boolean is registered, not the features object, so the features object is
            // read again only when a bit in 0x34 is set.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.features
                        viewModelFeatures = viewModel.getFeatures();
                    }


                    if (viewModelFeatures != null) {
                        // read viewModel.features.mobilePay
                        viewModelFeaturesMobilePay = viewModelFeatures.getMobilePay();
                    }
                    // A null model or null features object passes null here, which drops the slot
                    // 2 listener and leaves the flag false.
                    updateRegistration(2, viewModelFeaturesMobilePay);


                    if (viewModelFeaturesMobilePay != null) {
                        // read viewModel.features.mobilePay.get()
                        viewModelFeaturesMobilePayGet = viewModelFeaturesMobilePay.get();
                    }
            }
            // Example: a new model gives 0x10, which is in 0x31, 0x32, 0x34 and 0x38, so every
            // value is reread; an address-only change gives 0x8 and updates only the title and
            // subtitle.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGetValue = viewModelAddress.get();
                    }


                    // A null address leaves the address line, city and state null before they are
                    // joined into the subtitle.
                    if (viewModelAddressGetValue != null) {
                        // read viewModel.address.get().addressLine
                        viewModelAddressAddressLine = viewModelAddressGetValue.getAddressLine();
                        // read viewModel.address.get().city
                        viewModelAddressCity = viewModelAddressGetValue.getCity();
                        // read viewModel.address.get().state
                        viewModelAddressState = viewModelAddressGetValue.getState();
                    }


                    // read FieldBuilder.join(FieldBuilder.join(viewModel.address.get().city, ", "), viewModel.address.get().state)
                    vStoreLocatorListItemSubtitleFJoin = FieldBuilder.join(FieldBuilder.join(viewModelAddressCity, ", "), viewModelAddressState);
            }
        }
        // Only full invalidation attaches the listeners; both read the model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback123);
            this.vStoreLocatorListItemDirection.setOnClickListener(mCallback124);
        }
        // 0x30 means full invalidation or a new model, so both included bindings receive the model
        // set here in the same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the mobile-pay boolean to the project's visibility adapter for the label.
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.tvMobilePay, viewModelFeaturesMobilePayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemDirection, vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vStoreLocatorListItemPin, vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemSubtitle, vStoreLocatorListItemSubtitleFJoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemTitle, viewModelAddressAddressLine);
        }
        // Runs each included binding's own pending pass after this row's views are written, even
        // when no bit of this row was set.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /**
     * sourceId tells the two listeners apart: 1 from the root row calls onRootLayoutClick, and 2
     * from the distance text calls navigationClick. Each case reads mViewModel once into a local
     * and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigationClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRootLayoutClick();
                }
                break;
            }
        }
    }
}
