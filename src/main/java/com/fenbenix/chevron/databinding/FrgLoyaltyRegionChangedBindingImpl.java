/*
 * Binds the loyalty region-changed layout to a LoyaltyRegionChangedViewModel and routes the
 * confirm button's click to its navigateBack. The constructor maps four views, two of which go to
 * the parent's text-view fields, and then invalidateAll sets bit 0x2 so the first executeBindings
 * attaches the click listener. Setting the view model only marks bit 0x1, and no view reads the
 * view model, because the click handler looks it up when the click fires.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.LoyaltyRegionChangedViewModel;

public class FrgLoyaltyRegionChangedBindingImpl extends FrgLoyaltyRegionChangedBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and description resolve to indices 2 and 3. The constructor passes index 3 as
        // messageText and index 2 as titleText.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    @NonNull
    public final android.widget.Button confirmButton;
    // listeners
    public final com.fenbenix.chevron.generated.callback.OnClickListener mCallback1;

    public FrgLoyaltyRegionChangedBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No included layouts are passed, and 4 is the number of mapped views.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FrgLoyaltyRegionChangedBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.confirmButton = (android.widget.Button) bindings[1];
        this.confirmButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Id 1 comes back as sourceId, but the click handler does not check it.
        mCallback1 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial value and is the only bit that executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the data binding id of the viewModel variable
        if (14 == variableId) {
            setViewModel((LoyaltyRegionChangedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LoyaltyRegionChangedViewModel ViewModel) {
        // Slot 0 observes the view model, so its whole-object change notifications reach
        // onChangeViewModel through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoyaltyRegionChangedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoyaltyRegionChangedViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from a view-model change matches nothing here, so such a rebind clears the flags
        // without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read when the click happens, so a later setViewModel takes effect
        // without a rebind. Every sourceId runs navigateBack, and a null view model makes the
        // click do nothing.
        com.fenbenix.chevron.feature.home.LoyaltyRegionChangedViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
