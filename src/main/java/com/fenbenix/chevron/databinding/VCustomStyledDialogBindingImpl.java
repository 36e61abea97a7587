/*
 * Concrete binding for the custom styled dialog. Its executeBindings writes to no view and only
 * clears mDirtyFlags. That leaves the dialog's text and buttons to be set through the view fields
 * of the base class. invalidateAll and hasPendingBindings track a single bit.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.fenbenix.chevron.R;

public class VCustomStyledDialogBindingImpl extends VCustomStyledDialogBinding  {

    /**
     * Gives each listed view id a slot from 1 to 6 in a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_second_button, 1);
        sViewsWithIds.put(R.id.dialog_message, 2);
        sViewsWithIds.put(R.id.dialog_action_button, 3);
        sViewsWithIds.put(2131296408, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_first_button, 6);
    }

    /**
     * Receives the views directly. Unlike the constructors that call invalidateAll, it leaves
     * mDirtyFlags at 0 until invalidateAll is called.
     */
    public VCustomStyledDialogBindingImpl(Object bindingComponent, View root, Button actionButton,
            TextView titleText, TextView messageText, TextView firstButtonText, TextView secondButtonText) {
        super(bindingComponent, root, actionButton, titleText, messageText, firstButtonText, secondButtonText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work a pass does here is to clear the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit exists only so that hasPendingBindings reports a pass as pending
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Stores nothing, whatever the id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
