/*
 * Binds one filter row: a CheckBox whose checked state follows the filter item's
 * ObservableBoolean, and whose start icon and text come from the item's feature icon and title
 * resource ids. State flows both ways: executeBindings pushes the observable's value into the
 * CheckBox, and the inverse listener writes user toggles back into the same observable.
 * setVariable, onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object's lock, then applies only the
 * groups of views they select.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.storelocator.FilterItem;
import com.fenbenix.chevron.model.StoreFeature;

public class VStoreFilterItemBindingImpl extends VStoreFilterItemBinding {

    /*
    * Views
    * */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Bit 1 means the checked observable changed, bit 2 a new filter item, and bit 4 a full
     * rebind; invalidateAll in the constructor replaces this all-ones start value with 4.
     */
    public long mDirtyFlags = -1L;

    /*
    Inverse binding listeners
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked;
            checked = checkBox.isChecked();
            FilterItem filterItem1 = mFilter;
            ObservableBoolean checkedObservable;
            // Writes the user's toggle back into the item; with no item or no observable, the
            // toggle is not stored anywhere.
            if (filterItem1 != null && (checkedObservable = filterItem1.checked) != null) {
                checkedObservable.set(checked);
            }
        }
    };

    public VStoreFilterItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VStoreFilterItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The last argument reserves one observable slot, used as local field id 0 for the checked
        // observable.
        super(bindingComponent, root, 1);

        /*
        Mapping Views
         */
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int feature = 0;
        Drawable featureDrawable = null;
        int featureString = 0;
        FilterItem filterItem1;
        ObservableBoolean checked = null;
        boolean checkedBoolean = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        filterItem1 = mFilter;

        // Mask 7 matches any bit, so a changed observable, a new item or a full rebind each
        // refresh the checked state; for example, after setVariable the flags are 2, so this block
        // and the mask-6 blocks run but the mask-4 listener block does not.
        if ((dirtyFlags & 7L) != 0) {

            if (filterItem1 != null) {
                // read item.checked
                checked = filterItem1.checked;
            }
            // Re-registers slot 0 so changes to the current item's observable, not a previous
            // item's, reach onFieldChange; a null value leaves the slot without an observable.
            updateRegistration(0, checked);

            if (checked != null) {
                // read item.checked.get()
                checkedBoolean = checked.get();
            }
        }

        StoreFeature feature1 = null;

        if ((dirtyFlags & 6L) != 0) {

            if (filterItem1 != null) {
                // read item.feature
                feature1 = filterItem1.feature;
            }


            if (feature1 != null) {
                // read item.feature.icon
                feature = feature1.getIcon();
                // read item.feature.title
                featureString = feature1.getTitle();
            }

            featureDrawable = getRoot().getContext().getDrawable(feature);
        }
        if ((dirtyFlags & 7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedBoolean);
        }

        if ((dirtyFlags & 6L) != 0) {

            // set CheckBox drawableStart to featureDrawable
            TextViewBindingAdapter.setDrawableStart(this.checkBox, featureDrawable);

            // set CheckBox text to featureString
            this.checkBox.setText(featureString);
        }
        // Listeners are installed only on a full rebind, because checkedListener reads mFilter
        // when it fires and so needs no reinstall for each new item.
        if ((dirtyFlags & 4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false so the caller can report an
        // unknown variable.
        if (14 == variableId) {
            this.mFilter = (FilterItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean filterItemChecked = (ObservableBoolean) object;
                // fieldId 0 is the whole-value change that ObservableBoolean.set reports; it marks
                // only bit 1, so a toggle refreshes the checked state without reloading the icon
                // and text.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
