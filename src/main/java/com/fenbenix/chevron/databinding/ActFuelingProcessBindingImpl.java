/*
 * Concrete binding for the fueling-process layout: it makes the container fullscreen with
 * status-bar top padding, routes an image view's click to the model's requestReset, and hands the
 * model to an included progress-bar binding. In mDirtyFlags, bit 1 means the model changed and bit
 * 2 means full setup is due; executeBindings consumes both.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.pay.fueling.FuelingProcessViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActFuelingProcessBindingImpl extends ActFuelingProcessBinding implements OnClickListener.Listener{

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView1;
    public final OnClickListener mCallback1;
    public long mDirtyFlags;
    public final VCommonProgressBarBinding mboundView2;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Root slot 0 includes v_common_progress_bar, whose binding is placed in slot 2 of the
        // four-slot bindings array.
        includedLayouts.setIncludes(0, new String[]{"v_common_progress_bar"}, new int[]{2}, new int[]{R.layout.v_common_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 3);
    }

    public ActFuelingProcessBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActFuelingProcessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FragmentContainerView) bindings[3]);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor resets the
        // flags to 2.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        VCommonProgressBarBinding vCommonProgressBarBinding = (VCommonProgressBarBinding) bindings[2];
        this.mboundView2 = vCommonProgressBarBinding;
        setContainedBinding(vCommonProgressBarBinding);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before binding, so a change that arrives during
            // this pass sets bits again and is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        FuelingProcessViewModel fuelingProcessViewModel = this.model;
        // Example: after invalidateAll the flags are 2, so the setup block runs and 2 & 3 is
        // non-zero, which pushes the model too; after setModel only bit 1 is set, so only the
        // model is pushed.
        long modelDirtyFlags = dirtyFlags & 3;
        if ((dirtyFlags & 2) != 0) {
            DataBindingAdapters.layoutFullscreen(this.container, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.container, true);
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if (modelDirtyFlags != 0) {
            this.mboundView2.setViewModel(fuelingProcessViewModel);
        }
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        return this.mboundView2.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model, registered by updateRegistration(0, ...) in setModel; other
        // ids are not tracked here.
        if (localFieldId != 0) {
            return false;
        }
        FuelingProcessViewModel fuelingProcessViewModel = (FuelingProcessViewModel) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 14 is accepted, the same id that notifyPropertyChanged reports in
        // setModel; any other id returns false.
        if (14 != variableId) {
            return false;
        }
        setModel((FuelingProcessViewModel) value);
        return true;
    }

    @Override
    public void setModel(FuelingProcessViewModel fuelingProcessViewModel) {
        // Registering before assigning moves change observation from the old model to the new one.
        updateRegistration(0, fuelingProcessViewModel);
        this.model = fuelingProcessViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored because mCallback1 is the only callback; with no model set, the
        // click does nothing.
        BaseFenbenixViewModel viewModel = this.model;
        boolean hasModel = true;
        if (viewModel == null) {
            hasModel = false;
        }
        if (hasModel) {
            viewModel.requestReset();
        }
    }
}
