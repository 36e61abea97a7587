/*
 * Binds a boolean settings row, made of a label and a switch inside a ConstraintLayout, to the
 * title resource id, enabled and checked observables of a PreferencesItemBoolViewModel. Setting
 * the view model, or a change in one of its observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the flags, re-reads and re-registers only the dirty
 * groups, and pushes their values to the views. User input comes back two ways: a click on the row
 * flips checked and calls onToggle, and the switch's inverse listener copies its own state into
 * checked.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;

import kotlin.jvm.functions.Function1;

public class VSettingsItemBooleanBindingImpl extends VSettingsItemBooleanBinding implements OnClickListener.Listener {

    /**
     * Click callback with source id 1 that sends clicks on the row to onClick. It is created once
     * here and attached to the row only on a full rebind (bit 0x10).
     */
    public final OnClickListener mCallback75;
    public final ConstraintLayout mboundView2;
    /**
     * Bitmask of pending work: 0x1 title, 0x2 enabled, 0x4 checked, 0x8 view model, 0x10 full
     * rebind. The initial -1 has every bit set until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long mDirtyFlags = -1L;

    public VSettingsItemBooleanBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are collected: index 0 is the row, 1 is the label and 2 is the switch,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VSettingsItemBooleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[1]
            );
        // Each tag the layout used to locate a view is cleared once the view has been captured.
        this.label.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback75 = new OnClickListener(this, 1);
        // Sets only 0x10, which is part of every group mask (0x19, 0x1a, 0x1c), so the first pass
        // attaches the listeners and evaluates every expression.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PreferencesItemBoolViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            setViewModel((PreferencesItemBoolViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(ObservableInt ViewModelTitleResId, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTitleResId = 0;
        boolean viewModelChecked = false;
        ObservableInt viewModelTitleResId1 = null;
        boolean viewModelEnabled = false;
        ObservableBoolean viewModelEnabled1 = null;
        ObservableBoolean viewModelChecked1 = null;
        float viewModelEnabledViewAlpha = 0;

        // The snapshot and the reset happen together under the lock, so a change that arrives
        // while views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferencesItemBoolViewModel viewModel = mViewModel;
        // 0x1f is the union of all five bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is title (0x1), view model (0x8) or full rebind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleResId()
                            viewModelTitleResId1 = viewModel.getTitleResId();
                        }
                        // Slot 0 now follows the current title observable, or none when there is
                        // no view model. Later changes to it arrive in onFieldChange as
                        // localFieldId 0.
                        updateRegistration(0, viewModelTitleResId1);

                        if (viewModelTitleResId1 != null) {
                            // read viewModel.getTitleResId().get()
                            viewModelTitleResId = viewModelTitleResId1.get();
                        }
                }
                // 0x1a is enabled (0x2), view model or full rebind. A disabled row gets label
                // alpha 0.5 and an enabled one 1.0. With no view model, enabled stays false, so
                // alpha is 0.5.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEnabled()
                            viewModelEnabled1 = viewModel.getEnabled();
                        }
                        updateRegistration(1, viewModelEnabled1);

                        if (viewModelEnabled1 != null) {
                            // read viewModel.getEnabled().get()
                            viewModelEnabled = viewModelEnabled1.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.getEnabled() ? 1f : 0.5f
                        viewModelEnabledViewAlpha = viewModelEnabled ? 1.0f : 0.5f;
                }
                // 0x1c is checked (0x4), view model or full rebind. With no view model the switch
                // is bound as unchecked.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getChecked()
                            viewModelChecked1 = viewModel.getChecked();
                        }
                        updateRegistration(2, viewModelChecked1);

                        if (viewModelChecked1 != null) {
                            // read viewModel.getChecked().get()
                            viewModelChecked = viewModelChecked1.get();
                        }
                }
        }
        // Listeners are attached only on a full rebind, not on every value change, because they
        // read mViewModel at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback75);
                // Only the inverse listener is passed, so switch flips are written back into
                // viewModel.getChecked().
                CompoundButtonBindingAdapter.setListeners(this.toggle, null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The library adapter sets the state only when it differs from the switch's current
            // state, which stops the inverse listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The switch and the label share the enabled value, and the label is also dimmed
            // through the alpha computed above.
            this.toggle.setEnabled(viewModelEnabled);
            this.label.setEnabled(viewModelEnabled);
            // View.setAlpha exists only from API 11, so older platforms get no dimming.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                                this.label.setAlpha(viewModelEnabledViewAlpha);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.label.setText(viewModelTitleResId);
        }
    }

    // a click on the row flips the switch while the item is enabled
    @Override
    public final void onClick(int sourceId) {
        PreferencesItemBoolViewModel viewModel = mViewModel;
        // With no view model, or while enabled is false, a click does nothing. Example: checked is
        // false, a click sets it to true and calls onToggle(true). The change to checked marks bit
        // 0x4, so the switch catches up on the next pass.
        if (viewModel != null && viewModel.getEnabled().get()) {
            ObservableBoolean viewModelChecked = viewModel.getChecked();
            boolean checked = !viewModelChecked.get();
            viewModelChecked.set(checked);
            Function1 onToggle = viewModel.getOnToggle();
            if (onToggle != null) {
                onToggle.invoke(checked);
            }
        }
    }

    // writes the switch state back into viewModel.getChecked()
    public final InverseBindingListener checkedChangeListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // The switch's state is copied into checked. That change sets bit 0x4, and on the next
            // pass setChecked finds the value already equal and does nothing.
            boolean checked = toggle.isChecked();
            PreferencesItemBoolViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.getChecked();
                if (viewModelChecked != null) {
                    viewModelChecked.set(checked);
                }
            }
        }
    };
}
