/*
 * Binds the delete-account screen's views. On the first pass it wires the close button, calls the
 * navigation-padding adapter on the root, and renders the description string as HTML with tappable
 * links. The view model is observed and sets a dirty bit, but executeBindings acts only on the
 * initial-bindings bit, so the views are set up once per invalidation. Taps on the close button
 * reach the view model through _internalCallbackOnClick.
 */
package com.fenbenix.chevron.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.CaDeleteAccountViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActCaDeleteAccountBindingImpl extends ActCaDeleteAccountBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    // views
    public final LinearLayout mboundView0;
    public final TextView viewCaDeleteDescription;
    public final OnClickListener mCallback3;

    public ActCaDeleteAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots with no includes and no views found only by id: 0 is the root layout, 1 the
        // close button, and 2 the description text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActCaDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCaDeleteDescription = (TextView) bindings[2];
        this.viewCaDeleteDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with only the initial-bindings
        // bit 0x2, so the first pass sets up every view.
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
        boolean variableSet = true;
        // Id 8 is the view model variable; any other id returns false so the caller knows it was
        // not handled.
        if (8 == variableId) {
            setViewModel((CaDeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CaDeleteAccountViewModel ViewModel) {
        // Observes the view model under local field 0, the single slot declared by the base class
        // constructor.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: viewModel
        switch (localFieldId) {
            case 0 :
                // Only field id 0, a change to the whole observed object, marks the view model
                // dirty; a single property change returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
        // The flags are taken and cleared under the lock, so changes made while binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything here depends only on 0x2, so it runs after construction or invalidateAll. A
        // view model change sets 0x1 and triggers a pass, but that pass changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback3);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
            // LinkMovementMethod makes link spans in the text respond to taps, and it is installed
            // before the HTML text is set.
            this.viewCaDeleteDescription.setMovementMethod(LinkMovementMethod.getInstance());
            // The description string is formatted with Boolean.TRUE as its argument before it is
            // handed to the HTML adapter.
            DataBindingAdapters.setTextHtml(this.viewCaDeleteDescription,
                    viewCaDeleteDescription.getResources().getString(R.string.ca_delete_description, Boolean.TRUE), false, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BaseFenbenixViewModel viewModel = mViewModel;
        // A tap before a view model is set is ignored; sourceId is not checked because mCallback3
        // is the only callback here.
        if (viewModel != null) {
            viewModel.triggerDismiss(); // the close button: the base's dismiss request finishes the screen
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bindings
    flag mapping end*/
}
