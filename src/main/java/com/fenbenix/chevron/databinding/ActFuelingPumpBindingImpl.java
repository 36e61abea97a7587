/*
 * Binds a FuelingPumpViewModel to the fueling pump screen and to its included pump-number header.
 * Observable changes arrive in onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object lock, then refreshes only the views whose
 * masks match. The pump number drives both the pay button's enabled state and the header's count,
 * and the show-from flag drives the title's visibility. Clicks on the back and pay buttons come
 * back through _internalCallbackOnClick with source ids 1 and 2, which call into the view model.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.feature.pay.fueling.FuelingPumpViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.utils.custom.wheel.WheelView;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.utils.Event;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActFuelingPumpBindingImpl extends ActFuelingPumpBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 11 bound views; the view at index 1 (rootLayout) hosts the
        // included header, which lands at binding index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"v_pump_number_header"},
            new int[] {5},
            new int[] {2131493185});
        sViewsWithIds = new SparseIntArray();
        // Views located by id rather than by tag take indexes 6 to 10; of these only index 9 is
        // kept, as wheelView.
        sViewsWithIds.put(2131297364, 6);
        sViewsWithIds.put(2131297274, 7);
        sViewsWithIds.put(2131296307, 8);
        sViewsWithIds.put(2131296309, 9);
        sViewsWithIds.put(2131296308, 10);
    }
    public final ConstraintLayout contentLayout;
    public final VPumpNumberHeaderBinding mboundView5;
    // bit 0: pump number, bit 1: showFrom, bit 2: view model, bit 3: one-time bindings
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    public ActFuelingPumpBindingImpl(View root0, DataBindingComponent bindingComponent) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 11, sIncludes, sViewsWithIds));
    }
    private ActFuelingPumpBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings0) {
        super(bindingComponent, root0
            , (WheelView) bindings0[9]
            , (Button) bindings0[4]
            , (ConstraintLayout) bindings0[1]
            , (ImageView) bindings0[2]
            , (TextView) bindings0[3]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.payButton.setTag(null);
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings0[0];
        this.contentLayout.setTag(null);
        this.mboundView5 = (VPumpNumberHeaderBinding) bindings0[5];
        // Marks the header as contained, so a rebind it requests is forwarded to this binding.
        setContainedBinding(this.mboundView5);
        this.titleText.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x8 is set. Because 0x8 falls inside every
                // mask in executeBindings, the first pass still computes every value.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own bindings run on the first pass.
        mboundView5.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this screen.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (14 == variableId) {
            setViewModel((FuelingPumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setViewModel(FuelingPumpViewModel ViewModel) {
        // Slot 2 observes the view model itself. Replacing it moves the listener from the previous
        // model to the new one, and passing null only removes it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true makes the
        // binding schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPumpNumber((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowFrom((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((FuelingPumpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPumpNumber(ObservableInt ViewModelPumpNumber, int fieldId) {
        // Only notifications with field id 0 set the bit; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFrom(ObservableBoolean ViewModelShowFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FuelingPumpViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelingPumpViewModel viewModel = mViewModel;
        ObservableInt viewModelPumpNumber = null;
        ObservableBoolean viewModelShowFrom = null;
        boolean hasPumpNumber = false;
        boolean viewModelShowFromGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the pump number, view model and full-invalidation bits. For example, if
            // only showFrom changed, flags are 0x2: 0x2 & 0xd is 0, so this block is skipped,
            // while 0x2 & 0xe is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelPumpNumber = viewModel.pumpNumber;
                }
                // Re-registering slot 0 on each pass keeps the observer on whichever ObservableInt
                // the current view model holds, or clears it when that is null.
                updateRegistration(0, viewModelPumpNumber);
                // A missing view model or pump number counts as 0. For example, pump 7 gives true,
                // while 0 or null gives false.
                hasPumpNumber = (viewModelPumpNumber != null ? viewModelPumpNumber.get() : 0) != 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelShowFrom = viewModel.showFrom;
                }
                updateRegistration(1, viewModelShowFrom);
                // A null showFrom leaves the value false.
                if (viewModelShowFrom != null) {
                    viewModelShowFromGet = viewModelShowFrom.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.payButton.setEnabled(hasPumpNumber);
            // Passes the ObservableInt itself, possibly null, so the header can bind to it.
            this.mboundView5.setCount(viewModelPumpNumber);
        }
        // Listeners, inset handling and the title text depend on no view model value, so they are
        // applied only on the full-invalidation pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.payButton.setOnClickListener(mCallback1);
            DataBindingAdapters.addNavigationMarginBottom(this.payButton, this.payButton.getResources().getDimension(2131166179));
            DataBindingAdapters.setStatusBarPaddingTop(this.rootLayout, true);
            this.backButton.setOnClickListener(mCallback2);
            DataBindingAdapters.layoutFullscreen(this.contentLayout, true);
            // The title is a string resource formatted with a fixed argument and is set only once.
            TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(2131887273, "Brightway"));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Title visibility follows the current showFrom value, which is false when the view
            // model or the field is missing.
            DataBindingAdapters.setVisibilityLegacy(this.titleText, viewModelShowFromGet);
        }
        // Runs the header's pending bindings after setCount, so the new count appears in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            // Source id 2 is the pay button's listener.
            case 2: {
                FuelingPumpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableInt viewModelPumpNumber = viewModel.pumpNumber;
                    // only a selected pump can be paid for
                    if (viewModelPumpNumber.get() != 0) {
                        MutableLiveData pumpSelectedEvent = viewModel.pumpSelectedEvent;
                        Integer pumpNumber = viewModelPumpNumber.get();
                        // postValue hands the event to LiveData for later delivery on the main
                        // thread; each Event wraps the selected pump number.
                        pumpSelectedEvent.postValue(new Event<>(pumpNumber));
                    }
                }
                break;
            }
            // Source id 1 is the back button's listener; goBack comes from BaseFenbenixViewModel.
            case 1: {
                BaseFenbenixViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }
}
