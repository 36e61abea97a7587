/*
 * Drives the collapsed store-locator row from a StoreLocatorListItem. Six feature flags each show
 * or hide one TextView, a feature count sets the divider plus a "+N" label and its gradient, and a
 * collapsed flag combined with the count shows or hides the container. Changes arrive through
 * setViewModel, invalidateAll, or onFieldChange when one of eight registered observables fires.
 * Each of these sets a bit in the shared mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only values whose inputs are
 * dirty, re-registers the observables it read, and writes only the affected views.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.common.utils.DataBindingAdapters;

public class VStoreLocatorListItemCollapsedBindingImpl extends VStoreLocatorListItemCollapsedBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the collapsed ConstraintLayout into slot 11, the index the private constructor
        // reads for vStoreLocatorListItemCollapsedLayout; it is the one view below that gets no
        // setTag(null).
        sViewsWithIds.put(R.id.v_store_locator_list_item__collapsed_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, this slot-2 LinearLayout has no public field; executeBindings uses it only
     * to call setMaxVisibleChildren.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public VStoreLocatorListItemCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 12 slots, 0 through 11, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VStoreLocatorListItemCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange. Each
        // array index must match the slot the layout assigns; for example, slot 3 is the charge
        // TextView and slot 1 is the divider.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by tag in mapBindings has that tag cleared here, so no binding markers
        // remain on the views afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.vStoreLocatorListItemAmazonLocker.setTag(null);
        this.vStoreLocatorListItemCarwash.setTag(null);
        this.vStoreLocatorListItemCharge.setTag(null);
        this.vStoreLocatorListItemDiesel.setTag(null);
        this.vStoreLocatorListItemDivider.setTag(null);
        this.vStoreLocatorListItemExtramile.setTag(null);
        this.vStoreLocatorListItemFeaturesMore.setTag(null);
        this.vStoreLocatorListItemGradientView.setTag(null);
        this.vStoreLocatorListItemRewards.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; no view reflects the model until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x200 (flag 9) rather than OR-ing it in. Every recompute
                // mask in executeBindings includes 0x200, so all values are rebuilt, and it is the
                // only bit that reapplies setMaxVisibleChildren.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a field change not yet executed, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 21: variable id of viewModel
            if (21 == variableId) {
                setViewModel((com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every recompute mask except the setMaxVisibleChildren one, so a
            // new model, even null, rereads every observable. With null, all flags read false and
            // the count reads 0, so the container ends up GONE.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that property 21, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // and those slots must stay in step. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeaturesDiesel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFeaturesRewards((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFeaturesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFeaturesCharge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFeaturesExtraMile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFeaturesAmazonLocker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFeaturesCarWash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCollapsedState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesDiesel(androidx.databinding.ObservableBoolean ViewModelFeaturesDiesel, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean sends on set, and other ids
        // are ignored. Returning true tells the base class that this change needs a rebind.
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
    private boolean onChangeViewModelFeaturesCount(androidx.databinding.ObservableInt ViewModelFeaturesCount, int fieldId) {
        // Flag 2 feeds both the count block and the container block, because masks 0x304 and 0x384
        // both include 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesCharge(androidx.databinding.ObservableBoolean ViewModelFeaturesCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesExtraMile(androidx.databinding.ObservableBoolean ViewModelFeaturesExtraMile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesAmazonLocker(androidx.databinding.ObservableBoolean ViewModelFeaturesAmazonLocker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturesCarWash(androidx.databinding.ObservableBoolean ViewModelFeaturesCarWash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapsedState(androidx.databinding.ObservableBoolean ViewModelCollapsedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 7 only appears in the 0x384 masks, so toggling collapsedState
                    // recomputes the container and nothing else.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change landing while this
        // method runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // partway through this pass.
        com.fenbenix.chevron.viewModel.storelocator.StoreLocatorListItem viewModel = mViewModel;
        // These defaults stand in when the model or an observable is null. A value from a skipped
        // block is never written, because each setter below uses the same mask as its block.
        androidx.databinding.ObservableInt viewModelFeaturesCount = null;
        int viewModelFeaturesCountGet = 0;
        int dividerVisibility = 0;
        int featuresMoreVisibility = 0;
        java.lang.String featuresMoreText = null;
        int dieselVisibility = 0;
        int rewardsVisibility = 0;
        int chargeVisibility = 0;
        int extraMileVisibility = 0;
        int amazonLockerVisibility = 0;
        int carWashVisibility = 0;
        boolean viewModelCollapsedStateGet = false;
        boolean viewModelFeaturesCountNotZero = false;
        int containerVisibility = 0;

        // 0x3ff covers flags 0 to 9, every input bit; the higher bits are only set inside this
        // method as intermediate results.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x304 is flag 2 (count), flag 8 (model) and flag 9 (invalidate).
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.featuresCount
                    viewModelFeaturesCount = viewModel.getFeaturesCount();
                }
                // Moves slot 2's listener onto whichever count object is current, so a later set
                // on it reaches onFieldChange case 2.
                updateRegistration(2, viewModelFeaturesCount);

                // With count 6, the divider is VISIBLE and "+2" is shown with its gradient. With
                // count 3, the divider is VISIBLE and the label and gradient are GONE. A null
                // model or count leaves 0, so the divider is INVISIBLE, keeping its space, and the
                // label is GONE.
                if (viewModelFeaturesCount != null) {
                    // read viewModel.featuresCount.get()
                    viewModelFeaturesCountGet = viewModelFeaturesCount.get();
                }

                    // read viewModel.featuresCount.get() > 0
                    boolean hasFeatures = viewModelFeaturesCountGet > 0;
                    // read viewModel.featuresCount.get() > 4
                    boolean hasMoreFeatures = viewModelFeaturesCountGet > 4;
                if((dirtyFlags & 0x304L) != 0) {
                    if(hasFeatures) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(hasMoreFeatures) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    dividerVisibility = ((hasFeatures) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    featuresMoreVisibility = ((hasMoreFeatures) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // number of features beyond the first four
                    featuresMoreText = ("+" + (((viewModelFeaturesCountGet) - (4))));
            }
            // 0x37b is the six feature flags plus 0x300. The features holder itself has no slot;
            // only its six observables are registered, so it is re-read only when one of them or
            // the model changes.
            if ((dirtyFlags & 0x37bL) != 0) {
                    // read viewModel.features
                    com.fenbenix.chevron.view.storelocator.StoreFeaturesObservables viewModelFeatures = viewModel != null ? viewModel.getFeatures() : null;

                // Each feature block registers its own slot and flag (here slot 0, 0x1). A null
                // observable or false gives GONE, and true gives VISIBLE.
                if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.features.diesel
                        androidx.databinding.ObservableBoolean viewModelFeaturesDiesel = viewModelFeatures != null ? viewModelFeatures.getDiesel() : null;
                        updateRegistration(0, viewModelFeaturesDiesel);
                        boolean diesel = viewModelFeaturesDiesel != null ? viewModelFeaturesDiesel.get() : false;
                    if((dirtyFlags & 0x301L) != 0) {
                        if(diesel) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        dieselVisibility = ((diesel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.features.rewards
                        androidx.databinding.ObservableBoolean viewModelFeaturesRewards = viewModelFeatures != null ? viewModelFeatures.getRewards() : null;
                        updateRegistration(1, viewModelFeaturesRewards);
                        boolean rewards = viewModelFeaturesRewards != null ? viewModelFeaturesRewards.get() : false;
                    if((dirtyFlags & 0x302L) != 0) {
                        if(rewards) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        rewardsVisibility = ((rewards) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.features.charge
                        androidx.databinding.ObservableBoolean viewModelFeaturesCharge = viewModelFeatures != null ? viewModelFeatures.getCharge() : null;
                        updateRegistration(3, viewModelFeaturesCharge);
                        boolean charge = viewModelFeaturesCharge != null ? viewModelFeaturesCharge.get() : false;
                    if((dirtyFlags & 0x308L) != 0) {
                        if(charge) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        chargeVisibility = ((charge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read viewModel.features.extraMile
                        androidx.databinding.ObservableBoolean viewModelFeaturesExtraMile = viewModelFeatures != null ? viewModelFeatures.getExtraMile() : null;
                        updateRegistration(4, viewModelFeaturesExtraMile);
                        boolean extraMile = viewModelFeaturesExtraMile != null ? viewModelFeaturesExtraMile.get() : false;
                    if((dirtyFlags & 0x310L) != 0) {
                        if(extraMile) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        extraMileVisibility = ((extraMile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        // read viewModel.features.amazonLocker
                        androidx.databinding.ObservableBoolean viewModelFeaturesAmazonLocker = viewModelFeatures != null ? viewModelFeatures.getAmazonLocker() : null;
                        updateRegistration(5, viewModelFeaturesAmazonLocker);
                        boolean amazonLocker = viewModelFeaturesAmazonLocker != null ? viewModelFeaturesAmazonLocker.get() : false;
                    if((dirtyFlags & 0x320L) != 0) {
                        if(amazonLocker) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        amazonLockerVisibility = ((amazonLocker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        // read viewModel.features.carWash
                        androidx.databinding.ObservableBoolean viewModelFeaturesCarWash = viewModelFeatures != null ? viewModelFeatures.getCarWash() : null;
                        updateRegistration(6, viewModelFeaturesCarWash);
                        boolean carWash = viewModelFeaturesCarWash != null ? viewModelFeaturesCarWash.get() : false;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(carWash) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        carWashVisibility = ((carWash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The count flag is included with collapsedState because the container's visibility
            // depends on both.
            if ((dirtyFlags & 0x384L) != 0) {
                    // read viewModel.collapsedState
                    androidx.databinding.ObservableBoolean viewModelCollapsedState = viewModel != null ? viewModel.getCollapsedState() : null;
                    updateRegistration(7, viewModelCollapsedState);
                    // read viewModel.collapsedState.get()
                    viewModelCollapsedStateGet = viewModelCollapsedState != null ? viewModelCollapsedState.get() : false;
                // Of these two bits, only 0x20000000 (collapsed is true) is tested below; it makes
                // the count read lazy, like the && it stands for.
                if((dirtyFlags & 0x384L) != 0) {
                    if(viewModelCollapsedStateGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // The count is read again because, when only collapsedState changed, the 0x304 block was
        // skipped and the local count is still 0. For example, if collapsedState turns true with
        // count 3, the flags are 0x80, this block reads 3, and the container becomes VISIBLE.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.featuresCount
                    viewModelFeaturesCount = viewModel.getFeaturesCount();
                }
                // Registering slot 2 here as well keeps the count observed on passes where only
                // this branch read it.
                updateRegistration(2, viewModelFeaturesCount);

                if (viewModelFeaturesCount != null) {
                    // read viewModel.featuresCount.get()
                    viewModelFeaturesCountGet = viewModelFeaturesCount.get();
                }
                viewModelFeaturesCountNotZero = viewModelFeaturesCountGet != 0;
        }
        // When not collapsed, viewModelFeaturesCountNotZero stays false without reading the count,
        // so the container is GONE whatever the count.
        if ((dirtyFlags & 0x384L) != 0) {

                // the container is only shown while collapsed and with at least one feature
                boolean showContainer = viewModelCollapsedStateGet && viewModelFeaturesCountNotZero;
            if((dirtyFlags & 0x384L) != 0) {
                if(showContainer) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                containerVisibility = ((showContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x384L) != 0) {
            // Each setter from here on is guarded by the mask of the block that computed its
            // value, so a view is written only when its inputs were dirty in this pass.
            this.mboundView0.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on flag 9 from invalidateAll, not on model or field changes; the 4 is the
            // same limit the count block uses for its > 4 test and its "+N" label.
            DataBindingAdapters.setMaxVisibleChildren(this.mboundView2, 4);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.vStoreLocatorListItemAmazonLocker.setVisibility(amazonLockerVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.vStoreLocatorListItemCarwash.setVisibility(carWashVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.vStoreLocatorListItemCharge.setVisibility(chargeVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.vStoreLocatorListItemDiesel.setVisibility(dieselVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.vStoreLocatorListItemDivider.setVisibility(dividerVisibility);
            // The label text is set whenever the count block ran, even when the label is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStoreLocatorListItemFeaturesMore, featuresMoreText);
            this.vStoreLocatorListItemFeaturesMore.setVisibility(featuresMoreVisibility);
            // The gradient shares the label's visibility, so both appear only when there are more
            // than four features.
            this.vStoreLocatorListItemGradientView.setVisibility(featuresMoreVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.vStoreLocatorListItemExtramile.setVisibility(extraMileVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.vStoreLocatorListItemRewards.setVisibility(rewardsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.features.diesel
        flag 1 (0x2L): viewModel.features.rewards
        flag 2 (0x4L): viewModel.featuresCount
        flag 3 (0x8L): viewModel.features.charge
        flag 4 (0x10L): viewModel.features.extraMile
        flag 5 (0x20L): viewModel.features.amazonLocker
        flag 6 (0x40L): viewModel.features.carWash
        flag 7 (0x80L): viewModel.collapsedState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.collapsedState.get() && viewModel.featuresCount.get() != 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.collapsedState.get() && viewModel.featuresCount.get() != 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.features.extraMile.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.features.extraMile.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.features.diesel.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.features.diesel.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.features.amazonLocker.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.features.amazonLocker.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.features.carWash.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.features.carWash.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.features.rewards.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.features.rewards.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.featuresCount.get() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 23 (0x800000L): viewModel.featuresCount.get() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): viewModel.features.charge.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.features.charge.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.featuresCount.get() > 4 ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.featuresCount.get() > 4 ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.collapsedState.get() ? viewModel.featuresCount.get() != 0 : false
        flag 29 (0x20000000L): viewModel.collapsedState.get() ? viewModel.featuresCount.get() != 0 : false
    flag mapping end*/
}
