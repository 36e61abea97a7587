/*
 * Binds the location alert dialog layout, whose only bound value is the message text: a string
 * resource formatted with a fixed argument. The constructor maps the layout's views into a
 * three-element array, clears their tags and calls invalidateAll, which sets 0x2 and schedules
 * executeBindings to fill in the message.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.common.LocationAlertViewModel;

public class FrgLocationAlertDialogBindingImpl extends FrgLocationAlertDialogBinding {

    /**
     * Maps the action button's view id to index 2 of the array mapBindings returns, where the
     * private constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the bits to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView messageText;

    public FrgLocationAlertDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FrgLocationAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for variable id 8 and false for any other id; a value of the wrong type for
        // id 8 fails the cast with a ClassCastException.
        boolean variableSet = true;
            if (8 == variableId) {
                LocationAlertViewModel viewModel = (LocationAlertViewModel) variable;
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
                return onChangeViewModel((com.fenbenix.chevron.feature.common.LocationAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.common.LocationAlertViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets 0x1; executeBindings acts on 0x2 alone, so this bit only keeps the
        // binding pending until the next pass clears it.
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
        android.content.res.Resources messageTextAndroidResourcesGetResource = null;
        java.lang.String messageTextAndroidResourcesGetResourceR = null;

        // Only invalidateAll sets 0x2, so the message is built once per full invalidation, from
        // the message view's own resources.
        if ((dirtyFlags & 0x2L) != 0) {


                // read messageText.getResources()
                messageTextAndroidResourcesGetResource = messageText.getResources();


                // format the message resource with the brand name
                messageTextAndroidResourcesGetResourceR = messageTextAndroidResourcesGetResource.getString(R.string.location_alert_message, "Northwind");
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextAndroidResourcesGetResourceR);
        }
    }
}
