/*
 * Binds the receipt screen's views to a ReceiptActivityViewModel. Observable fields of the view
 * model and of its receipt drive text, colours, images and visibility, and three click targets
 * call back into the view model. A change arrives through onFieldChange or setViewModel, which
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads and re-registers only the observables whose masks match,
 * and writes only the views those bits govern. Bits 0x4000 (full invalidation) and 0x2000 (new
 * view model) are part of every read mask, so either one forces a full recompute. The included
 * toolbar, progress-bar and bs_error layouts share this binding's lifecycle owner, invalidation
 * and pending state, and they are bound at the end of each pass.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.model.PayMethod;
import com.fenbenix.common.utils.TextFilterUtils;

import support.outlined.text.helpers.FieldBuilder;

/**
 * Concrete binding for the receipt layout that is also the click target: the three OnClickListener
 * instances it creates pass their source id back to _internalCallbackOnClick.
 */
public class ActReceiptBindingImpl extends ActReceiptBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in this one, so mapBindings creates their bindings in the
     * given slots instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the size of the slot array that mapBindings fills: indices up to 45 hold this
        // layout's bound views, 46–48 hold included bindings and 49–53 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // The root (index 0) holds two includes whose bindings go to slots 47 and 48. The three
        // arrays are matched by position, so the tag name, slot and layout id must stay in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {47, 48},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        // The view at index 1 contains the toolbar include, whose binding lands in slot 46 and
        // becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {46},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
        // Views with no bound expression are found by id and mapped to the trailing slots 49–53,
        // so base-class fields such as the scroll view and the Venmo icon still get filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.sv_receipt, 49);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.divider_main_part, 50);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.iv_venmo, 51);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.tv_venmo, 52);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.iv_money_smile_cash, 53);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included progress-bar layout (slot 47). It receives the view model in passes
     * that carry 0x2000 or 0x4000, and it is invalidated, queried and bound together with this
     * binding.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    /**
     * Binding of the included bs_error layout (slot 48). Like the progress-bar include, it gets
     * the view model under the 0x6000 mask.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    /**
     * Contains the toolbar include, so giving it modalOrPromoVisibility also hides or shows the
     * toolbar.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView111;
    /**
     * Binding of the included toolbar (slot 46), nested inside mboundView1.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView32;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * Its visibility is set only from progressVisibility, the result of the modal and raw-receipt
     * decision.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView45;
    /**
     * Shares closeVisibility with ivClose. On full invalidation it also gets status-bar top
     * padding.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on:
     * mCallback20 is id 1 on tvPromoAction, mCallback21 is id 2 on ivClosePromo, and mCallback22
     * is id 3 on ivClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 54-slot array from tags, includes and
     * ids. The private constructor then unpacks that array.
     */
    public ActReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the view type the layout places there. A layout change that
     * moves a view must move its index here as well.
     */
    private ActReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registration slots, one for each localFieldId 0–13 used
        // by updateRegistration and onFieldChange. The listed slots fill the base class's named
        // view fields.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        // mapBindings located these views by their layout tags. Each tag is cleared once its view
        // is captured, here and for every bound view below.
        this.actReceiptPayMethodAmount.setTag(null);
        this.actReceiptPayMethodSubtitle.setTag(null);
        this.actReceiptPayMethodTitle.setTag(null);
        this.clVenmo.setTag(null);
        this.consPromo.setTag(null);
        this.ivClose.setTag(null);
        this.ivClosePromo.setTag(null);
        this.ivPromo.setTag(null);
        this.llReceipt.setTag(null);
        this.llRemaningBalance.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the included binding to this one, so the child's rebind
        // requests are passed up to this binding.
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[47];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[48];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[46];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.ProgressBar) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPromoAction.setTag(null);
        this.tvPromoSubTitle.setTag(null);
        this.tvPromoTitle.setTag(null);
        this.tvVenmoAmount.setTag(null);
        this.tvVenmoCashBack.setTag(null);
        this.tvVenmoCashBackAmount.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll, so the first pass, which wires them under
        // bit 0x4000, finds them already set.
        mCallback20 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. No view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks this binding and its three includes as entirely stale, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4000 belongs to every read mask,
                // so this single bit recomputes all values; it also replaces the initial -1. It is
                // the only bit that reattaches the click listeners and the inset adapters.
                mDirtyFlags = 0x4000L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any included binding still has unapplied changes. The lock
     * guards only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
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

    /**
     * Variable id 21 is the only id accepted, matching the id passed to notifyPropertyChanged in
     * setViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and sets bit 0x2000. Every read mask includes that bit, so the next
     * pass re-reads and re-registers every observable from the new object.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel ViewModel) {
        // Slot 13 watches the view model itself. Registering a new object drops the listener on
        // the previous one, and a null view model clears the slot.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 21 changed, then schedules a pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The same owner is forwarded to each of the three includes, which keep their own setting.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by the slot number used in
     * updateRegistration. Slot n sets dirty bit 1<<n: slot 11 (receipt) sets 0x800, and slot 13
     * sets 0x2000. The returned boolean tells the base class whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPromoActionBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPromoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoSubTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPromoSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsModal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPromoBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPromoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStoreIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPromoActionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPromoActionTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelReceipt((androidx.databinding.ObservableField<com.fenbenix.chevron.model.Receipt>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPromo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id an ObservableInt, ObservableBoolean or
     * ObservableField reports when its value is set. Any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModelPromoTitleColor(androidx.databinding.ObservableInt ViewModelPromoTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoActionBackground(androidx.databinding.ObservableInt ViewModelPromoActionBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoImage(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoSubTitleColor(androidx.databinding.ObservableInt ViewModelPromoSubTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModal(androidx.databinding.ObservableBoolean ViewModelIsModal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoBackground(androidx.databinding.ObservableInt ViewModelPromoBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreIcon(androidx.databinding.ObservableInt ViewModelStoreIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoActionTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoActionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoActionTextColor(androidx.databinding.ObservableInt ViewModelPromoActionTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceipt(androidx.databinding.ObservableField<com.fenbenix.chevron.model.Receipt> ViewModelReceipt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPromo(androidx.databinding.ObservableBoolean ViewModelIsPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, only a change reported with field id 0 counts. Any other property id
     * returns false and triggers no rebind from here.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. It reads and registers the observables whose masks
     * match, derives visibilities and fallback texts, then writes to views only under the masks
     * that changed. A value that is not read keeps its default, but the matching write is skipped
     * too, so its view keeps its old state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step. A change arriving after this sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one view model, even if setViewModel
        // runs meanwhile.
        com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel viewModel = mViewModel;
        // Defaults used when the view model or an observable is null: 0 for ints, false for
        // booleans and null for text.
        int viewModelPromoTitleColorGet = 0;
        int viewModelPromoActionBackgroundGet = 0;
        java.lang.String viewModelPromoImageGet = null;
        int viewModelPromoSubTitleColorGet = 0;
        java.lang.String viewModelPromoSubTitleGet = null;
        boolean viewModelPromoSubTitleIsEmpty = false;
        boolean viewModelIsModalGet = false;
        int viewModelPromoBackgroundGet = 0;
        java.lang.String viewModelPromoTitleGet = null;
        boolean viewModelPromoTitleIsEmpty = false;
        int viewModelStoreIconGet = 0;
        java.lang.String viewModelPromoActionTitleGet = null;
        boolean viewModelPromoActionTitleIsEmpty = false;
        int viewModelPromoActionTextColorGet = 0;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.Receipt> viewModelReceipt = null;
        com.fenbenix.chevron.model.Receipt viewModelReceiptGet = null;
        java.lang.String receiptPriceG = null;
        java.lang.String receiptCarWashPrice = null;
        java.lang.String receiptRawReceipt = null;
        java.lang.String receiptPaymentMethodDetailsText = null;
        java.lang.String receiptTax = null;
        java.lang.String receiptCarWashCode = null;
        java.lang.String receiptGiftCardBalance = null;
        java.lang.String receiptCarWashName = null;
        java.lang.String receiptFuelSale = null;
        java.lang.String receiptGallons = null;
        java.lang.String receiptProduct = null;
        java.lang.String receiptPaymentMethod = null;
        java.lang.String receiptTotalSale = null;
        java.lang.String receiptAddressLine = null;
        java.lang.String receiptCityState = null;
        java.lang.String venmoPayoutAmount = null;
        java.lang.String venmoCashBackText = null;
        int receiptPayMethodIcon = 0;
        boolean receiptHasVenmoPayout = false;
        boolean receiptNoVenmoPayout = false;
        boolean receiptRawReceiptIsEmpty = false;
        int priceGVisibility = 0;
        int rawReceiptVisibility = 0;
        int taxVisibility = 0;
        int carWashCodeVisibility = 0;
        int giftCardBalanceVisibility = 0;
        int carWashNameVisibility = 0;
        int fuelSaleVisibility = 0;
        int gallonsVisibility = 0;
        int productVisibility = 0;
        int totalSaleVisibility = 0;
        boolean viewModelIsPromoGet = false;
        boolean viewModelIsPromoNot = false;
        int promoVisibility = 0;
        int modalOrPromoVisibility = 0;
        int closeVisibility = 0;
        int progressVisibility = 0;

        // 0x7fff covers the fifteen bits that onFieldChange, setViewModel and invalidateAll can
        // set. With none of them set, no value is recomputed.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask is one field bit plus 0x6000, here 0x1 | 0x2000 | 0x4000. A
            // title-colour change alone (0x1) re-reads only this value, while a new view model or
            // full invalidation re-reads all of them.
            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromoTitleColor = null;

                    if (viewModel != null) {
                        // read viewModel.promoTitleColor
                        viewModelPromoTitleColor = viewModel.getPromoTitleColor();
                    }
                    // Registering in slot 0 moves the listener to whatever ObservableInt the view
                    // model now returns. A null value drops the old registration, so a replaced
                    // observable stops triggering rebinds.
                    updateRegistration(0, viewModelPromoTitleColor);


                    if (viewModelPromoTitleColor != null) {
                        // read viewModel.promoTitleColor.get()
                        viewModelPromoTitleColorGet = viewModelPromoTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromoActionBackground = null;

                    if (viewModel != null) {
                        // read viewModel.promoActionBackground
                        viewModelPromoActionBackground = viewModel.getPromoActionBackground();
                    }
                    updateRegistration(1, viewModelPromoActionBackground);


                    if (viewModelPromoActionBackground != null) {
                        // read viewModel.promoActionBackground.get()
                        viewModelPromoActionBackgroundGet = viewModelPromoActionBackground.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromoImage = null;

                    if (viewModel != null) {
                        // read viewModel.promoImage
                        viewModelPromoImage = viewModel.getPromoImage();
                    }
                    updateRegistration(2, viewModelPromoImage);


                    if (viewModelPromoImage != null) {
                        // read viewModel.promoImage.get()
                        viewModelPromoImageGet = viewModelPromoImage.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromoSubTitleColor = null;

                    if (viewModel != null) {
                        // read viewModel.promoSubTitleColor
                        viewModelPromoSubTitleColor = viewModel.getPromoSubTitleColor();
                    }
                    updateRegistration(3, viewModelPromoSubTitleColor);


                    if (viewModelPromoSubTitleColor != null) {
                        // read viewModel.promoSubTitleColor.get()
                        viewModelPromoSubTitleColorGet = viewModelPromoSubTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromoSubTitle = null;

                    if (viewModel != null) {
                        // read viewModel.promoSubTitle
                        viewModelPromoSubTitle = viewModel.getPromoSubTitle();
                    }
                    updateRegistration(4, viewModelPromoSubTitle);


                    if (viewModelPromoSubTitle != null) {
                        // read viewModel.promoSubTitle.get()
                        viewModelPromoSubTitleGet = viewModelPromoSubTitle.get();
                    }


                    // Only a non-null text can count as empty. A null subtitle leaves the flag
                    // false, so the default string below is not used and null is written.
                    if (viewModelPromoSubTitleGet != null) {
                        // read viewModel.promoSubTitle.get().isEmpty()
                        viewModelPromoSubTitleIsEmpty = viewModelPromoSubTitleGet.isEmpty();
                    }
                // Bits above 0x4000 are set only on the local copy, to record which branch was
                // taken. They never reach mDirtyFlags.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelPromoSubTitleIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // isModal is also read when only the receipt (0x800) or isPromo (0x1000) changed. The
            // close, toolbar-host and progress visibilities combine it with those values.
            if ((dirtyFlags & 0x7820L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsModal = null;

                    if (viewModel != null) {
                        // read viewModel.isModal
                        viewModelIsModal = viewModel.isModal();
                    }
                    updateRegistration(5, viewModelIsModal);


                    if (viewModelIsModal != null) {
                        // read viewModel.isModal.get()
                        viewModelIsModalGet = viewModelIsModal.get();
                    }
                // 0x7020 is the set of inputs for the modal-or-promo decision further down.
                if((dirtyFlags & 0x7020L) != 0) {
                    if(viewModelIsModalGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x6820 is the set of inputs for the progress bar. When isModal is true, the
                // 0x1000000 bit set here later causes the receipt's raw text to be read again.
                if((dirtyFlags & 0x6820L) != 0) {
                    if(viewModelIsModalGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromoBackground = null;

                    if (viewModel != null) {
                        // read viewModel.promoBackground
                        viewModelPromoBackground = viewModel.getPromoBackground();
                    }
                    updateRegistration(6, viewModelPromoBackground);


                    if (viewModelPromoBackground != null) {
                        // read viewModel.promoBackground.get()
                        viewModelPromoBackgroundGet = viewModelPromoBackground.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromoTitle = null;

                    if (viewModel != null) {
                        // read viewModel.promoTitle
                        viewModelPromoTitle = viewModel.getPromoTitle();
                    }
                    updateRegistration(7, viewModelPromoTitle);


                    if (viewModelPromoTitle != null) {
                        // read viewModel.promoTitle.get()
                        viewModelPromoTitleGet = viewModelPromoTitle.get();
                    }


                    if (viewModelPromoTitleGet != null) {
                        // read viewModel.promoTitle.get().isEmpty()
                        viewModelPromoTitleIsEmpty = viewModelPromoTitleGet.isEmpty();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelPromoTitleIsEmpty) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableInt viewModelStoreIcon = null;

                    if (viewModel != null) {
                        // read viewModel.getStoreIcon()
                        viewModelStoreIcon = viewModel.getStoreIcon();
                    }
                    updateRegistration(8, viewModelStoreIcon);


                    if (viewModelStoreIcon != null) {
                        // read viewModel.getStoreIcon().get()
                        viewModelStoreIconGet = viewModelStoreIcon.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromoActionTitle = null;

                    if (viewModel != null) {
                        // read viewModel.promoActionTitle
                        viewModelPromoActionTitle = viewModel.getPromoActionTitle();
                    }
                    updateRegistration(9, viewModelPromoActionTitle);


                    if (viewModelPromoActionTitle != null) {
                        // read viewModel.promoActionTitle.get()
                        viewModelPromoActionTitleGet = viewModelPromoActionTitle.get();
                    }


                    // As with the subtitle, only an empty action title, not a null one, selects
                    // the default string later.
                    if (viewModelPromoActionTitleGet != null) {
                        // read viewModel.promoActionTitle.get().isEmpty()
                        viewModelPromoActionTitleIsEmpty = viewModelPromoActionTitleGet.isEmpty();
                    }

                    if((dirtyFlags & 0x6200L) != 0) {
                        if(viewModelPromoActionTitleIsEmpty) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableInt viewModelPromoActionTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.promoActionTextColor
                        viewModelPromoActionTextColor = viewModel.getPromoActionTextColor();
                    }
                    updateRegistration(10, viewModelPromoActionTextColor);


                    if (viewModelPromoActionTextColor != null) {
                        // read viewModel.promoActionTextColor.get()
                        viewModelPromoActionTextColorGet = viewModelPromoActionTextColor.get();
                    }
            }
            // All receipt-derived texts and visibilities are recomputed together whenever the
            // receipt field (0x800) changes. A value added here must also be written in the 0x6800
            // write block below.
            if ((dirtyFlags & 0x6800L) != 0) {
                    com.fenbenix.chevron.model.VenmoPayout receiptVenmoPayout = null;
                    com.fenbenix.chevron.common.PayMethodType receiptPayMethodType = null;
                    com.fenbenix.chevron.common.Address receiptAddress = null;
                    java.lang.String receiptPaymentMethodDetails = null;
                    java.lang.String venmoPayoutPercentage = null;
                    java.lang.String addressCity = null;
                    java.lang.String addressState = null;

                    if (viewModel != null) {
                        // read viewModel.receipt
                        viewModelReceipt = viewModel.getReceipt();
                    }
                    // Slot 11 is registered again in the modal branch later, so both paths keep
                    // the receipt field observed.
                    updateRegistration(11, viewModelReceipt);


                    if (viewModelReceipt != null) {
                        // read viewModel.receipt.get()
                        viewModelReceiptGet = viewModelReceipt.get();
                    }


                    // With no receipt, every text stays null, every emptiness test below is true,
                    // and all optional rows end up GONE.
                    if (viewModelReceiptGet != null) {
                        receiptPriceG = viewModelReceiptGet.getPriceG();
                        receiptVenmoPayout = viewModelReceiptGet.getVenmoPayout();
                        receiptCarWashPrice = viewModelReceiptGet.getCarWashPrice();
                        receiptPayMethodType = viewModelReceiptGet.getPayMethodType();
                        receiptAddress = viewModelReceiptGet.getAddress();
                        receiptRawReceipt = viewModelReceiptGet.getRawReceipt();
                        receiptPaymentMethodDetails = viewModelReceiptGet.getPaymentMethodDetails();
                        receiptTax = viewModelReceiptGet.getTax();
                        receiptCarWashCode = viewModelReceiptGet.getCarWashCode();
                        receiptGiftCardBalance = viewModelReceiptGet.getGiftCardBalance();
                        receiptCarWashName = viewModelReceiptGet.getCarWashName();
                        receiptFuelSale = viewModelReceiptGet.getFuelSale();
                        receiptGallons = viewModelReceiptGet.getGallons();
                        receiptProduct = viewModelReceiptGet.getProduct();
                        receiptPaymentMethod = viewModelReceiptGet.getPaymentMethod();
                        receiptTotalSale = viewModelReceiptGet.getTotalSale();
                    }
                // TextUtils.isEmpty treats null and "" alike, so a row is hidden whether its value
                // is absent or blank. For example, a tax of "" gives taxVisibility GONE, while
                // "1.20" gives VISIBLE.
                boolean receiptPriceGIsEmpty = TextUtils.isEmpty(receiptPriceG);
                // Exactly one of these two flags is true. They drive the Venmo block and
                // mboundView32 in opposite directions.
                receiptHasVenmoPayout = (receiptVenmoPayout) != (null);
                receiptNoVenmoPayout = (receiptVenmoPayout) == (null);
                receiptPayMethodIcon = PayMethod.getIcon(receiptPayMethodType);
                receiptRawReceiptIsEmpty = TextUtils.isEmpty(receiptRawReceipt);
                receiptPaymentMethodDetailsText = TextFilterUtils.addZeroSpaceBeforeAt(receiptPaymentMethodDetails);
                boolean receiptTaxIsEmpty = TextUtils.isEmpty(receiptTax);
                boolean receiptCarWashCodeIsEmpty = TextUtils.isEmpty(receiptCarWashCode);
                boolean receiptGiftCardBalanceIsEmpty = TextUtils.isEmpty(receiptGiftCardBalance);
                boolean receiptCarWashNameIsEmpty = TextUtils.isEmpty(receiptCarWashName);
                boolean receiptFuelSaleIsEmpty = TextUtils.isEmpty(receiptFuelSale);
                boolean receiptGallonsIsEmpty = TextUtils.isEmpty(receiptGallons);
                boolean receiptProductIsEmpty = TextUtils.isEmpty(receiptProduct);
                boolean receiptTotalSaleIsEmpty = TextUtils.isEmpty(receiptTotalSale);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptPriceGIsEmpty) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptRawReceiptIsEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptTaxIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptCarWashCodeIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptGiftCardBalanceIsEmpty) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptCarWashNameIsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptFuelSaleIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptGallonsIsEmpty) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptProductIsEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(receiptTotalSaleIsEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Without a payout, the amount and percentage stay null, and the percentage is
                // still passed to the cash-back string below.
                if (receiptVenmoPayout != null) {
                    venmoPayoutAmount = receiptVenmoPayout.getPayoutAmount();
                    venmoPayoutPercentage = receiptVenmoPayout.getPercentage();
                }
                // Without an address, the address line, city and state all stay null before they
                // are combined.
                if (receiptAddress != null) {
                    addressState = receiptAddress.getState();
                    receiptAddressLine = receiptAddress.getAddressLine();
                    addressCity = receiptAddress.getCity();
                }
                // GONE rather than INVISIBLE is used, so a collapsed row takes no space in the
                // receipt list.
                priceGVisibility = ((receiptPriceGIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                rawReceiptVisibility = ((receiptRawReceiptIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                taxVisibility = ((receiptTaxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                carWashCodeVisibility = ((receiptCarWashCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                giftCardBalanceVisibility = ((receiptGiftCardBalanceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                carWashNameVisibility = ((receiptCarWashNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                fuelSaleVisibility = ((receiptFuelSaleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                gallonsVisibility = ((receiptGallonsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                productVisibility = ((receiptProductIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                totalSaleVisibility = ((receiptTotalSaleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Formats the cash-back text from the payout percentage with the view's resources.
                // This runs on every receipt change, including when there is no payout.
                venmoCashBackText = this.tvVenmoCashBack.getResources().getString(R.string.venmo_cash_back, venmoPayoutPercentage);
                // Joins city, then ", ", then state through two FieldBuilder.concat calls.
                receiptCityState = FieldBuilder.concat(FieldBuilder.concat(addressCity, ", "), addressState);
            }

            // isPromo feeds both the promo block (when a 0x7000 bit is set) and the modal-or-promo
            // decision, which also depends on isModal (0x20).
            if ((dirtyFlags & 0x7020L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsPromo = null;

                    if (viewModel != null) {
                        // read viewModel.isPromo
                        viewModelIsPromo = viewModel.isPromo();
                    }
                    updateRegistration(12, viewModelIsPromo);


                    if (viewModelIsPromo != null) {
                        // read viewModel.isPromo.get()
                        viewModelIsPromoGet = viewModelIsPromo.get();
                    }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelIsPromoGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // the promo block is hidden unless the view model reports a promo
                promoVisibility = (((dirtyFlags & 0x7000L) != 0 && !viewModelIsPromoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.isPromo.get()
                viewModelIsPromoNot = !viewModelIsPromoGet;
                // The negated value feeds the close-button decision below; with isPromo false it
                // is true.
                if((dirtyFlags & 0x7020L) != 0) {
                    if(viewModelIsPromoNot) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
        }
        // Runs for any change in isModal or isPromo, for a new view model, or for full
        // invalidation. Both inputs were read above under the same or wider masks.
        if ((dirtyFlags & 0x7020L) != 0) {
            // from here on this means "modal or promo"
            if (viewModelIsModalGet) {
                viewModelIsPromoGet = true;
            }
            // The close button is offered only for a modal receipt without a promo: modal true
            // with promo false gives true, and any promo gives false.
            boolean modalWithoutPromo = ((viewModelIsPromoNot) ? (viewModelIsModalGet) : (false));
            if((dirtyFlags & 0x7020L) != 0) {
                if(viewModelIsPromoGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x7020L) != 0) {
                if(modalWithoutPromo) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Worked cases: modal false and promo false leave mboundView1 VISIBLE and the close
            // views GONE. Modal true and promo false hide mboundView1 and show ivClose and
            // mboundView9. Promo true hides mboundView1 and both close views, whatever modal is.
            modalOrPromoVisibility = ((viewModelIsPromoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            closeVisibility = ((modalWithoutPromo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // empty texts fall back to the default promo strings
        if ((dirtyFlags & 0x6010L) != 0) {
            // The default applies only when the observed subtitle is an empty string, and only in
            // passes where the subtitle bits are dirty.
            if (viewModelPromoSubTitleIsEmpty) {
                viewModelPromoSubTitleGet = this.tvPromoSubTitle.getResources().getString(R.string.promo_sub_title);
            }
        } else {
            // Outside the subtitle mask the value is discarded. The write below is skipped under
            // the same mask, so the view keeps its text.
            viewModelPromoSubTitleGet = null;
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            if (viewModelPromoActionTitleIsEmpty) {
                viewModelPromoActionTitleGet = this.tvPromoAction.getResources().getString(R.string.promo_apply_now);
            }
        } else {
            viewModelPromoActionTitleGet = null;
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            if (viewModelPromoTitleIsEmpty) {
                viewModelPromoTitleGet = this.tvPromoTitle.getResources().getString(R.string.promo_title);
            }
        } else {
            viewModelPromoTitleGet = null;
        }
        // a modal receipt also needs the raw receipt to decide on the progress bar
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Reached only when isModal is true in a pass covering 0x6820. If the receipt section
            // already ran, this repeats its read; if only isModal changed (bit 0x20), this is the
            // only place the raw receipt text is fetched. The field read earlier is reused only
            // when the view model is null.
            androidx.databinding.ObservableField<com.fenbenix.chevron.model.Receipt> viewModelReceiptField = ((viewModel != null) ? (viewModel.getReceipt()) : (viewModelReceipt));
            updateRegistration(11, viewModelReceiptField);
            if (viewModelReceiptField != null) {
                viewModelReceiptGet = viewModelReceiptField.get();
            }
            if (viewModelReceiptGet != null) {
                receiptRawReceipt = viewModelReceiptGet.getRawReceipt();
            }
            // Emptiness is recomputed from the fresh raw text, so the progress decision uses the
            // current receipt.
            receiptRawReceiptIsEmpty = TextUtils.isEmpty(receiptRawReceipt);
            if((dirtyFlags & 0x6800L) != 0) {
                if(receiptRawReceiptIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // 0x6820 covers the receipt, isModal, a new view model and full invalidation, which are
        // all the inputs of the progress decision.
        if ((dirtyFlags & 0x6820L) != 0) {
            // progress is shown only for a modal receipt without raw text yet
            if (!viewModelIsModalGet) {
                // Reuses receiptRawReceiptIsEmpty, whose earlier value was already turned into
                // rawReceiptVisibility in the receipt section, so forcing it false here does not
                // change that row.
                receiptRawReceiptIsEmpty = false;
            }
            if((dirtyFlags & 0x6820L) != 0) {
                if(receiptRawReceiptIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Example: modal true with raw text "" or null gives VISIBLE, modal true with text
            // gives GONE, and modal false gives GONE in both cases.
            progressVisibility = ((receiptRawReceiptIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {
            // All receipt writes happen together under 0x6800. The total sale appears in three
            // views: this amount, mboundView31 and tvVenmoAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actReceiptPayMethodAmount, receiptTotalSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actReceiptPayMethodSubtitle, receiptPaymentMethodDetailsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actReceiptPayMethodTitle, receiptPaymentMethod);
            // The Venmo block and mboundView32 receive opposite booleans, has-payout and
            // no-payout.
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.clVenmo, receiptHasVenmoPayout);
            // The gift-card balance row and mboundView36 share one visibility, so they appear or
            // vanish together.
            this.llRemaningBalance.setVisibility(giftCardBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, receiptAddressLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, receiptCityState);
            // The car wash code's visibility governs two views, mboundView14 and mboundView15.
            this.mboundView14.setVisibility(carWashCodeVisibility);
            this.mboundView15.setVisibility(carWashCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, receiptCarWashCode);
            this.mboundView17.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, receiptProduct);
            this.mboundView19.setVisibility(gallonsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, receiptGallons);
            this.mboundView21.setVisibility(priceGVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, receiptPriceG);
            this.mboundView23.setVisibility(fuelSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, receiptFuelSale);
            this.mboundView25.setVisibility(carWashNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, receiptCarWashName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, receiptCarWashPrice);
            this.mboundView28.setVisibility(taxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, receiptTax);
            this.mboundView30.setVisibility(totalSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, receiptTotalSale);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.mboundView32, receiptNoVenmoPayout);
            this.mboundView36.setVisibility(giftCardBalanceVisibility);
            com.fenbenix.common.utils.DataBindingAdapters.drawableStartResId(this.mboundView38, receiptPayMethodIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, receiptGiftCardBalance);
            // The raw receipt text and its own visibility are set together here. The progress bar
            // is decided separately under 0x6820.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, receiptRawReceipt);
            this.mboundView44.setVisibility(rawReceiptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenmoAmount, receiptTotalSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenmoCashBack, venmoCashBackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenmoCashBackAmount, venmoPayoutAmount);
        }
        // Promo styling is written per field, each under its own mask, so a change to one promo
        // value rewrites only its own view.
        if ((dirtyFlags & 0x6040L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setBgResId(this.consPromo, viewModelPromoBackgroundGet);
        }
        // promoVisibility was computed from the fresh isPromo value under 0x7000: true keeps
        // consPromo VISIBLE and false hides it.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.consPromo.setVisibility(promoVisibility);
        }
        // Only full invalidation (0x4000) wires the click listeners and the inset adapters. A new
        // view model does not repeat this, because these calls depend on no bound value.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.ivClose.setOnClickListener(mCallback22);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarMarginTop(this.ivClose, true);
            // ivClose and ivClosePromo both lead to back() through their callbacks, while
            // tvPromoAction leads to actionClick().
            this.ivClosePromo.setOnClickListener(mCallback21);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.llReceipt, true);
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarPaddingTop(this.mboundView9, true);
            this.tvPromoAction.setOnClickListener(mCallback20);
        }
        // The close views and the toolbar host take the values from the modal-or-promo decision
        // above.
        if ((dirtyFlags & 0x7020L) != 0) {
            this.ivClose.setVisibility(closeVisibility);
            this.mboundView1.setVisibility(modalOrPromoVisibility);
            this.mboundView9.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.bindImageUrl(this.ivPromo, viewModelPromoImageGet);
        }
        // The includes get the view model on full invalidation or replacement of the view model,
        // not on individual field changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        // The store icon is passed as an int read from the view model; with no view model or
        // observable, it stays 0.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setImageViewResource(this.mboundView111, viewModelStoreIconGet);
        }
        // mboundView45 shows the result of the modal and raw-receipt decision.
        if ((dirtyFlags & 0x6820L) != 0) {
            this.mboundView45.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setBgResId(this.tvPromoAction, viewModelPromoActionBackgroundGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoAction, viewModelPromoActionTitleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The value goes straight to setTextColor as a colour int, and the default 0 is fully
            // transparent. The promo title and subtitle colours below behave the same way.
            this.tvPromoAction.setTextColor(viewModelPromoActionTextColorGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoSubTitle, viewModelPromoSubTitleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.tvPromoSubTitle.setTextColor(viewModelPromoSubTitleColorGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoTitle, viewModelPromoTitleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.tvPromoTitle.setTextColor(viewModelPromoTitleColorGet);
        }
        // Included bindings apply their own pending changes last, after two of them received the
        // view model above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired: ids 2 and 3 both call back(), and id 1 calls
        // actionClick().
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from ivClosePromo.
                    viewModel.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, the promo action click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from tvPromoAction.
                    viewModel.actionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenbenix.chevron.viewModel.fueling.ReceiptActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from ivClose, the close button that is visible only for a modal
                    // receipt without a promo.
                    viewModel.back();
                }
                break;
            }
        }
    }
}
