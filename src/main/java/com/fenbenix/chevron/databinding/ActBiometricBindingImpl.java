/*
 * Binds the biometric settings screen's views to a BiometricViewModel and passes that view model
 * on to two included layout bindings. setViewModel and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, applies the matching
 * work on this layout, and then flushes the included bindings. Taps on the enable button come back
 * through _internalCallbackOnClick, which writes the switch state into the user preferences
 * through the view model.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel;
import com.fenbenix.chevron.feature.security.BiometricViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.UserPreferences;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;

public class ActBiometricBindingImpl extends ActBiometricBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots: 0 is the scroll view, 1 the constraint layout, 2 the status icon, 3 the
     * enable button, 4 and 5 the included layouts, and 6 and 7 views that are only found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside slot 1 and fill slots 4 and 5, in the same order as the layout
        // names and resources.
        sIncludes.setIncludes(1, new String[]{"v_settings_item_boolean", "v_common_progress_bar"},
                new int[]{4, 5}, new int[]{R.layout.v_settings_item_boolean, R.layout.v_common_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_second_button, 6);
        // A raw resource id, mapped to slot 7 in the same way that the named id above is mapped to
        // slot 6.
        sViewsWithIds.put(2131297254, 7);
    }
    // views
    public final VCommonProgressBarBinding mboundView11;
    /**
     * Click listener with source id 1; it calls back into _internalCallbackOnClick on this
     * binding.
     */
    public final OnClickListener mCallback2;

    public ActBiometricBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActBiometricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (ImageView) bindings[2]
            , (VSettingsItemBooleanBinding) bindings[4]
            );
        // Once mapBindings has captured these views, the tags it used to find them are cleared.
        this.enableButton.setTag(null);
        this.statusIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView11 = (VCommonProgressBarBinding) bindings[5];
        // Registers the included bindings as children of this binding; they are still invalidated,
        // rebound and given the lifecycle owner explicitly further down.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.settingsItemBinding);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The field initializer sets every bit, and this call replaces them with only the
        // initial-bindings bit 0x4. That bit still passes the 0x6 checks in executeBindings, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full refresh also resets their own dirty
        // state.
        settingsItemBinding.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings runs their
        // bindings as well.
        if (settingsItemBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the variable this binding exposes for the view model; any other id returns false
        // so the caller can tell it was not handled.
        if (8 == variableId) {
            setViewModel((BiometricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BiometricViewModel viewModel) {
        // Observes the view model under local field 1, which onFieldChange maps back to bit 0x2.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsItemBinding.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: settingsItemBinding, 1: viewModel
        switch (localFieldId) {
            case 0 :
                // Only field id 0, which data binding uses for a change to the whole observed
                // object, marks anything dirty; a change to a single property returns false and
                // causes no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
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
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are being bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricViewModel viewModel = mViewModel;
        PreferencesItemBoolViewModel viewModelBiometricPrefViewModel = null;

        // Mask 0x6 covers a new view model and the first pass. Right after construction the flags
        // are 0x4, and 0x4 & 0x6 is 4, so the nested preference model is read; after a later
        // setViewModel the flags are 0x2 and it is read again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the nested model stays null, and both included bindings
                // receive null.
                if (viewModel != null) {
                    // read viewModel.biometricPrefViewModel
                    viewModelBiometricPrefViewModel = viewModel.getBiometricPrefViewModel();
                }
        }
        // The click listener and the outline clipping are set only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.enableButton.setOnClickListener(mCallback2);
            // setClipToOutline exists from API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.statusIcon.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setViewModel(viewModel);
            this.settingsItemBinding.setViewModel(viewModelBiometricPrefViewModel);
        }
        // The included bindings are flushed last, after they have received their view models
        // above.
        ViewDataBinding.executeBindingsOn(settingsItemBinding);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        BiometricViewModel viewModel = mViewModel;
        // A tap before any view model is set does nothing; sourceId is not checked because
        // mCallback2 is the only callback this binding creates.
        if (viewModel != null) {
            // saves the current state of the biometric switch
            viewModel.updatePrefs(new UserPreferences(null, null, null,
                    Boolean.valueOf(viewModel.getBiometricPrefViewModel().getChecked().get()), null, null));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsItemBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
