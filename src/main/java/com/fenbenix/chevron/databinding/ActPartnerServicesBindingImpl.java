/*
 * Resolves the views from the inflated layout, records pending work in a dirty bit mask and
 * applies it in executeBindings. setViewModel and view model events set bit 0, and invalidateAll
 * sets bit 1. executeBindings clears the mask and acts only on bit 1, where it sets up the title
 * and the click listener. A click on the action image comes back through _internalCallbackOnClick,
 * which reads the view model at click time, so a new view model reaches the click without a
 * rebind.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.home.PartnerServicesViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActPartnerServicesBindingImpl extends ActPartnerServicesBinding implements OnClickListener.Listener {

    /**
     * Each entry puts the view found under its key into the given slot of the bindings array, here
     * slots 3 and 4, which the constructor then reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296848, 3);
        sViewsWithIds.put(2131296706, 4);
    }
    public final OnClickListener mCallback3;

    public ActPartnerServicesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 5-slot array that the private constructor unpacks by index, so the
        // slot numbers used there must match sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActPartnerServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // view referenced only by its id
        TextView labelText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.actionImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Callback id 1 is what _internalCallbackOnClick receives; it goes unchecked there because
        // this is the only callback.
        mCallback3 = new OnClickListener(this, 1);
        // Runs after the field initializer has set every dirty bit, narrowing the mask to the
        // full-rebind bit 0x2 and scheduling the first pass.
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
        // 14 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (14 == variableId) {
            setViewModel((PartnerServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PartnerServicesViewModel ViewModel) {
        // Registering in slot 0 routes the view model's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PartnerServicesViewModel ViewModel = (PartnerServicesViewModel) object;
        // fieldId 0 marks a change of the whole object; changes of single properties return false
        // and schedule nothing.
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
            // Copying and clearing under the lock means flags set during the pass wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 on its own, e.g. mask 0x1 after setViewModel, does nothing here, since no view
        // reads view model data.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.titleText, true);
            this.actionImage.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseFenbenixViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // A click that arrives before any view model is set is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClicked();
        }
    }
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
