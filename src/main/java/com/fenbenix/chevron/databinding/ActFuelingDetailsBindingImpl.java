/*
 * Binds the fueling details screen layout to a FuelingDetailsActivityViewModel through AndroidX
 * data binding, along with three nested bindings for included layouts. The constructor unpacks the
 * inflated views from a 25-slot array, clears their tags and creates seven click listeners that
 * all route back into _internalCallbackOnClick by source id. Changes reach the binding through
 * setViewModel or onFieldChange, which set bits in the shared mDirtyFlags field under a lock and
 * ask for a rebind. executeBindings then takes and clears those bits, reads only the view model
 * values those bits cover, and pushes the results into the views and child bindings. Bits 0 to 8
 * track inputs, while higher bits are set only in a local copy during executeBindings to mark
 * which side of a conditional needs a further read.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so each generated OnClickListener, created with a numeric
 * source id, calls back into _internalCallbackOnClick on this instance.
 */
public class ActFuelingDetailsBindingImpl extends ActFuelingDetailsBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts: the root view in slot 0 embeds the
     * progress bar and error layouts into slots 19 and 20, and the view in slot 2 embeds the pump
     * number header into slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (17 and 21 to 24), so
     * mapBindings can still place those views into the array the superclass constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 must match the slot count passed to mapBindings in the public constructor,
        // or slot indexes used below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {19, 20},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        sIncludes.setIncludes(2, 
            new String[] {"act_fueling_header_pump_number"},
            new int[] {18},
            new int[] {com.fenbenix.chevron.R.layout.act_fueling_header_pump_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_fueling__delimiter_layout, 17);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_fueling__action_layout, 21);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_fueling__current_action, 22);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_fueling__next_action, 23);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_fueling__details_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included child bindings are linked to this one with setContainedBinding, and they are
     * invalidated, checked for pending work, given the lifecycle owner and rebound together with
     * this binding.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Row for the selected payment method, shown only when one is selected; its icon goes to
     * mboundView11 and its text to mboundView12, and a tap opens payment methods through source id
     * 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 and mboundView15 swap visibility depending on whether a rewards account is
     * selected, and a tap on either of them calls onRewardsClick.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Header child binding that receives the pumpNumber ObservableInt itself rather than its
     * current int value.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.ActFuelingHeaderPumpNumberBinding mboundView2;
    /**
     * A tap here calls viewModel.back() through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView6 is shown only when both the car wash name and price are empty; mboundView7 takes
     * the opposite visibility and shows the formatted name and price as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shares the car wash visibility with actFuelingDetailsCarWash, so both hide together when the
     * car wash list is empty.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated view tree once and returns the 25-slot array that the private
     * constructor unpacks by fixed index.
     */
    public ActFuelingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActFuelingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching localFieldId 0 to 7 in
        // onFieldChange. Each cast below assumes that the layout put a view of that type into that
        // slot.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Views with binding expressions have their tags cleared once their slots are captured;
        // views reached only through sViewsWithIds keep their tags.
        this.actFuelingActionBtn.setTag(null);
        this.actFuelingDetailsCarWash.setTag(null);
        this.actFuelingDetailsPaypal.setTag(null);
        this.actFuelingTopLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[19];
        // Links the included binding to this one as its container, before any values are pushed
        // into it.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[20];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.fenbenix.chevron.databinding.ActFuelingHeaderPumpNumberBinding) bindings[18];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.vStatusBg.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id from 1 to 7. executeBindings attaches the listeners
        // under bit 0x100, and _internalCallbackOnClick dispatches on the id, so the ids and the
        // switch cases must stay paired.
        mCallback82 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 7);
        mCallback80 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with bit 8 alone is enough, because every mask built from bits 0 to
        // 8 in executeBindings includes 0x100, so a full pass covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The children keep their own dirty state, so they are invalidated separately before the
        // rebind is requested.
        mboundView2.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use; the method returns true if this
        // binding or any of its three children still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter used by callers that know only the variable id. Only id 21 is accepted
        // and forwarded to setViewModel; any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel ViewModel) {
        // Registers the view model itself as local field 6. Its own change notifications with
        // field id 0 then set bit 0x40 again through onFieldChange, and any registration on a
        // previous view model is replaced.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every input mask in executeBindings, so a new view model
            // refreshes every view. notifyPropertyChanged(21) tells observers of this binding that
            // the variable changed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 pumpNumber, 1 car wash price, 2
        // car wash name, 3 rewards account, 4 pay method, 5 subtitle, 6 the view model and 7
        // inProgress. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPumpNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCarWashPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCarWashName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedRewardsAccount((androidx.databinding.ObservableField<com.fenbenix.chevron.model.RewardsAccount>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPayMethod((androidx.databinding.ObservableField<com.fenbenix.chevron.model.PayMethod>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<com.fenbenix.common.utils.StringFormatter>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPumpNumber(androidx.databinding.ObservableInt ViewModelPumpNumber, int fieldId) {
        // Each handler reacts only to field id 0, the whole-object change that ObservableInt,
        // ObservableBoolean and ObservableField send when set. It ORs in its own bit under the
        // lock; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCarWashPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCarWashPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCarWashName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCarWashName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRewardsAccount(androidx.databinding.ObservableField<com.fenbenix.chevron.model.RewardsAccount> ViewModelSelectedRewardsAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPayMethod(androidx.databinding.ObservableField<com.fenbenix.chevron.model.PayMethod> ViewModelSelectedPayMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<com.fenbenix.common.utils.StringFormatter> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel ViewModel, int fieldId) {
        // Field id 0 from the view model means any of its properties may have changed, so it marks
        // the same bit as replacing the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model, even if setViewModel
        // replaces it meanwhile; null leaves every derived value at its default below.
        com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPumpNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCarWashPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCarWashName = null;
        java.lang.String viewModelSelectedCarWashPriceGet = null;
        java.lang.String viewModelSelectedCarWashNameGet = null;
        java.lang.String carWashNamePriceText = null;
        boolean carWashNameEmpty = false;
        boolean carWashPriceEmpty = false;
        boolean carWashNameAndPriceEmpty = false;
        int carWashTextVisibility = 0;
        int noCarWashTextVisibility = 0;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.RewardsAccount> viewModelSelectedRewardsAccount = null;
        com.fenbenix.chevron.model.RewardsAccount viewModelSelectedRewardsAccountGet = null;
        boolean viewModelSelectedRewardsAccountNotNull = false;
        boolean viewModelSelectedRewardsAccountNull = false;
        int rewardsAccountVisibility = 0;
        int noRewardsAccountVisibility = 0;
        java.util.ArrayList<com.fenbenix.chevron.common.CarWash> viewModelCarWashes = null;
        boolean viewModelCarWashesIsEmpty = false;
        int carWashVisibility = 0;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.PayMethod> viewModelSelectedPayMethod = null;
        com.fenbenix.chevron.model.PayMethod viewModelSelectedPayMethodGet = null;
        com.fenbenix.chevron.common.PayMethodType viewModelSelectedPayMethodType = null;
        int viewModelSelectedPayMethodIcon = 0;
        boolean viewModelSelectedPayMethodNull = false;
        int payMethodLayoutVisibility = 0;
        int paypalVisibility = 0;
        boolean viewModelSelectedPayMethodTypeIsCard = false;
        java.lang.String viewModelSelectedPayMethodTypeName = null;
        java.lang.String viewModelSelectedPayMethodIdentifier = null;
        java.lang.String payMethodText = null;
        androidx.databinding.ObservableField<com.fenbenix.common.utils.StringFormatter> viewModelSubtitle = null;
        com.fenbenix.common.utils.StringFormatter viewModelSubtitleGet = null;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean notInProgress = false;
        boolean payMethodSelected = false;
        boolean actionEnabled = false;

        // 0x1ff covers bits 0 to 8, which are all the tracked inputs; the higher bits are set only
        // inside this local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is pumpNumber (0x1), plus the view model (0x40), plus a full refresh (0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pumpNumber
                        viewModelPumpNumber = viewModel.getPumpNumber();
                    }
                    // Moves local field 0 onto whatever observable the current view model returns.
                    // With a null view model a null is passed here, which drops the old
                    // registration.
                    updateRegistration(0, viewModelPumpNumber);


                    if (viewModelPumpNumber != null) {
                        // read viewModel.pumpNumber.get()
                        viewModelPumpNumber.get();
                    }
            }
            // 0x146 is price (0x2), name (0x4), the view model and a full refresh. Both fields are
            // read together because the formatted text and the visibility depend on both of them.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCarWashPrice
                        viewModelSelectedCarWashPrice = viewModel.getSelectedCarWashPrice();
                        // read viewModel.selectedCarWashName
                        viewModelSelectedCarWashName = viewModel.getSelectedCarWashName();
                    }
                    updateRegistration(1, viewModelSelectedCarWashPrice);
                    updateRegistration(2, viewModelSelectedCarWashName);


                    if (viewModelSelectedCarWashPrice != null) {
                        // read viewModel.selectedCarWashPrice.get()
                        viewModelSelectedCarWashPriceGet = viewModelSelectedCarWashPrice.get();
                    }
                    if (viewModelSelectedCarWashName != null) {
                        // read viewModel.selectedCarWashName.get()
                        viewModelSelectedCarWashNameGet = viewModelSelectedCarWashName.get();
                    }

                    // The format string is filled even when either value is null; the visibility
                    // logic further down decides whether the text is shown at all.
                    carWashNamePriceText = mboundView7.getResources().getString(com.fenbenix.chevron.R.string.carwash_name_price_format, viewModelSelectedCarWashNameGet, viewModelSelectedCarWashPriceGet);
                    carWashNameEmpty = android.text.TextUtils.isEmpty(viewModelSelectedCarWashNameGet);
                    // Bit 0x400000 records that the name is empty, so the price must also be
                    // checked further down; bit 0x200000 marks the other branch, which needs no
                    // further read.
                    if((dirtyFlags & 0x146L) != 0) {
                        if(carWashNameEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            // 0x148 adds the rewards account (0x8). A null account hides mboundView14 and shows
            // mboundView15, and a non-null account does the reverse.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRewardsAccount
                        viewModelSelectedRewardsAccount = viewModel.getSelectedRewardsAccount();
                    }
                    updateRegistration(3, viewModelSelectedRewardsAccount);


                    if (viewModelSelectedRewardsAccount != null) {
                        // read viewModel.selectedRewardsAccount.get()
                        viewModelSelectedRewardsAccountGet = viewModelSelectedRewardsAccount.get();
                    }

                    viewModelSelectedRewardsAccountNotNull = viewModelSelectedRewardsAccountGet != null;
                    viewModelSelectedRewardsAccountNull = viewModelSelectedRewardsAccountGet == null;
                    if((dirtyFlags & 0x148L) != 0) {
                        if(viewModelSelectedRewardsAccountNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x148L) != 0) {
                        if(viewModelSelectedRewardsAccountNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read viewModel.selectedRewardsAccount != null ? View.GONE : View.VISIBLE
                    noRewardsAccountVisibility = viewModelSelectedRewardsAccountNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.selectedRewardsAccount == null ? View.GONE : View.VISIBLE
                    rewardsAccountVisibility = viewModelSelectedRewardsAccountNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Only a view model change or a full refresh (0x140) triggers this block. carWashes
            // has no registration, so a change inside the list appears only after the view model
            // is set again or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carWashes
                        viewModelCarWashes = viewModel.getCarWashes();
                    }


                    // A null list leaves isEmpty false, so the car wash views stay VISIBLE; only a
                    // non-null empty list hides them.
                    if (viewModelCarWashes != null) {
                        // read viewModel.carWashes.isEmpty()
                        viewModelCarWashesIsEmpty = viewModelCarWashes.isEmpty();
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(viewModelCarWashesIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.carWashes.isEmpty() ? View.GONE : View.VISIBLE
                    carWashVisibility = viewModelCarWashesIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x150 adds the pay method (0x10). getIcon is called with null when nothing is
            // selected.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPayMethod
                        viewModelSelectedPayMethod = viewModel.getSelectedPayMethod();
                    }
                    updateRegistration(4, viewModelSelectedPayMethod);


                    if (viewModelSelectedPayMethod != null) {
                        // read viewModel.selectedPayMethod.get()
                        viewModelSelectedPayMethodGet = viewModelSelectedPayMethod.get();
                    }

                    // read PayMethod.getIcon(viewModel.selectedPayMethod.get())
                    viewModelSelectedPayMethodIcon = com.fenbenix.chevron.model.PayMethod.getIcon(viewModelSelectedPayMethodGet);
                    // read viewModel.selectedPayMethod.get() == null
                    viewModelSelectedPayMethodNull = viewModelSelectedPayMethodGet == null;
                    if((dirtyFlags & 0x150L) != 0) {
                        if(viewModelSelectedPayMethodNull) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    if (viewModelSelectedPayMethodGet != null) {
                        // read viewModel.selectedPayMethod.get().getType()
                        viewModelSelectedPayMethodType = viewModelSelectedPayMethodGet.getType();
                    }
                    // read viewModel.selectedPayMethod.get() == null ? View.GONE : View.VISIBLE
                    payMethodLayoutVisibility = viewModelSelectedPayMethodNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.selectedPayMethod.get() == null ? View.VISIBLE : View.GONE
                    paypalVisibility = viewModelSelectedPayMethodNull ? android.view.View.VISIBLE : android.view.View.GONE;


                    // A null pay method or type leaves isCard false. The identifier branch
                    // (0x2000000) is then chosen, and payMethodText is built from a null
                    // identifier while the row is hidden.
                    if (viewModelSelectedPayMethodType != null) {
                        // read viewModel.selectedPayMethod.get().getType().isCard()
                        viewModelSelectedPayMethodTypeIsCard = viewModelSelectedPayMethodType.isCard();
                    }
                    // 0x4000000 asks for the type name further down and 0x2000000 for the
                    // identifier; this block sets only one of the two, so only one value is read
                    // per pass.
                    if((dirtyFlags & 0x150L) != 0) {
                        if(viewModelSelectedPayMethodTypeIsCard) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
            }
            // 0x160 adds the subtitle (0x20); the formatter object is passed on as is, not turned
            // into a string here.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0x1d0 is pay method (0x10), view model (0x40), inProgress (0x80) and a full refresh,
            // because the action button's enabled state depends on both progress and whether a pay
            // method is selected.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(7, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }

                    // read !viewModel.inProgress.get()
                    notInProgress = !viewModelInProgressGet;
                    // When not in progress, bit 0x1000000 asks for the pay method null check
                    // further down; while in progress the button is disabled anyway and that read
                    // is skipped.
                    if((dirtyFlags & 0x1d0L) != 0) {
                        if(notInProgress) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
            }
        }
        // flags set above for the dependent reads below
        if ((dirtyFlags & 0x400000L) != 0) {

                // read TextUtils.isEmpty(viewModel.selectedCarWashPrice.get())
                carWashPriceEmpty = android.text.TextUtils.isEmpty(viewModelSelectedCarWashPriceGet);
        }
        // Runs only when the pay method block found a card type; the type is non-null then, since
        // isCard could only be true from a non-null type.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModelSelectedPayMethodType != null) {
                    // read viewModel.selectedPayMethod.get().getType().getTypeName()
                    viewModelSelectedPayMethodTypeName = viewModelSelectedPayMethodType.getTypeName();
                }
        }
        // Re-reads selectedPayMethod because this block can run when only inProgress changed. In
        // that case the 0x150 block was skipped and the local pay method is still null. Example:
        // dirty bit 0x80 with inProgress false gives 0x1000000, so the current pay method is
        // fetched here before it is tested for null.
        if ((dirtyFlags & 0x3000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPayMethod
                    viewModelSelectedPayMethod = viewModel.getSelectedPayMethod();
                }
                // Uses the same local field 4 as the 0x150 block, so both reads keep watching the
                // same pay method observable.
                updateRegistration(4, viewModelSelectedPayMethod);


                if (viewModelSelectedPayMethod != null) {
                    // read viewModel.selectedPayMethod.get()
                    viewModelSelectedPayMethodGet = viewModelSelectedPayMethod.get();
                }

                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModelSelectedPayMethodGet != null) {
                        // read viewModel.selectedPayMethod.get().getIdentifier()
                        viewModelSelectedPayMethodIdentifier = viewModelSelectedPayMethodGet.getIdentifier();
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read viewModel.selectedPayMethod.get() != null
                    payMethodSelected = viewModelSelectedPayMethodGet != null;
                }
        }
        // Example: an empty name and a null price make carWashNameEmpty true and then
        // carWashPriceEmpty true through bit 0x400000, so mboundView7 is GONE and mboundView6 is
        // VISIBLE. A non-empty name with an empty price keeps the combined value false and the
        // formatted text shown.
        if ((dirtyFlags & 0x146L) != 0) {

                // both the car wash name and its price are empty
                carWashNameAndPriceEmpty = carWashNameEmpty ? carWashPriceEmpty : false;
                if((dirtyFlags & 0x146L) != 0) {
                    if(carWashNameAndPriceEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                carWashTextVisibility = carWashNameAndPriceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                noCarWashTextVisibility = carWashNameAndPriceEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: inProgress false with a selected pay method gives true; inProgress true gives
        // false without looking at the pay method.
        if ((dirtyFlags & 0x1d0L) != 0) {

                // read !viewModel.inProgress.get() ? viewModel.selectedPayMethod.get() != null : false
                actionEnabled = notInProgress ? payMethodSelected : false;
        }
        // Card types show the type name and other types show the identifier; the chosen value
        // passes through addZeroSpaceBeforeAt before it is set on mboundView12.
        if ((dirtyFlags & 0x150L) != 0) {

                // read TextFilterUtils.addZeroSpaceBeforeAt(isCard ? typeName : identifier)
                payMethodText = com.fenbenix.common.utils.TextFilterUtils.addZeroSpaceBeforeAt(!viewModelSelectedPayMethodTypeIsCard ? viewModelSelectedPayMethodIdentifier : viewModelSelectedPayMethodTypeName);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.actFuelingActionBtn.setEnabled(actionEnabled);
        }
        // Bit 0x100 is set only by invalidateAll. Listeners, bottom navigation padding, fullscreen
        // layout and status bar height are therefore applied on the first pass and after each full
        // invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actFuelingActionBtn.setOnClickListener(mCallback84);
            // getDimension returns the spacing_16 dimension already converted to pixels for the
            // current display.
            com.fenbenix.common.utils.DataBindingAdapters.addNavigationPaddingBottom(this.actFuelingActionBtn, this.actFuelingActionBtn.getResources().getDimension(com.fenbenix.chevron.R.dimen.spacing_16));
            this.actFuelingDetailsCarWash.setOnClickListener(mCallback79);
            this.actFuelingDetailsPaypal.setOnClickListener(mCallback80);
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            this.mboundView10.setOnClickListener(mCallback81);
            this.mboundView14.setOnClickListener(mCallback82);
            this.mboundView15.setOnClickListener(mCallback83);
            this.mboundView4.setOnClickListener(mCallback78);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarHeight(this.vStatusBg, true);
        }
        // The included progress and error layouts receive the whole view model, and only when it
        // is replaced or on a full refresh.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actFuelingDetailsCarWash.setVisibility(carWashVisibility);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView8.setVisibility(carWashVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.actFuelingDetailsPaypal.setVisibility(paypalVisibility);
            this.mboundView10.setVisibility(payMethodLayoutVisibility);
            com.fenbenix.common.utils.DataBindingAdapters.setImageViewResource(this.mboundView11, viewModelSelectedPayMethodIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, payMethodText);
            // mboundView13 gets its visibility from isCard here but its text from the subtitle
            // block below, so the two are refreshed by different bits.
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.mboundView13, viewModelSelectedPayMethodTypeIsCard);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Both animations are loaded from resources again on each subtitle change and handed
            // to the adapter together with the new formatter.
            com.fenbenix.common.utils.DataBindingAdapters.setFormattedTextAnimated(this.mboundView13, viewModelSubtitleGet, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_in), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_out));
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView14.setVisibility(rewardsAccountVisibility);
            this.mboundView15.setVisibility(noRewardsAccountVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The header gets the observable itself, so a pumpNumber value change alone (bit 0x1)
            // reaches it only through this call when the observable is re-read.
            this.mboundView2.setViewModel(viewModelPumpNumber);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.mboundView6.setVisibility(noCarWashTextVisibility);
            this.mboundView7.setVisibility(carWashTextVisibility);
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtml(this.mboundView7, carWashNamePriceText);
        }
        // The children run their own pending bindings after this binding has given them new
        // values, within the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 mboundView4, 2
        // actFuelingDetailsCarWash, 3 actFuelingDetailsPaypal, 4 mboundView10, 5 mboundView14, 6
        // mboundView15 and 7 the action button. An unknown id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                // With no view model set, the click is ignored rather than failing.
                if (viewModel != null) {
                    // viewModel.back()
                    viewModel.back();
                }
                break;
            }
            case 2: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onCarWash()
                    viewModel.onCarWash();
                }
                break;
            }
            case 3: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.openPaymentMethods()
                    viewModel.openPaymentMethods();
                }
                break;
            }
            // Id 4 comes from the selected pay method row and id 3 from the view shown when none
            // is selected, so either visible state leads to openPaymentMethods.
            case 4: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.openPaymentMethods()
                    viewModel.openPaymentMethods();
                }
                break;
            }
            case 5: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onRewardsClick()
                    viewModel.onRewardsClick();
                }
                break;
            }
            // Ids 5 and 6 come from the two rewards texts, only one of which is visible at a time,
            // and both call onRewardsClick.
            case 6: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onRewardsClick()
                    viewModel.onRewardsClick();
                }
                break;
            }
            // Id 7 comes from the action button, which executeBindings enables only when not in
            // progress and a pay method is selected; a disabled button delivers no clicks.
            case 7: {
                com.fenbenix.chevron.viewModel.fueling.FuelingDetailsActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onStartFueling()
                    viewModel.onStartFueling();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pumpNumber
        flag 1 (0x2L): viewModel.selectedCarWashPrice
        flag 2 (0x4L): viewModel.selectedCarWashName
        flag 3 (0x8L): viewModel.selectedRewardsAccount
        flag 4 (0x10L): viewModel.selectedPayMethod
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.inProgress
        flag 8 (0x100L): all bindings invalidated
    flag mapping end*/
}
