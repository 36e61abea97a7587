/*
 * Binds one selector row: the title, an icon shown only for a non-zero image, a marker tied to the
 * item's selected ObservableBoolean, and a click handler. The item and its flag are observed in
 * local slots 1 and 0, and onFieldChange turns their notices into dirty bits 0x2 and 0x1.
 * invalidateAll sets 0x4. executeBindings clears the bits and rebinds only the views each one
 * covers. A click marks the item selected and posts its data as an Event.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.feature.common.SelectorItemViewModel;
import com.fenbenix.chevron.feature.common.SelectorViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.utils.Event;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VSelectorItemBindingImpl extends VSelectorItemBinding implements OnClickListener.Listener {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final OnClickListener mCallback4;

    public VSelectorItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five views are collected with no id table. The private constructor reads slot 0 as the
        // root LinearLayout, 1 as the clickable row, 2 as the icon, 3 as the title and 4 as the
        // marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private VSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.selectedMarker.setTag(null);
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 (BR.viewModel) or 14, the id the utils list adapters set, is the item
        if (8 == variableId || 14 == variableId) {
            SelectorItemViewModel Item = (SelectorItemViewModel) variable;
            // Registering the new item at slot 1 drops observation of any previous item, so only
            // the current item's changes dirty this binding.
            updateRegistration(1, Item);
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // item.selected changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // item changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        ObservableBoolean itemSelected = null;
        String itemTitle = null;
        int itemImage = 0;
        SelectorItemViewModel item = mItem;
        boolean itemSelectedValue = false;
        boolean itemHasIcon = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title and image are read only when the item changed or on a full rebind. A
            // selected-only change skips them, and the title and icon keep their current values.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        itemTitle = item.getTitle();
                        itemImage = item.getImage();
                    }
                    itemHasIcon = itemImage != 0;
            }
                if (item != null) {
                    itemSelected = item.getSelected();
                }
            // Re-registering on every pass keeps slot 0 on the current item's selected flag, or
            // releases it when the item or flag is null.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                itemSelectedValue = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: toggling item.selected sets only 0x1, so only this marker is updated. A
            // null item passes false.
            DataBindingAdapters.setVisibilityLegacy(this.selectedMarker, itemSelectedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.setImageViewResourceLegacy(this.icon, itemImage);
            DataBindingAdapters.setVisibilityLegacy(this.icon, itemHasIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        SelectorItemViewModel item = mItem;
        if (item != null) {
            // Setting selected notifies slot 0, so the marker rebinds. Nothing here sets it back
            // to false.
            item.getSelected().set(true);
            SelectorViewModel.ItemData data = new SelectorViewModel.ItemData(item.getItem(), item.getTitle());
            Event event = new Event<>(data);
            // The event carries the item's payload and title, as read at click time.
            item.getItemSelected().postValue(event);
        }
    }
}
