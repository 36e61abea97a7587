/*
 * Binds a StoreLocatorListItem to the expanded list item: it shows or hides the phone row, the
 * feature section and each feature label, sets the phone text, and routes phone-icon clicks to the
 * model. Changes enter through setViewModel or through listeners on nine observables, and each
 * path only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, rereads just the affected values, re-registers listeners on the observables
 * the model now returns, and pushes the results to the views. The bit masks tie each view to the
 * inputs it depends on, so they must be changed together.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

/**
 * Implements the click Listener interface so the shared OnClickListener wrapper can call back into
 * _internalCallbackOnClick.
 */
public class VStoreLocatorListItemExpandedBindingImpl extends VStoreLocatorListItemExpandedBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings still captures
        // them: the phone divider goes to slot 13 and the phone label to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_store_locator_list_item__divider_phone, 13);
        sViewsWithIds.put(R.id.v_store_locator_list_item__phone_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 5 text view, hidden together with the flexbox and the second divider whenever
     * featuresCount is not above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Flexbox at slot 6; its visibility follows featuresCount > 0 like the slot 5 text.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    /**
     * Single click wrapper for the phone icon; it is created with source id 1, which the click
     * handler does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    /**
     * Bits 0x1 diesel, 0x2 rewards, 0x4 featuresCount, 0x8 phone, 0x10 charge, 0x20 extraMile,
     * 0x40 locker, 0x80 carWash, 0x100 collapsedState, 0x200 the viewModel variable, 0x400 full
     * refresh. Higher bits are set only on the local copy in executeBindings to record which way a
     * condition went. Starts at -1 (all bits) until the constructor's invalidateAll sets it to
     * 0x400.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the inflated tree and fills a 15-slot array from the layout's binding tags
     * and sViewsWithIds; the private constructor then casts each slot.
     */
    public VStoreLocatorListItemExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VStoreLocatorListItemExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange; the
        // slot order below must match the abstract constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 1 is the phone row container; its visibility follows whether the phone text is
        // empty.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding marker tag that the layout left on the view, so the view's ordinary
        // tag is free again.
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.vStoreLocatorListItemAmazonLockerExpanded.setTag(null);
        this.vStoreLocatorListItemCarwashExpanded.setTag(null);
        this.vStoreLocatorListItemChargeExpanded.setTag(null);
        this.vStoreLocatorListItemDieselExpanded.setTag(null);
        this.vStoreLocatorListItemDivider2.setTag(null);
        this.vStoreLocatorListItemExpandedLayout.setTag(null);
        this.vStoreLocatorListItemExtramileExpanded.setTag(null);
        this.vStoreLocatorListItemPhone.setTag(null);
        this.vStoreLocatorListItemPhoneImage.setTag(null);
        this.vStoreLocatorListItemRewardsExpanded.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback64 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views keep their XML state, and the phone
        // icon gets no listener, because that listener is attached only when 0x400 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every input mask in executeBindings,
                // so this single bit recomputes all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits, since there are no included layouts with pending work
     * to consult.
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
     * Returns false for any other id so the caller can tell the variable does not belong to this
     * layout; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every input mask, so a new model refreshes all views, not only
            // those whose values differ.
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under variable id 21 before scheduling the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0 to 8 map to bits 0x1 to
        // 0x100. Returning true lets the base class schedule a rebind; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeaturesDiesel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFeaturesRewards((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFeaturesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFeaturesCharge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFeaturesExtraMile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFeaturesAmazonLocker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFeaturesCarWash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCollapsedState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelFeaturesDiesel(androidx.databinding.ObservableBoolean ViewModelFeaturesDiesel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesRewards(androidx.databinding.ObservableBoolean ViewModelFeaturesRewards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt also reports with field id 0; bit 0x4 drives the feature-section visibility
     * and, when the phone is empty, the expanded layout.
     */
    private boolean onChangeViewModelFeaturesCount(androidx.databinding.ObservableInt ViewModelFeaturesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesCharge(androidx.databinding.ObservableBoolean ViewModelFeaturesCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesExtraMile(androidx.databinding.ObservableBoolean ViewModelFeaturesExtraMile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesAmazonLocker(androidx.databinding.ObservableBoolean ViewModelFeaturesAmazonLocker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesCarWash(androidx.databinding.ObservableBoolean ViewModelFeaturesCarWash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is inside mask 0x70c but not in any per-view mask except that one, so toggling
     * collapse only recomputes the expanded layout's visibility.
     */
    private boolean onChangeViewModelCollapsedState(androidx.databinding.ObservableBoolean ViewModelCollapsedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the rebind requested earlier executes; it computes every value first and writes to
     * views only at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        // Read once into a local so the whole pass uses one model even if setViewModel is called
        // meanwhile.
        com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
        int viewModelFeaturesCountGet = 0;
        boolean viewModelFeaturesCountInt0 = false;
        boolean viewModelFeaturesCountNotZero = false;
        boolean viewModelPhoneEmpty = false;
        boolean viewModelPhoneNotEmpty = false;
        int viewModelPhoneEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelFeaturesDieselGet = false;
        boolean viewModelFeaturesRewardsGet = false;
        boolean viewModelFeaturesChargeGet = false;
        boolean viewModelFeaturesExtraMileGet = false;
        boolean viewModelFeaturesAmazonLockerGet = false;
        boolean viewModelFeaturesCarWashGet = false;
        boolean viewModelCollapsedStateGet = false;
        boolean viewModelCollapsedStateNot = false;
        boolean expandedLayoutShown = false;
        int expandedLayoutVisibility = 0;
        int viewModelFeaturesDieselBooleanVisibilityGone = 0;
        int viewModelFeaturesRewardsBooleanVisibilityGone = 0;
        int viewModelFeaturesChargeBooleanVisibilityGone = 0;
        int viewModelFeaturesExtraMileBooleanVisibilityGone = 0;
        int viewModelFeaturesAmazonLockerBooleanVisibilityGone = 0;
        int viewModelFeaturesCarWashBooleanVisibilityGone = 0;
        int viewModelFeaturesCountInt0Visibility = 0;
        com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables viewModelFeatures = null;
        androidx.databinding.ObservableInt viewModelFeaturesCount = null;
        androidx.databinding.ObservableBoolean viewModelCollapsedState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesDiesel = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesCarWash = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesRewards = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesAmazonLocker = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesCharge = null;
        androidx.databinding.ObservableBoolean viewModelFeaturesExtraMile = null;

        // 0x7ff covers every input bit; the blocks inside compute values and add branch bits to
        // the local copy only.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x604 means a full refresh, a new model, or a featuresCount change.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featuresCount
                        viewModelFeaturesCount = viewModel.getFeaturesCount();
                    }
                    // Moves the slot 2 listener to the count observable the model returns now;
                    // with a null model the observable is null and the old listener is simply
                    // dropped.
                    updateRegistration(2, viewModelFeaturesCount);


                    if (viewModelFeaturesCount != null) {
                        // read viewModel.featuresCount.get()
                        viewModelFeaturesCountGet = viewModelFeaturesCount.get();
                    }


                        // read viewModel.featuresCount > 0
                        viewModelFeaturesCountInt0 = ((viewModelFeaturesCountGet) > (0) ? true : false);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelFeaturesCountInt0) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.featuresCount > 0 ? View.VISIBLE : View.GONE
                        viewModelFeaturesCountInt0Visibility = (viewModelFeaturesCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x608 handles phone. TextUtils.isEmpty treats null and "" alike, so a null model or
            // a missing value hides the phone row and sets the text to null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                        // read TextUtils.isEmpty(viewModel.phone.get())
                        viewModelPhoneEmpty = android.text.TextUtils.isEmpty(viewModelPhoneGet);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelPhoneEmpty) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.phone.get()) ? View.GONE : View.VISIBLE
                        viewModelPhoneEmptyViewGONEViewVISIBLE = (viewModelPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x6f3 joins the six feature bits with 0x600. features is read once, then each
            // sub-block below re-registers and reads only its own flag; a null features object
            // leaves every flag false, which hides every label.
            if ((dirtyFlags & 0x6f3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.features
                        viewModelFeatures = viewModel.getFeatures();
                    }


                if ((dirtyFlags & 0x601L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.diesel
                                viewModelFeaturesDiesel = viewModelFeatures.getDiesel();
                            }
                            // Slot 0 listens to diesel; when one flag fires, only its bit is set,
                            // so only its sub-block and its single view update run.
                            updateRegistration(0, viewModelFeaturesDiesel);


                            if (viewModelFeaturesDiesel != null) {
                                // read viewModel.features.diesel.get()
                                viewModelFeaturesDieselGet = viewModelFeaturesDiesel.get();
                            }
                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelFeaturesDieselGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // read viewModel.features.diesel.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesDieselBooleanVisibilityGone = (viewModelFeaturesDieselGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x602L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.rewards
                                viewModelFeaturesRewards = viewModelFeatures.getRewards();
                            }
                            updateRegistration(1, viewModelFeaturesRewards);


                            if (viewModelFeaturesRewards != null) {
                                // read viewModel.features.rewards.get()
                                viewModelFeaturesRewardsGet = viewModelFeaturesRewards.get();
                            }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelFeaturesRewardsGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read viewModel.features.rewards.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesRewardsBooleanVisibilityGone = (viewModelFeaturesRewardsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x610L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.charge
                                viewModelFeaturesCharge = viewModelFeatures.getCharge();
                            }
                            updateRegistration(4, viewModelFeaturesCharge);


                            if (viewModelFeaturesCharge != null) {
                                // read viewModel.features.charge.get()
                                viewModelFeaturesChargeGet = viewModelFeaturesCharge.get();
                            }
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelFeaturesChargeGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                            // read viewModel.features.charge.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesChargeBooleanVisibilityGone = (viewModelFeaturesChargeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x620L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.extraMile
                                viewModelFeaturesExtraMile = viewModelFeatures.getExtraMile();
                            }
                            updateRegistration(5, viewModelFeaturesExtraMile);


                            if (viewModelFeaturesExtraMile != null) {
                                // read viewModel.features.extraMile.get()
                                viewModelFeaturesExtraMileGet = viewModelFeaturesExtraMile.get();
                            }
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelFeaturesExtraMileGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                            // read viewModel.features.extraMile.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesExtraMileBooleanVisibilityGone = (viewModelFeaturesExtraMileGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x640L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.amazonLocker
                                viewModelFeaturesAmazonLocker = viewModelFeatures.getAmazonLocker();
                            }
                            updateRegistration(6, viewModelFeaturesAmazonLocker);


                            if (viewModelFeaturesAmazonLocker != null) {
                                // read viewModel.features.amazonLocker.get()
                                viewModelFeaturesAmazonLockerGet = viewModelFeaturesAmazonLocker.get();
                            }
                        if((dirtyFlags & 0x640L) != 0) {
                            if(viewModelFeaturesAmazonLockerGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read viewModel.features.amazonLocker.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesAmazonLockerBooleanVisibilityGone = (viewModelFeaturesAmazonLockerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x680L) != 0) {


                            if (viewModelFeatures != null) {
                                // read viewModel.features.carWash
                                viewModelFeaturesCarWash = viewModelFeatures.getCarWash();
                            }
                            updateRegistration(7, viewModelFeaturesCarWash);


                            if (viewModelFeaturesCarWash != null) {
                                // read viewModel.features.carWash.get()
                                viewModelFeaturesCarWashGet = viewModelFeaturesCarWash.get();
                            }
                        if((dirtyFlags & 0x680L) != 0) {
                            if(viewModelFeaturesCarWashGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                            // read viewModel.features.carWash.get() ? View.VISIBLE : View.GONE
                            viewModelFeaturesCarWashBooleanVisibilityGone = (viewModelFeaturesCarWashGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            // 0x70c combines collapsedState, phone and count, because all three feed the expanded
            // layout decision.
            if ((dirtyFlags & 0x70cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapsedState
                        viewModelCollapsedState = viewModel.getCollapsedState();
                    }
                    updateRegistration(8, viewModelCollapsedState);


                    if (viewModelCollapsedState != null) {
                        // read viewModel.collapsedState.get()
                        viewModelCollapsedStateGet = viewModelCollapsedState.get();
                    }
                    // read !viewModel.collapsedState.get()
                    viewModelCollapsedStateNot = !viewModelCollapsedStateGet;
                // Bit 0x100000000 records that the item is not collapsed; the phone and count
                // reads further down run only then.
                if((dirtyFlags & 0x70cL) != 0) {
                    if(viewModelCollapsedStateNot) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
        }

        // Rereads and re-registers phone even if the 0x608 block ran, because for a
        // collapsedState-only change (bit 0x100) that block is skipped.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewModel.phone
                viewModelPhone = ((viewModel != null) ? viewModel.getPhone() : null);
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }


                // read TextUtils.isEmpty(viewModel.phone.get())
                viewModelPhoneEmpty = android.text.TextUtils.isEmpty(viewModelPhoneGet);
            if((dirtyFlags & 0x608L) != 0) {
                if(viewModelPhoneEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.phone.get())
                viewModelPhoneNotEmpty = !viewModelPhoneEmpty;
            // 0x2000000 records an empty phone; only then is featuresCount needed, which mirrors
            // the short-circuit of phone-or-count.
            if((dirtyFlags & 0x100000000L) != 0) {
                if(viewModelPhoneNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // Example: not collapsed, phone empty, count 3 gives notZero true and the layout is shown;
        // with count 0 it stays hidden.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.featuresCount
                    viewModelFeaturesCount = viewModel.getFeaturesCount();
                }
                updateRegistration(2, viewModelFeaturesCount);


                if (viewModelFeaturesCount != null) {
                    // read viewModel.featuresCount.get()
                    viewModelFeaturesCountGet = viewModelFeaturesCount.get();
                }


                // read viewModel.featuresCount != 0
                viewModelFeaturesCountNotZero = viewModelFeaturesCountGet != 0;
        }

        // Runs only when not collapsed; otherwise expandedLayoutShown keeps its false initializer.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // expanded details are shown when there is a phone number or at least one feature
                expandedLayoutShown = viewModelPhoneNotEmpty ? true : viewModelFeaturesCountNotZero;
        }

        // Example: collapsedState true gives not = false, so shown is false and the layout is GONE
        // whatever phone and count hold. A null model gives collapsedState false, an empty phone
        // and count 0, so the layout is GONE as well.
        if ((dirtyFlags & 0x70cL) != 0) {

                // a collapsed item never shows its details
                expandedLayoutShown = viewModelCollapsedStateNot ? expandedLayoutShown : false;
            if((dirtyFlags & 0x70cL) != 0) {
                if(expandedLayoutShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // GONE rather than INVISIBLE, so hidden details take no space in the row.
                expandedLayoutVisibility = (expandedLayoutShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each view write is guarded by the same mask as the value it uses. Otherwise the default
        // 0, which is View.VISIBLE, left in variables for inputs that were skipped would be
        // written to views.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView1.setVisibility(viewModelPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemPhone, viewModelPhoneGet);
        }
        // The slot 5 text, the slot 6 flexbox and the second divider share one visibility: VISIBLE
        // only when featuresCount > 0.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView5.setVisibility(viewModelFeaturesCountInt0Visibility);
            this.mboundView6.setVisibility(viewModelFeaturesCountInt0Visibility);
            this.vStoreLocatorListItemDivider2.setVisibility(viewModelFeaturesCountInt0Visibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.vStoreLocatorListItemAmazonLockerExpanded.setVisibility(viewModelFeaturesAmazonLockerBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.vStoreLocatorListItemCarwashExpanded.setVisibility(viewModelFeaturesCarWashBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.vStoreLocatorListItemChargeExpanded.setVisibility(viewModelFeaturesChargeBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.vStoreLocatorListItemDieselExpanded.setVisibility(viewModelFeaturesDieselBooleanVisibilityGone);
        }
        // Guarded by 0x70c because this visibility depends on collapsedState, phone and count
        // together.
        if ((dirtyFlags & 0x70cL) != 0) {

            this.vStoreLocatorListItemExpandedLayout.setVisibility(expandedLayoutVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.vStoreLocatorListItemExtramileExpanded.setVisibility(viewModelFeaturesExtraMileBooleanVisibilityGone);
        }
        // Attached only on a full refresh; swapping the model does not require a new listener
        // because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.vStoreLocatorListItemPhoneImage.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.vStoreLocatorListItemRewardsExpanded.setVisibility(viewModelFeaturesRewardsBooleanVisibilityGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;



        // Tests the local copy, so the model that is checked is the same one that gets called;
        // with no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId goes unchecked; this layout registers only one click callback.
            viewModel.phoneClick();
        }
    }
}
