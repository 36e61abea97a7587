/*
 * Binds a CommonStyledDialogActivityViewModel to a dialog with a title, a body and three buttons,
 * each shown from a string resource id held in an ObservableInt. Setting the model, or a change in
 * any observed ObservableInt, sets a bit in mDirtyFlags through onFieldChange, and requestRebind
 * schedules executeBindings. That method copies and clears the bits under the object's lock, then
 * rereads and rewrites only the parts whose bits are set. A button whose resource id equals
 * R.string.empty is hidden with View.GONE, otherwise shown. Clicks go through three
 * OnClickListener objects that carry ids 1 to 3 back into _internalCallbackOnClick, which calls
 * first, second or cancel on the current model.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.BR;

public class ActCommonStyledDialogBindingImpl extends ActCommonStyledDialogBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views that need an id
     * lookup, so mapBindings collects the six bound views without them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the title and mboundView2 the body; mboundView3, 4 and 5 are the first,
     * second and cancel buttons, as executeBindings and the click listeners wire them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a source id set in the constructor: 38 with 1, 39 with 2, 40 with 3.
     * _internalCallbackOnClick maps these to first, second and cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ActCommonStyledDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views that mapBindings must collect into the array the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCommonStyledDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the count of observed local fields, ids 0 to 5 in onFieldChange: the five
        // ObservableInt fields and the model.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is captured, since they served only to locate the views
        // in the inflated tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on that root return
        // this binding.
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, which every group mask in executeBindings contains, so the
        // first pass binds all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value and any earlier
                // bits; 0x40 alone is enough because each group test in executeBindings includes
                // it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set by a field change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, so the caller knows this
        // layout does not use it.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel ViewModel) {
        // Registering under local field 5 routes a notifyChange from the model back into
        // onFieldChange case 5, which sets 0x20 again.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask of executeBindings, so a new model rereads all five
            // ObservableInt fields and registers each of them again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the bit its handler sets: 0 to 0x1 for the cancel text, 1 to
        // 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, and 5 to 0x20 for the model. A true result asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelBtnTxtResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSecondBtnTxtResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBodyTxtResId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitleTxtResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFirstBtnTxtResId((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelBtnTxtResId(androidx.databinding.ObservableInt ViewModelCancelBtnTxtResId, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the cancel text dirty; any other
        // field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondBtnTxtResId(androidx.databinding.ObservableInt ViewModelSecondBtnTxtResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyTxtResId(androidx.databinding.ObservableInt ViewModelBodyTxtResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxtResId(androidx.databinding.ObservableInt ViewModelTitleTxtResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBtnTxtResId(androidx.databinding.ObservableInt ViewModelFirstBtnTxtResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel ViewModel, int fieldId) {
        // As with the ObservableInt handlers, only BR._all counts; a property-specific
        // notification from the model leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every unboxed value starts at 0, so with a null model or a null ObservableInt the views
        // receive 0 rather than a stale value.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFirstBtnTxtResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBtnTxtResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResId = 0;
        androidx.databinding.ObservableInt ViewModelCancelBtnTxtResId = null;
        androidx.databinding.ObservableInt ViewModelBodyTxtResId = null;
        androidx.databinding.ObservableInt ViewModelSecondBtnTxtResId = null;
        androidx.databinding.ObservableInt ViewModelFirstBtnTxtResId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBodyTxtResId = 0;
        androidx.databinding.ObservableInt ViewModelTitleTxtResId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTxtResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResIdEmptyViewsGONEViewsVISIBLE = 0;
        com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel ViewModel = mViewModel;
        int viewModelFirstBtnTxtResIdEmptyViewsGONEViewsVISIBLE = 0;
        int viewModelSecondBtnTxtResIdEmptyViewsGONEViewsVISIBLE = 0;

        // 0x7f covers bits 0 to 6: the five fields, the model and the full-invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Cancel group: 0x61 is 0x40 | 0x20 | 0x1, so a full invalidate, a new model or a
            // change to cancelBtnTxtResId rereads it. For example, after only the cancel
            // ObservableInt changes, onFieldChange sets 0x1, and only this group and the
            // mboundView5 update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.cancelBtnTxtResId
                        ViewModelCancelBtnTxtResId = ViewModel.getCancelBtnTxtResId();
                    }
                    // Registers local field 0 again on whatever the model now returns, so changes
                    // to that ObservableInt, and not to a previous model's, reach onFieldChange
                    // case 0.
                    updateRegistration(0, ViewModelCancelBtnTxtResId);


                    if (ViewModelCancelBtnTxtResId != null) {
                        // read viewModel.cancelBtnTxtResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResId = ViewModelCancelBtnTxtResId.get();
                    }
                    // The button is hidden only when its id equals R.string.empty; any other id,
                    // including the 0 default, leaves it visible.
                    boolean viewModelCancelBtnTxtResIdEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResId) == (com.fenbenix.chevron.R.string.empty);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCancelBtnTxtResIdEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    if (viewModelCancelBtnTxtResIdEmpty) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.GONE;
                    } else {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // Second-button group: 0x62 is 0x40 | 0x20 | 0x2, handled like the cancel group and
            // feeding mboundView4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.secondBtnTxtResId
                        ViewModelSecondBtnTxtResId = ViewModel.getSecondBtnTxtResId();
                    }
                    updateRegistration(1, ViewModelSecondBtnTxtResId);


                    if (ViewModelSecondBtnTxtResId != null) {
                        // read viewModel.secondBtnTxtResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBtnTxtResId = ViewModelSecondBtnTxtResId.get();
                    }
                    boolean viewModelSecondBtnTxtResIdEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBtnTxtResId) == (com.fenbenix.chevron.R.string.empty);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSecondBtnTxtResIdEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    if (viewModelSecondBtnTxtResIdEmpty) {
                        viewModelSecondBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelSecondBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // Body group: 0x64 adds bit 0x4; the body text has no visibility rule, so only the id
            // is read.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.bodyTxtResId
                        ViewModelBodyTxtResId = ViewModel.getBodyTxtResId();
                    }
                    updateRegistration(2, ViewModelBodyTxtResId);


                    if (ViewModelBodyTxtResId != null) {
                        // read viewModel.bodyTxtResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBodyTxtResId = ViewModelBodyTxtResId.get();
                    }
            }
            // Title group: 0x68 adds bit 0x8 and, like the body, only reads the id.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.titleTxtResId
                        ViewModelTitleTxtResId = ViewModel.getTitleTxtResId();
                    }
                    updateRegistration(3, ViewModelTitleTxtResId);


                    if (ViewModelTitleTxtResId != null) {
                        // read viewModel.titleTxtResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTxtResId = ViewModelTitleTxtResId.get();
                    }
            }
            // First-button group: 0x70 adds bit 0x10 and sets both the text and the visibility of
            // mboundView3.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.firstBtnTxtResId
                        ViewModelFirstBtnTxtResId = ViewModel.getFirstBtnTxtResId();
                    }
                    updateRegistration(4, ViewModelFirstBtnTxtResId);


                    if (ViewModelFirstBtnTxtResId != null) {
                        // read viewModel.firstBtnTxtResId.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFirstBtnTxtResId = ViewModelFirstBtnTxtResId.get();
                    }
                    boolean viewModelFirstBtnTxtResIdEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelFirstBtnTxtResId) == (com.fenbenix.chevron.R.string.empty);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelFirstBtnTxtResIdEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    if (viewModelFirstBtnTxtResIdEmpty) {
                        viewModelFirstBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.GONE;
                    } else {
                        viewModelFirstBtnTxtResIdEmptyViewsGONEViewsVISIBLE = android.view.View.VISIBLE;
                    }
            }
        }
        // The writes reuse the group masks, so a view is touched only when its own bit, the model
        // bit or the full-invalidate bit was set.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTxtResId);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelBodyTxtResId);
        }
        // Listeners are attached only on a full invalidate; they read mViewModel at click time, so
        // a model swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstBtnTxtResId);
            this.mboundView3.setVisibility(viewModelFirstBtnTxtResIdEmptyViewsGONEViewsVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondBtnTxtResId);
            this.mboundView4.setVisibility(viewModelSecondBtnTxtResIdEmptyViewsGONEViewsVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResId);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCancelBtnTxtResIdEmptyViewsGONEViewsVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once at click time, and with no model set the click is dropped. Source
        // id 1 comes from mboundView3, 2 from mboundView4 and 3 from mboundView5.
        com.fenbenix.chevron.viewModel.common.CommonStyledDialogActivityViewModel ViewModel = mViewModel;
        boolean viewModelNonNull = (ViewModel != null);


        switch(sourceId) {
            case 1: {
                if(viewModelNonNull) {


                    ViewModel.first();
                }
                break;
            }
            case 2: {
                if(viewModelNonNull) {


                    ViewModel.second();
                }
                break;
            }
            case 3: {
                if(viewModelNonNull) {


                    ViewModel.cancel();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancelBtnTxtResId
        flag 1 (0x2L): viewModel.secondBtnTxtResId
        flag 2 (0x4L): viewModel.bodyTxtResId
        flag 3 (0x8L): viewModel.titleTxtResId
        flag 4 (0x10L): viewModel.firstBtnTxtResId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.secondBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.secondBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.cancelBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.cancelBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.firstBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.firstBtnTxtResId.get() == empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
