/*
 * Binds a store entry's view model to a list row made of a pin image, a title, a subtitle and a
 * distance text, and passes row clicks to the view model. Changes come in three ways: setViewModel
 * replaces the model, onFieldChange reports that one of three observed values changed, and
 * invalidateAll asks for everything. Each of these ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, rereads only the values whose bits
 * are set, moves listeners onto the current observables, and writes the results into the views.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;

import shared.util.text.strings.FieldBuilder;

public class VStoreDialogListItemBindingImpl extends VStoreDialogListItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout includes no other binding layouts and maps no extra views
     * by id, so every view comes from the five tagged bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 pin flag, 0x2 distance, 0x4 address,
     * 0x8 model replaced, 0x10 full invalidation. The value starts at -1 (all bits set), but the
     * constructor's invalidateAll overwrites it with 0x10 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click listener, for the root row; it carries source id 1 and routes to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public VStoreDialogListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots in the order the constructor below expects: 0 root row, 1
        // pin, 2 title, 3 subtitle, 4 distance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VStoreDialogListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, so the views are left with no
        // leftover tag values.
        this.llStoreItem.setTag(null);
        this.vStoreLocatorListItemDirection.setTag(null);
        this.vStoreLocatorListItemPin.setTag(null);
        this.vStoreLocatorListItemSubtitle.setTag(null);
        this.vStoreLocatorListItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x10. That is the only bit that attaches the click
        // listener, so without this call the row would never respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it: 0x10 is part of every mask in
                // executeBindings, so this bit alone forces every value to be reread.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 21 is ignored and reported as not set.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.misc.StoreDialogListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.misc.StoreDialogListItem ViewModel) {
        // The model is only stored here. Bit 0x8 makes the next executeBindings reread every
        // observable from it and move the listeners onto its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under in executeBindings: 0 pin flag, 1
        // distance, 2 address. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTexacoStore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelIsTexacoStore(androidx.databinding.ObservableBoolean ViewModelIsTexacoStore, int fieldId) {
        // Only a whole-value change sets bit 0x1; returning true asks the binding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        // Same pattern for the distance string, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> ViewModelAddress, int fieldId) {
        // Same pattern for the address, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change reported while the views are
        // being updated then sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // partway through this pass.
        com.fenbenix.chevron.viewModel.misc.StoreDialogListItem viewModel = mViewModel;
        java.lang.String viewModelAddressCity = null;
        java.lang.String viewModelAddressState = null;
        java.lang.String vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance = null;
        java.lang.String viewModelAddressAddressLine = null;
        com.fenbenix.chevron.common.Address viewModelAddressGetValue = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.common.Address> viewModelAddress = null;
        boolean viewModelIsTexacoStoreGet = false;
        Drawable vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGet = null;
        java.lang.String vStoreLocatorListItemSubtitleFJoin = null;
        androidx.databinding.ObservableBoolean viewModelIsTexacoStore = null;

        // 0x1f covers every bit, so when no bit is set all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full invalidation, a new model, or a pin-flag change. With no model or no
            // observable the flag stays false, so the drawable for the false case is chosen.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTexacoStore
                        viewModelIsTexacoStore = viewModel.isTexacoStore();
                    }
                    // Moves the slot 0 listener onto the current model's observable. Passing null
                    // when there is no model drops the listener, so an old model's changes no
                    // longer reach this row.
                    updateRegistration(0, viewModelIsTexacoStore);


                    if (viewModelIsTexacoStore != null) {
                        // read viewModel.isTexacoStore.get()
                        viewModelIsTexacoStoreGet = viewModelIsTexacoStore.get();
                    }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsTexacoStoreGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), viewModelIsTexacoStoreGet ? R.drawable.pin_texaco_list : R.drawable.pin_chevron_list)
                    vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList = androidx.appcompat.content.res.AppCompatResources.getDrawable(vStoreLocatorListItemPin.getContext(), viewModelIsTexacoStoreGet ? R.drawable.pin_texaco_list : R.drawable.pin_chevron_list);
            }
            // 0x1a means full invalidation, a new model, or a distance change. The distance fills
            // the resource format string; a null model or null observable passes null as the
            // argument.
            if ((dirtyFlags & 0x1aL) != 0) {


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
                    vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance = java.lang.String.format(vStoreLocatorListItemDirection.getResources().getString(R.string.act_store_locator__distance), viewModelDistanceGet);
            }

            // 0x1c means full invalidation, a new model, or an address change. Example: if only
            // the address changes, dirtyFlags is 0x4, which misses 0x19 and 0x1a but hits 0x1c, so
            // only the title and subtitle are recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGetValue = viewModelAddress.get();
                    }


                    // A null address leaves the address line, city and state null, and the
                    // subtitle is then built from those nulls through FieldBuilder.join.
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
        // Only full invalidation attaches the listener. The listener reads the model at click
        // time, so a new model does not need it reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llStoreItem.setOnClickListener(mCallback102);
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was recomputed above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemDirection, vStoreLocatorListItemDirectionAndroidStringActStoreLocatorDistanceViewModelDistance);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vStoreLocatorListItemPin, vStoreLocatorListItemPinAppCompatResourcesGetDrawableVStoreLocatorListItemPinContextViewModelIsTexacoStoreGetPinTexacoListPinChevronList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemSubtitle, vStoreLocatorListItemSubtitleFJoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemTitle, viewModelAddressAddressLine);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked. Testing a local copy of mViewModel
     * keeps the null check and the call on the same object; with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.misc.StoreDialogListItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNavigationClick();
        }
    }
}
