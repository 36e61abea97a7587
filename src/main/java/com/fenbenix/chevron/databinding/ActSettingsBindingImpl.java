/*
 * Keeps the settings screen's views in step with a SettingsViewModel through a dirty-flag rebind
 * cycle. setViewModel, invalidateAll and change notices from the view model or its session
 * ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. This binding owns six
 * included boolean-item bindings as children: it passes on invalidation, pending checks, the
 * lifecycle owner and execution to each, and gives each one item view model. A tap on the back
 * button goes through the click callback to requestReset on the current view model.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Binds the settings screen to a SettingsViewModel. Six included boolean items get their own view
 * models. Views 3, 4, 5 and the include in slot 9 show or hide with viewModel.getSessionActive().
 */
public class ActSettingsBindingImpl extends ActSettingsBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in this screen: the six boolean items sit inside the view in
     * slot 2, and their bindings land in slots 6 through 11 of the 14-slot array that mapBindings
     * builds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the edit-PIN and delete-account views
     * take slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"v_settings_item_boolean", "v_settings_item_boolean", "v_settings_item_boolean", "v_settings_item_boolean", "v_settings_item_boolean", "v_settings_item_boolean"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.fenbenix.chevron.R.layout.v_settings_item_boolean, com.fenbenix.chevron.R.layout.v_settings_item_boolean,
                com.fenbenix.chevron.R.layout.v_settings_item_boolean, com.fenbenix.chevron.R.layout.v_settings_item_boolean,
                com.fenbenix.chevron.R.layout.v_settings_item_boolean, com.fenbenix.chevron.R.layout.v_settings_item_boolean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.settings_edit_pin, 12);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.settings_delete_account, 13);
    }
    // views
    public final VSettingsItemBooleanBinding mboundView6;
    public final VSettingsItemBooleanBinding mboundView7;
    public final VSettingsItemBooleanBinding mboundView8;
    public final VSettingsItemBooleanBinding mboundView9;
    public final VSettingsItemBooleanBinding mboundView10;
    public final VSettingsItemBooleanBinding mboundView11;
    /**
     * Slots 3, 4 and 5 from the mapped array, kept as fields so each rebind can change their
     * visibility without a lookup.
     */
    public final TextView mboundView3;
    public final View mboundView4;
    public final LinearLayout mboundView5;
    // listeners
    public final OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks root and fills a 14-entry array with views and
     * included bindings by slot, which the private constructor then unpacks.
     */
    public ActSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back button, handed to the base class; its tag and the tags of slots 0 and
        // 2 are cleared once mapping has used them.
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // setContainedBinding registers each include as a child of this binding. All six fields
        // must be set before invalidateAll below, which calls into each of them.
        this.mboundView6 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.fenbenix.chevron.databinding.VSettingsItemBooleanBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field set. It marks flag 0x4, which
        // executeBindings treats as bind everything, including attaching mCallback1 to the back
        // button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x4 alone is enough, because every block in
        // executeBindings tests a mask that includes it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh reaches the item rows and not only this
        // screen's own views.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then each child in order, and returns
            // true at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a SettingsViewModel or the cast
        // throws. Any other id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (8 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.fenbenix.chevron.feature.home.account.SettingsViewModel ViewModel) {
        // Observes the new view model as local field 1 and drops the watch on any previous one, so
        // its change notices reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read both the session flag and the six item models,
            // but it leaves the back-button listener alone.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone watching this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Pushes the same owner to each included row so their lifecycle-aware observations follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 is the session ObservableBoolean registered
        // in executeBindings, and 1 is the view model registered in setViewModel. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSessionActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSessionActive(androidx.databinding.ObservableBoolean ViewModelSessionActive, int fieldId) {
        // Only fieldId 0 counts. Flag 0x1 alone reruns just the visibility blocks: after a session
        // toggle dirty is 0x1, so 0x1 & 0x7 is non-zero while 0x1 & 0x6 is zero, and the item rows
        // are not reassigned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.SettingsViewModel ViewModel, int fieldId) {
        // A notice with fieldId 0 on the view model marks 0x2, the same flag that setViewModel
        // sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.feature.home.account.SettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSessionActive = null;
        // Stays false when there is no view model or no session flag, so the visibility calls
        // below then receive false.
        boolean viewModelSessionActiveGet = false;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelBiometricItem = null;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelEmailMessagingItem = null;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelSmsNotificationsItem = null;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelEmailReceiptsItem = null;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelPrintReceiptsItem = null;
        com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel viewModelPushNotificationsItem = null;

        // Mask 0x7 covers the initial bind, a new view model and a session change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSessionActive()
                    viewModelSessionActive = viewModel.getSessionActive();
                }
                // Re-registered on every such pass. If the view model hands out a different
                // ObservableBoolean, the old one stops being watched and the new one drives
                // onChangeViewModelSessionActive.
                updateRegistration(0, viewModelSessionActive);


                if (viewModelSessionActive != null) {
                    // read viewModel.getSessionActive().get()
                    viewModelSessionActiveGet = viewModelSessionActive.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model all six item models stay null and are passed to the rows
                // as null.
                if (viewModel != null) {
                    // read viewModel.getPrintReceiptsItem()
                    viewModelPrintReceiptsItem = viewModel.getPrintReceiptsItem();
                    // read viewModel.getBiometricItem()
                    viewModelBiometricItem = viewModel.getBiometricItem();
                    // read viewModel.getSmsNotificationsItem()
                    viewModelSmsNotificationsItem = viewModel.getSmsNotificationsItem();
                    // read viewModel.getEmailReceiptsItem()
                    viewModelEmailReceiptsItem = viewModel.getEmailReceiptsItem();
                    // read viewModel.getEmailMessagingItem()
                    viewModelEmailMessagingItem = viewModel.getEmailMessagingItem();
                    // read viewModel.getPushNotificationsItem()
                    viewModelPushNotificationsItem = viewModel.getPushNotificationsItem();
                }
        }
        // mCallback1 is final, so the listener is attached only on the full bind that
        // invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots map to items as follows: 6 push notifications, 7 SMS, 8 biometric, 9 print
            // receipts, 10 email messaging, 11 email receipts.
            this.mboundView6.setViewModel(viewModelPushNotificationsItem);
            this.mboundView7.setViewModel(viewModelSmsNotificationsItem);
            this.mboundView8.setViewModel(viewModelBiometricItem);
            this.mboundView9.setViewModel(viewModelPrintReceiptsItem);
            this.mboundView10.setViewModel(viewModelEmailMessagingItem);
            this.mboundView11.setViewModel(viewModelEmailReceiptsItem);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The row in slot 9 is shown or hidden through its root view, because the include is a
            // binding rather than a view.
            DataBindingAdapters.setVisibilityLegacy(this.mboundView9.getRoot(), viewModelSessionActiveGet);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView3, viewModelSessionActiveGet);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView4, viewModelSessionActiveGet);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView5, viewModelSessionActiveGet);
        }
        // Children are executed on every pass, even when no parent flag touched them, so each
        // row's own pending changes are flushed now.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BaseFenbenixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 with id 1 is the only callback created. A
        // click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestReset();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSessionActive()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
