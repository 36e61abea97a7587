/*
 * Binds the account-deletion layout and two included child layouts, a toolbar and a progress bar.
 * The constructor resolves eight slots, attaches both children as contained bindings and marks a
 * static pass as dirty. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each forward to both children, so parent and children stay in step. On each pass the parent
 * applies its constant layout adapters if bit 0x2 is set and hands the view model to the
 * progress-bar child when either bit is set. Both children then run their own pending bindings.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.core.databinding.VCommonToolbarBinding;

public class ActDeleteAccountBindingImpl extends ActDeleteAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total; setIncludes(0, ...) places both includes under the root at slot 0,
        // the toolbar filling slot 2 and the progress bar slot 3, each with its own layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"v_common_toolbar", "v_common_progress_bar"},
            new int[] {2, 3},
            new int[] {R.layout.v_common_toolbar, R.layout.v_common_progress_bar});
        // Slots 4 to 7 are found by layout id; slots 0 and 1, the root and the delete button, are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }

    public ActDeleteAccountBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ActDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Slot 1 is the delete button handed to the base class.
        super(bindingComponent, root
            , (TextView) bindings[1]);
        ImageView backgroundImage = (ImageView) bindings[5];
        LinearLayout contentLayout = (LinearLayout) bindings[4];
        TextView text1 = (TextView) bindings[7];
        TextView text2 = (TextView) bindings[6];
        // Included slots hold child bindings, not views; setContainedBinding makes this binding
        // their container, so a child's rebind request goes through it.
        this.toolbarBinding_id = (VCommonToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding_id);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.progressBarBinding_id = (VCommonProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBarBinding_id);

        this.deleteButton.setTag(null);
        setRootTag(root);
        // Must run after both children are assigned, because invalidateAll dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 bit; the children are invalidated as well, so the
            // next pass re-runs their bindings too.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding_id.invalidateAll();

        progressBarBinding_id.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so anyone waiting on this binding also waits for
        // the children.
        if (toolbarBinding_id.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding_id.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel ViewModel) {
        // Registers the model as local field 0 so its notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field notifications return false.
        if (fieldId == 0) {
            synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once after the snapshot, so the pass uses a single model even if setViewModel runs
        // concurrently.
        com.fenbenix.chevron.feature.home.account.DeleteAccountViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Both adapters get a constant true and run only on the static pass.
            com.fenbenix.utils.binding.DataBindingAdapters.layoutFullscreen(this.rootLayout, true);
            com.fenbenix.utils.binding.DataBindingAdapters.setNavigationMarginBottom(this.deleteButton, true);
        }
        // Mask 0x3 covers both bits: after construction (0x2) or setViewModel (0x1), the
        // progress-bar child gets the current model, possibly null; the toolbar child is given no
        // model here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBarBinding_id.setViewModel(viewModel);
        }
        // Children run after the parent so they see a model handed down in the same pass.
        executeBindingsOn(toolbarBinding_id);
        executeBindingsOn(progressBarBinding_id);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so observations inside the included layouts follow
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding_id.setLifecycleOwner(lifecycleOwner);

        this.progressBarBinding_id.setLifecycleOwner(lifecycleOwner);
    }

    public final VCommonToolbarBinding toolbarBinding_id;
    public final ConstraintLayout rootLayout;
    public final VCommonProgressBarBinding progressBarBinding_id;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
