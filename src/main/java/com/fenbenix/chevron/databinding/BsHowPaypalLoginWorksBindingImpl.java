/*
 * Binds a bottom-sheet layout to HowPayPalLoginWorksBsViewModel: it drives the sheet's state and
 * callback, and a dimming overlay view whose alpha and visibility follow the model. Changes to the
 * model or its three observable fields set bits in mDirtyFlags through onFieldChange and request a
 * rebind. executeBindings then takes and clears those bits under a lock, re-reads only the
 * affected values, and pushes them to the views. The close icon's click is routed through
 * _internalCallbackOnClick to the model's hideHowPayPalLoginWorksBs.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel;
import com.fenbenix.common.utils.DataBindingAdapters;

/**
 * Implements the callback listener interface so that the single click listener created in the
 * constructor can call back into this binding with source id 1.
 */
public class BsHowPaypalLoginWorksBindingImpl extends BsHowPaypalLoginWorksBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * outside the four mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * mapBindings walks the root and collects the four tagged views into an array indexed 0 to 3,
     * which the private constructor then casts and stores.
     */
    public BsHowPaypalLoginWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 is the sheet container handed to the superclass, and indices 0, 1 and 3 are kept
     * here; clearing each tag stops later binding passes from treating the views as unmapped.
     */
    private BsHowPaypalLoginWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2]
            );
        this.bsHowPaypalLoginWorksView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The root tag is set before invalidateAll, so the first rebind finds the binding attached
        // to its root.
        setRootTag(root);
        // listeners
        mCallback66 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial dirty value with just 0x10, so the first executeBindings
        // also installs the click listener (mask 0x10), and every other mask includes 0x10 too.
        invalidateAll();
    }

    /**
     * Marks only the 0x10 bit, which every mask in executeBindings contains, so a full rebind
     * updates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit is still set; executeBindings clears the bits, so this returns
     * false after a rebind until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel ViewModel) {
        // Registers the model as local field 3, so its own property-change notifications reach
        // onFieldChange and set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateRegistration slots: 0 dimAlpha, 1 sheet state, 2
     * dimBackground, 3 the model. Returning true tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelHowPayPalLoginWorksBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own dirty bit only when fieldId is 0, which is the id used for a
     * whole-value change of an observable; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelDimAlpha(androidx.databinding.ObservableFloat ViewModelDimAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHowPayPalLoginWorksBsState(androidx.databinding.ObservableInt ViewModelHowPayPalLoginWorksBsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimBackground(androidx.databinding.ObservableBoolean ViewModelDimBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared atomically, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        float viewModelDimAlpha = 0.0f;
        ObservableFloat viewModelDimAlphaJavaLangObjectNull = null;
        boolean viewModelHowPayPalLoginWorksBsStateInt3 = false;
        int viewModelDimBackgroundViewVisibleViewGone = 0;
        boolean viewModelDimBackground = false;
        BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;
        int viewModelHowPayPalLoginWorksBsStateJavaLangObjectNull = 0;
        ObservableInt viewModelHowPayPalLoginWorksBsState = null;
        HowPayPalLoginWorksBsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelDimBackgroundJavaLangObjectNull1 = null;

        // 0x1f covers every source bit (0x1 through 0x10); when none is set, the value reads are
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bsCallback
                        viewModelBsCallback = viewModel.getBsCallback();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.dimAlpha
                    viewModelDimAlphaJavaLangObjectNull = (viewModel != null) ? viewModel.getDimAlpha() : null;
                    // Re-registering slot 0 on each pass swaps the listener over to the current
                    // dimAlpha observable, or drops it when the model or the field is null, in
                    // which case alpha stays 0.
                    updateRegistration(0, viewModelDimAlphaJavaLangObjectNull);


                    if (viewModelDimAlphaJavaLangObjectNull != null) {
                        // read viewModel.dimAlpha.get()
                        viewModelDimAlpha = viewModelDimAlphaJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.howPayPalLoginWorksBsState
                        viewModelHowPayPalLoginWorksBsState = viewModel.getHowPayPalLoginWorksBsState();
                    }
                    updateRegistration(1, viewModelHowPayPalLoginWorksBsState);


                    if (viewModelHowPayPalLoginWorksBsState != null) {
                        // read viewModel.howPayPalLoginWorksBsState.get()
                        viewModelHowPayPalLoginWorksBsStateJavaLangObjectNull = viewModelHowPayPalLoginWorksBsState.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dimBackground
                        viewModelDimBackgroundJavaLangObjectNull1 = viewModel.getDimBackground();
                    }
                    updateRegistration(2, viewModelDimBackgroundJavaLangObjectNull1);


                    if (viewModelDimBackgroundJavaLangObjectNull1 != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackground = viewModelDimBackgroundJavaLangObjectNull1.get();
                    }
                // The dimBackground result picks the branch bit: 0x40 when true, which enables the
                // sheet-state comparison below, and 0x20 when false, which leaves that comparison
                // false.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelDimBackground) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // The state is read again here because it is needed for the comparison even when
                // only 0x4 or 0x8 was dirty, where the 0x1a block may not have run.
                if (viewModel != null) {
                    // read viewModel.howPayPalLoginWorksBsState
                    viewModelHowPayPalLoginWorksBsState = viewModel.getHowPayPalLoginWorksBsState();
                }
                updateRegistration(1, viewModelHowPayPalLoginWorksBsState);


                if (viewModelHowPayPalLoginWorksBsState != null) {
                    // read viewModel.howPayPalLoginWorksBsState.get()
                    viewModelHowPayPalLoginWorksBsStateJavaLangObjectNull = viewModelHowPayPalLoginWorksBsState.get();
                }
            // read viewModel.howPayPalLoginWorksBsState.get() == 3
            viewModelHowPayPalLoginWorksBsStateInt3 = ((viewModelHowPayPalLoginWorksBsStateJavaLangObjectNull) == (BottomSheetBehavior.STATE_EXPANDED));
        }

        // Example: dimBackground true and state equal to BottomSheetBehavior.STATE_EXPANDED gives
        // VISIBLE; true with any other state, false, or a null model gives GONE.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read viewModel.dimBackground.get() ? viewModel.howPayPalLoginWorksBsState.get() == 3 : false
            boolean viewModelDimBackgroundViewModelHowPayPalLoginWorksBsStateInt3 = ((viewModelDimBackground) ? (viewModelHowPayPalLoginWorksBsStateInt3) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelDimBackgroundViewModelHowPayPalLoginWorksBsStateInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // dim view is only shown while dimming is on and the sheet is in state 3
            viewModelDimBackgroundViewVisibleViewGone = ((viewModelDimBackgroundViewModelHowPayPalLoginWorksBsStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // This overload takes the int state; with a null model or field the state stays 0.
            DataBindingAdapters.setBottomSheetState(this.bsHowPaypalLoginWorksView, viewModelHowPayPalLoginWorksBsStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This overload takes the BottomSheetCallback and passes null when the model is null.
            DataBindingAdapters.setBottomSheetState(this.bsHowPaypalLoginWorksView, viewModelBsCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setAlpha is applied only on API 11 and above.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(viewModelDimAlpha);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.mboundView1.setVisibility(viewModelDimBackgroundViewVisibleViewGone);
        }
        // The listener is installed only on a full rebind (0x10), since it does not depend on any
        // model value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.register.HowPayPalLoginWorksBsViewModel viewModel = mViewModel;



        // With a null model the click does nothing; sourceId is not checked because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.hideHowPayPalLoginWorksBs();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dimAlpha
        flag 1 (0x2L): viewModel.howPayPalLoginWorksBsState
        flag 2 (0x4L): viewModel.dimBackground
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dimBackground.get() is false
        flag 6 (0x40L): viewModel.dimBackground.get() is true
        flag 7 (0x80L): dim view GONE
        flag 8 (0x100L): dim view VISIBLE
    flag mapping end*/
}
