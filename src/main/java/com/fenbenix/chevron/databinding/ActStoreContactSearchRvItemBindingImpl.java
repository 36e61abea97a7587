/*
 * Binds one store-address row, whose root is a TextView, to a StoreContactSearchItemViewModel. The
 * text follows the model's storeAddress ObservableField, which is watched in slot 0. Replacing the
 * model or changing that field sets bits in mDirtyFlags, and executeBindings reads the address
 * again and writes it to the TextView. A click on the row goes through mCallback62 to
 * _internalCallbackOnClick, which calls onAddressClick on the current model.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActStoreContactSearchRvItemBindingImpl extends ActStoreContactSearchRvItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, the root TextView in slot 0 is the only view
        // mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created in the constructor and attached only on a full rebind, because it never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * Bit 0x1 means storeAddress changed, 0x2 means the model was set, and 0x4 means a full
     * invalidate. All bits start set until invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActStoreContactSearchRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActStoreContactSearchRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the storeAddress field. The model itself is not watched.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback62 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel ViewModel) {
        // No updateRegistration happens here, so the model's own property notifications do not
        // trigger rebinds. Only replacing the model or a change to its storeAddress field does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreAddress, int fieldId) {
        // Only fieldId 0 marks the row dirty. Other property ids on the field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during binding triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreAddress = null;

        // Any of the three bits rereads the address. A null model or a null field leaves the text
        // null, and the TextView is then cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    // Moves slot 0 to the current model's field, so an address change on a
                    // replaced model no longer updates this row.
                    updateRegistration(0, viewModelStoreAddress);


                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.get()
                        viewModelStoreAddressGet = viewModelStoreAddress.get();
                    }
        }
        // The listener is attached only when 0x4 is set, which is the full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelStoreAddressGet);
        }
    }

    /**
     * sourceId is always 1 because only one callback exists. A click with no model bound does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copy the field so the null check and the call see the same view model
        com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddressClick();
        }
    }
}
