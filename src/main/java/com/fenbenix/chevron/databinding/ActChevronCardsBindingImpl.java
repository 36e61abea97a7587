/*
 * Concrete binding for the cards screen. The constructor resolves seven view slots, clears tags on
 * those found by tag, creates one click callback and marks a static pass as dirty. executeBindings
 * consumes mDirtyFlags under the lock. On the static pass only, it installs the icon click
 * listener, applies the layout adapters to the root and button row, and fills the description
 * text. View-model updates set bit 0x1 but change no views; the model is only read when the icon
 * is tapped, to request a reset.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenbenix.chevron.R;
import com.google.android.material.button.MaterialButton;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;

public class ActChevronCardsBindingImpl extends ActChevronCardsBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Slots 4, 5 and 6 are located by layout id; slots 0 to 3 are not listed, so mapBindings
     * resolves them another way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chevron_cards_primary_button, 4);
        sViewsWithIds.put(R.id.chevron_cards_title, 5);
        sViewsWithIds.put(R.id.chevron_cards_secondary_button, 6);
    }

    public ActChevronCardsBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private ActChevronCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings
) {
        // The base-class parameter order is icon, title, primary, secondary, so slots 1, 5, 4 and
        // 6 are passed in that order rather than by index.
        super(bindingComponent, root
            , (ImageView) bindings[1], (TextView) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[6]
        );

        // Only the slots not found by id, 0 to 3, have their tags cleared; slots 4 to 6 are left
        // as they are.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[2];
        this.buttonsLayout.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2 so the first pass runs the static
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel ViewModel) {
        // Registering the model as local field 0 routes its change notifications into
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.ChevronCardsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field notifications return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every statement in this block reads no model data and runs only when bit 0x2 is set,
        // that is, after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mCallback2);
            // Each adapter is called with a constant true, so its effect does not vary with
            // view-model state.
            com.fenbenix.utils.binding.DataBindingAdapters.layoutFullscreen(this.rootLayout, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setStatusBarPaddingTop(this.rootLayout, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationPaddingBottom(this.buttonsLayout, true);
            // The description resource is formatted with the fixed argument "Acme", looked up
            // through the view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, this.descriptionText.getResources().getString(R.string.chevron_cards_description, "Acme"));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BaseFenbenixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Read once into a local so a concurrent setViewModel cannot swap the model between check
        // and call; with no model the tap is ignored, whatever sourceId is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayout buttonsLayout;
    public final TextView descriptionText;
    /**
     * Source id 1; reinstalled as the same instance on each static pass.
     */
    public final OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
