/*
 * Binds the permissions prompt screen, which has an included progress bar binding that receives
 * the view model. setViewModel and view model events set dirty bit 0, and invalidateAll sets bit
 * 1. executeBindings clears the mask, passes the view model on for either bit, and sets the title
 * and message texts only for bit 1. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and flushed together with this one.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.onboarding.PermissionsPromptViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActPermissionsPromptBindingImpl extends ActPermissionsPromptBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 0, the root, hosts one included layout whose binding is stored in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {3},
            new int[] {R.layout.v_onboarding_page});
        // Each entry puts the view found under its key into slot 4, 5 or 6, which the constructor
        // reads into locals.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297238, 4);
        sViewsWithIds.put(2131297239, 5);
        sViewsWithIds.put(2131296409, 6);
    }
    /**
     * Included progress bar binding, driven by this binding's view model, invalidation and
     * lifecycle owner.
     */
    public final VCommonProgressBarBinding mboundView02;

    public ActPermissionsPromptBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActPermissionsPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // views referenced only by their ids
        Button agreeButton = (Button) bindings[6];
        TextView extraText1 = (TextView) bindings[4];
        TextView extraText2 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView02 = (VCommonProgressBarBinding) bindings[3];
        // Makes this binding the parent of the included one.
        setContainedBinding(this.mboundView02);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones mask set by the field initializer to bit 0x2, so the first pass
        // sets the texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding's own mask is reset as well.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending here.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 matches the one setViewModel announces; any other id is rejected with false.
        if (14 == variableId) {
            setViewModel((PermissionsPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PermissionsPromptViewModel ViewModel) {
        // Registering in slot 0 routes view model events to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PermissionsPromptViewModel ViewModel = (PermissionsPromptViewModel) object;
        // Only a whole-object change, fieldId 0, schedules a rebind.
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
        PermissionsPromptViewModel viewModel = mViewModel;

        // Mask 0x3 passes the view model on after either a new view model (0x1) or a full rebind
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView02.setViewModel(viewModel);
        }
        // The texts come from string resources formatted with a fixed argument and do not read the
        // view model, so a view model change alone, mask 0x1, skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                DataBindingAdapters.setTextHtml(this.messageText, this.messageText.getResources().getString(2131886831, "Northwind"), false, false);
                TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(2131886716, "Northwind"));
        }
        // Runs the included binding's pending work in this pass, so its new view model takes
        // effect together with the texts.
        executeBindingsOn(mboundView02);
    }
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
