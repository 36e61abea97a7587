/*
 * Binds a RegisterLinkPaymentActivityViewModel to a screen made of a root FrameLayout, a
 * progress-bar include, an error include and rows of text and image views. Their visibility,
 * alpha, end drawable, text and enabled state follow the view model's ObservableBoolean fields.
 * Each observable is registered under a local id from 0 to 13, with the view model itself at 10,
 * and a change sets the matching bit in mDirtyFlags; bit 0x4000 requests a full rebind.
 * executeBindings takes and clears those bits, re-reads only the observables whose masks they hit
 * and pushes the derived values to the views, then rebinds both includes. Clicks on six views go
 * through one listener type that carries a source id, which _internalCallbackOnClick maps to a
 * view model method.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

/**
 * Implements the click Listener interface itself, so every view listener built in the constructor
 * calls back into _internalCallbackOnClick on this object with its own source id.
 */
public class ActRegisterLinkPaymentBindingImpl extends ActRegisterLinkPaymentBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root. It is shared by every instance and handed to
     * mapBindings, which inflates the includes into their slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the slots in the bindings array where
     * mapBindings stores them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array, and it must match the count passed to mapBindings
        // in the public constructor. Slots 0 to 17 hold views found by index, 18 and 19 the
        // includes, and 20 to 22 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Both includes hang off the root at index 0. The layout names pair by position with slots
        // 18 and 19 and with the two layout resources, so the three arrays must stay the same
        // length and order.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {18, 19},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20, 21 and 22 are filled by view id. The constructor passes them to the
        // superclass, where they become the top bar, the header and the tv_pay_with_phone fields.
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_link_paypal__top_bar, 20);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_link_payment__header, 21);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.tv_pay_with_phone, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the progress-bar include taken from slot 18. The constructor registers it as a
     * contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    /**
     * Binding of the error include taken from slot 19. Besides the same forwarding as the
     * progress-bar include, executeBindings hands it this binding's view model.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * The six click listeners are built in the constructor with source ids 1 to 6. They are
     * attached to their views only when executeBindings sees the full-rebind bit 0x4000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflating the binding: it maps the inflated view tree into a 23-slot array,
     * then delegates to the private constructor, which casts each slot to its view type.
     */
    public ActRegisterLinkPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same 23 slots. A view of the wrong
     * type in any slot fails at its cast here.
     */
    private ActRegisterLinkPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, that onFieldChange and
        // updateRegistration use. Adding an observable means raising this count and adding a case
        // to onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            );
        // Views located by index have their tag reset to null once mapped. The id-only views in
        // slots 20 to 22 are left as they are.
        this.actLinkPaymentSkip.setTag(null);
        this.actLinkPaypalBottomText.setTag(null);
        this.actPaymentMethodRvItemImageClose.setTag(null);
        this.giftCardDisabledText.setTag(null);
        this.imageGiftCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[18];
        // Registering the include as contained ties it to this binding, and executeBindings later
        // rebinds it through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[19];
        setContainedBinding(this.mboundView02);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddGiftCard.setTag(null);
        // Stores this binding on the root view so that later lookups from the root find this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback128 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Source ids decide the click action: 1 on the skip view calls onSkip, 2 on mboundView5
        // calls onAddPlccClicked, 3 on mboundView7 calls onAddCreditCardClicked, 4 on mboundView9
        // calls onPayPalLink, 5 on mboundView11 calls onVenmoLink and 6 on mboundView13 calls
        // onAddGiftCardClicked.
        mCallback132 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 5);
        mCallback129 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        // The constructor ends by requesting a full rebind, so the first executeBindings pass sets
        // up listeners and view state even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Marks everything stale, cascades to both includes and schedules a rebind. Only bit 0x4000 is
     * set, because every block in executeBindings tests a mask that contains 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4000 already selects every block.
                // Any other bits pending at that moment are dropped.
                mDirtyFlags = 0x4000L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit set, or while either include still has
     * pending work. The includes are checked outside the lock because they keep their own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
     * Only variable id 21 is accepted, and it must be a RegisterLinkPaymentActivityViewModel or
     * null, or the cast throws ClassCastException. Any other id is ignored and returns false, so
     * the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, or null, and schedules a rebind. The new value takes effect only
     * in the next executeBindings pass, not in this call.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel ViewModel) {
        // Moves local slot 10 to the new view model, so that its change notifications reach
        // onChangeViewModel. A null argument leaves slot 10 with nothing to observe.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every block mask in executeBindings, so a new view model
            // re-reads every observable and re-registers each one against the new instance.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners observing this binding that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to both includes, so that any lifecycle-aware bindings
     * inside them observe under the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification from local slot localFieldId to the handler for that
     * observable. The cases must match the ids used in updateRegistration calls, and an unknown
     * slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanShowPayPal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanAddVenmo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCanShowPlcc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCanShowOpenLoop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCanAddGiftCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCanAddPlcc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCanAddPayPal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCanShowGiftCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCanShowGPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsVenmoAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelCanAddOpenLoop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelCanShowVenmo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only field id 0 counts as a change. It sets one
     * dirty bit under the lock and returns true so that a rebind is requested. Here canShowPayPal
     * sets 0x1, which executeBindings tests in mask 0x4401.
     */
    private boolean onChangeViewModelCanShowPayPal(androidx.databinding.ObservableBoolean ViewModelCanShowPayPal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * canAddVenmo sets 0x2, which selects the block that computes alpha and end drawable for
     * mboundView11.
     */
    private boolean onChangeViewModelCanAddVenmo(androidx.databinding.ObservableBoolean ViewModelCanAddVenmo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * canShowPlcc sets 0x4, which drives the visibility of mboundView5 and mboundView6.
     */
    private boolean onChangeViewModelCanShowPlcc(androidx.databinding.ObservableBoolean ViewModelCanShowPlcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowOpenLoop(androidx.databinding.ObservableBoolean ViewModelCanShowOpenLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * canAddGiftCard sets 0x10, which drives the alpha of three gift-card views, the close-icon
     * drawable and giftCardDisabledText.
     */
    private boolean onChangeViewModelCanAddGiftCard(androidx.databinding.ObservableBoolean ViewModelCanAddGiftCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAddPlcc(androidx.databinding.ObservableBoolean ViewModelCanAddPlcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAddPayPal(androidx.databinding.ObservableBoolean ViewModelCanAddPayPal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowGiftCard(androidx.databinding.ObservableBoolean ViewModelCanShowGiftCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * canShowGPay sets 0x100, which selects the bottom-text string and the visibility of
     * mboundView3 and mboundView4.
     */
    private boolean onChangeViewModelCanShowGPay(androidx.databinding.ObservableBoolean ViewModelCanShowGPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * isVenmoAvailable sets 0x200. That bit belongs to mask 0x6600, so a change here re-reads
     * canShowVenmo as well as isVenmoAvailable.
     */
    private boolean onChangeViewModelIsVenmoAvailable(androidx.databinding.ObservableBoolean ViewModelIsVenmoAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model's own notifications only count when the field id is 0. Any other property id
     * it sends is ignored, because its observable fields are observed one by one in their own
     * slots.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * inProgress sets 0x800, which feeds mask 0x4c00 and the enabled state of the skip view.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAddOpenLoop(androidx.databinding.ObservableBoolean ViewModelCanAddOpenLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * canShowVenmo sets 0x2000, which is in mask 0x6600 with 0x200 and 0x400.
     */
    private boolean onChangeViewModelCanShowVenmo(androidx.databinding.ObservableBoolean ViewModelCanShowVenmo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It snapshots the dirty bits, computes values only for the masks
     * those bits hit, then writes the views in a second phase under the same masks. Branch bits
     * above 0x4000 are ORed into the local copy only, and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gPayBottomText = null;
        // The field is read once, so a setViewModel call in mid-pass cannot mix values from two
        // view models.
        com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanShowPayPal = null;
        boolean viewModelCanShowPayPalGet = false;
        int viewModelCanShowPayPalViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanAddVenmo = null;
        boolean viewModelCanAddVenmoGet = false;
        float viewModelCanAddVenmoAlpha = 0f;
        android.graphics.drawable.Drawable viewModelCanAddVenmoDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCanShowPlcc = null;
        boolean viewModelCanShowPlccGet = false;
        int viewModelCanShowPlccViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanShowOpenLoop = null;
        boolean viewModelCanShowOpenLoopGet = false;
        int viewModelCanShowOpenLoopViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanAddGiftCard = null;
        boolean viewModelCanAddGiftCardGet = false;
        boolean viewModelCanAddGiftCardBooleanNot = false;
        int viewModelCanAddGiftCardViewGONEViewVISIBLE = 0;
        float viewModelCanAddGiftCardAlpha = 0f;
        android.graphics.drawable.Drawable viewModelCanAddGiftCardDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCanAddPlcc = null;
        boolean viewModelCanAddPlccGet = false;
        float viewModelCanAddPlccAlpha = 0f;
        android.graphics.drawable.Drawable viewModelCanAddPlccDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCanAddPayPal = null;
        boolean viewModelCanAddPayPalGet = false;
        float viewModelCanAddPayPalAlpha = 0f;
        android.graphics.drawable.Drawable viewModelCanAddPayPalDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCanShowGiftCard = null;
        boolean viewModelCanShowGiftCardGet = false;
        int viewModelCanShowGiftCardViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanShowGPay = null;
        boolean viewModelCanShowGPayGet = false;
        int viewModelCanShowGPayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean viewModelInProgressBooleanNot = false;
        androidx.databinding.ObservableBoolean viewModelCanAddOpenLoop = null;
        boolean viewModelCanAddOpenLoopGet = false;
        float viewModelCanAddOpenLoopAlpha = 0f;
        android.graphics.drawable.Drawable viewModelCanAddOpenLoopDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCanShowVenmo = null;
        boolean viewModelCanShowVenmoGet = false;
        androidx.databinding.ObservableBoolean viewModelIsVenmoAvailable = null;
        boolean viewModelIsVenmoAvailableGet = false;
        boolean viewModelCanShowVenmoViewModelIsVenmoAvailableBooleanFalse = false;

        // 0x7fff covers the 15 flags, from 0x1 to 0x4000. If none is set, only the trailing
        // include rebinds run.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask joins the full-rebind bit, the view-model bit and the observable's own
            // bit. For example, after only canShowPayPal changes the snapshot is 0x1: 0x1 & 0x4401
            // is non-zero, but 0x1 & 0x4402 is zero, so only this block runs.
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowPayPal
                        viewModelCanShowPayPal = viewModel.getCanShowPayPal();
                    }
                    // Re-points slot 0 at the current observable. When the view model is null this
                    // passes null, so slot 0 no longer observes anything.
                    updateRegistration(0, viewModelCanShowPayPal);


                    // A missing view model or observable leaves the value false, so this row's
                    // views become GONE.
                    if (viewModelCanShowPayPal != null) {
                        // read viewModel.canShowPayPal.get()
                        viewModelCanShowPayPalGet = viewModelCanShowPayPal.get();
                    }
                // Records which branch the ternary took as a high bit in the local copy. Only bit
                // 0x400000000000, set by the canShowVenmo block, is tested again further down.
                if((dirtyFlags & 0x4401L) != 0) {
                    if(viewModelCanShowPayPalGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.canShowPayPal.get() ? View.VISIBLE : View.GONE
                    viewModelCanShowPayPalViewVISIBLEViewGONE = ((viewModelCanShowPayPalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // When canAddVenmo is false, mboundView11 gets alpha 0.4 and the ic_hint end drawable.
            // When it is true, it gets alpha 1 and ic_plus.
            if ((dirtyFlags & 0x4402L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddVenmo
                        viewModelCanAddVenmo = viewModel.getCanAddVenmo();
                    }
                    updateRegistration(1, viewModelCanAddVenmo);

                if (viewModelCanAddVenmo != null) {
                    // read viewModel.canAddVenmo.get()
                    viewModelCanAddVenmoGet = viewModelCanAddVenmo.get();
                }
                if((dirtyFlags & 0x4402L) != 0) {
                    if(viewModelCanAddVenmoGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.canAddVenmo.get() ? @drawable/ic_plus : @drawable/ic_hint
                    viewModelCanAddVenmoDrawable = ((viewModelCanAddVenmoGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_plus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_hint)));
                    // read viewModel.canAddVenmo.get() ? 1F : 0.4F
                    viewModelCanAddVenmoAlpha = ((viewModelCanAddVenmoGet) ? (1F) : (0.4F));
            }

            // canShowPlcc toggles visibility only. The alpha and drawable of mboundView5 come
            // separately from canAddPlcc under mask 0x4420.
            if ((dirtyFlags & 0x4404L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowPlcc
                        viewModelCanShowPlcc = viewModel.getCanShowPlcc();
                    }
                    updateRegistration(2, viewModelCanShowPlcc);


                    if (viewModelCanShowPlcc != null) {
                        // read viewModel.canShowPlcc.get()
                        viewModelCanShowPlccGet = viewModelCanShowPlcc.get();
                    }
                if((dirtyFlags & 0x4404L) != 0) {
                    if(viewModelCanShowPlccGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.canShowPlcc.get() ? View.VISIBLE : View.GONE
                    viewModelCanShowPlccViewVISIBLEViewGONE = ((viewModelCanShowPlccGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // canShowOpenLoop controls whether mboundView7 and mboundView8 are VISIBLE or GONE.
            if ((dirtyFlags & 0x4408L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowOpenLoop
                        viewModelCanShowOpenLoop = viewModel.getCanShowOpenLoop();
                    }
                    updateRegistration(3, viewModelCanShowOpenLoop);


                    if (viewModelCanShowOpenLoop != null) {
                        // read viewModel.canShowOpenLoop.get()
                        viewModelCanShowOpenLoopGet = viewModelCanShowOpenLoop.get();
                    }
                if((dirtyFlags & 0x4408L) != 0) {
                    if(viewModelCanShowOpenLoopGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read viewModel.canShowOpenLoop.get() ? View.VISIBLE : View.GONE
                    viewModelCanShowOpenLoopViewVISIBLEViewGONE = ((viewModelCanShowOpenLoopGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The gift-card mapping is inverted. When canAddGiftCard is false,
            // giftCardDisabledText becomes VISIBLE, the close image shows ic_hint and the three
            // gift-card views get alpha 0.4. When it is true, the text is GONE, the icon is
            // ic_plus and the alpha is 1.
            if ((dirtyFlags & 0x4410L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddGiftCard
                        viewModelCanAddGiftCard = viewModel.getCanAddGiftCard();
                    }
                    updateRegistration(4, viewModelCanAddGiftCard);

                if (viewModelCanAddGiftCard != null) {
                    // read viewModel.canAddGiftCard.get()
                    viewModelCanAddGiftCardGet = viewModelCanAddGiftCard.get();
                }
                if((dirtyFlags & 0x4410L) != 0) {
                    if(viewModelCanAddGiftCardGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read !viewModel.canAddGiftCard.get()
                viewModelCanAddGiftCardBooleanNot = !viewModelCanAddGiftCardGet;
                    // read viewModel.canAddGiftCard.get() ? View.GONE : View.VISIBLE
                    viewModelCanAddGiftCardViewGONEViewVISIBLE = ((viewModelCanAddGiftCardGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A second set of branch bits, keyed on the negated value, so each side of both
                // ternaries is recorded.
                if((dirtyFlags & 0x4410L) != 0) {
                    if(viewModelCanAddGiftCardBooleanNot) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read !viewModel.canAddGiftCard.get() ? @drawable/ic_hint : @drawable/ic_plus
                    viewModelCanAddGiftCardDrawable = ((viewModelCanAddGiftCardBooleanNot) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actPaymentMethodRvItemImageClose.getContext(), R.drawable.ic_hint)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actPaymentMethodRvItemImageClose.getContext(), R.drawable.ic_plus)));
                    // read !viewModel.canAddGiftCard.get() ? 0.4F : 1F
                    viewModelCanAddGiftCardAlpha = ((viewModelCanAddGiftCardBooleanNot) ? (0.4F) : (1F));
            }

            // canAddPlcc sets the alpha and end drawable of mboundView5: 1 with ic_plus when true,
            // 0.4 with ic_hint when false.
            if ((dirtyFlags & 0x4420L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddPlcc
                        viewModelCanAddPlcc = viewModel.getCanAddPlcc();
                    }
                    updateRegistration(5, viewModelCanAddPlcc);


                    if (viewModelCanAddPlcc != null) {
                        // read viewModel.canAddPlcc.get()
                        viewModelCanAddPlccGet = viewModelCanAddPlcc.get();
                    }
                if((dirtyFlags & 0x4420L) != 0) {
                    if(viewModelCanAddPlccGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read viewModel.canAddPlcc.get() ? 1F : 0.4F
                    viewModelCanAddPlccAlpha = ((viewModelCanAddPlccGet) ? (1F) : (0.4F));
                    // read viewModel.canAddPlcc.get() ? @drawable/ic_plus : @drawable/ic_hint
                    viewModelCanAddPlccDrawable = ((viewModelCanAddPlccGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_plus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_hint)));
            }

            // canAddPayPal sets the same pair for mboundView9, while canShowPayPal sets its
            // visibility.
            if ((dirtyFlags & 0x4440L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddPayPal
                        viewModelCanAddPayPal = viewModel.getCanAddPayPal();
                    }
                    updateRegistration(6, viewModelCanAddPayPal);

                if (viewModelCanAddPayPal != null) {
                    // read viewModel.canAddPayPal.get()
                    viewModelCanAddPayPalGet = viewModelCanAddPayPal.get();
                }
                if((dirtyFlags & 0x4440L) != 0) {
                    if(viewModelCanAddPayPalGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.canAddPayPal.get() ? 1F : 0.4F
                    viewModelCanAddPayPalAlpha = ((viewModelCanAddPayPalGet) ? (1F) : (0.4F));
                    // read viewModel.canAddPayPal.get() ? @drawable/ic_plus : @drawable/ic_hint
                    viewModelCanAddPayPalDrawable = ((viewModelCanAddPayPalGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_plus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_hint)));
            }

            // canShowGiftCard controls only the visibility of the mboundView13 container, which is
            // also the click target for onAddGiftCardClicked.
            if ((dirtyFlags & 0x4480L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowGiftCard
                        viewModelCanShowGiftCard = viewModel.getCanShowGiftCard();
                    }
                    updateRegistration(7, viewModelCanShowGiftCard);


                    if (viewModelCanShowGiftCard != null) {
                        // read viewModel.canShowGiftCard.get()
                        viewModelCanShowGiftCardGet = viewModelCanShowGiftCard.get();
                    }
                if((dirtyFlags & 0x4480L) != 0) {
                    if(viewModelCanShowGiftCardGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.canShowGiftCard.get() ? View.VISIBLE : View.GONE
                    viewModelCanShowGiftCardViewVISIBLEViewGONE = ((viewModelCanShowGiftCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // One value drives two outputs. true picks pay_with_your_phone_sub_title for the
            // bottom text and shows mboundView3 and mboundView4; false picks
            // leave_your_wallet_at_home and hides both.
            if ((dirtyFlags & 0x4500L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowGPay
                        viewModelCanShowGPay = viewModel.getCanShowGPay();
                    }
                    updateRegistration(8, viewModelCanShowGPay);


                    if (viewModelCanShowGPay != null) {
                        // read viewModel.canShowGPay.get()
                        viewModelCanShowGPayGet = viewModelCanShowGPay.get();
                    }
                if((dirtyFlags & 0x4500L) != 0) {
                    if(viewModelCanShowGPayGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.canShowGPay.get() ? @string/pay_with_your_phone_sub_title : @string/leave_your_wallet_at_home
                    gPayBottomText = actLinkPaypalBottomText.getResources().getString((viewModelCanShowGPayGet) ? (R.string.pay_with_your_phone_sub_title) : (R.string.leave_your_wallet_at_home));
                    // read viewModel.canShowGPay.get() ? View.VISIBLE : View.GONE
                    viewModelCanShowGPayViewVISIBLEViewGONE = ((viewModelCanShowGPayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x4c00 is 0x4000 | 0x800 | 0x400. The negation makes the skip view enabled whenever
            // inProgress is false, including when there is no view model.
            if ((dirtyFlags & 0x4c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(11, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }


                    // read !viewModel.inProgress.get()
                    viewModelInProgressBooleanNot = !viewModelInProgressGet;
            }

            // 0x5400 is 0x4000 | 0x1000 | 0x400. Unlike the other canAdd blocks, the drawable is
            // fetched once with the resource id chosen by the ternary.
            if ((dirtyFlags & 0x5400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canAddOpenLoop
                        viewModelCanAddOpenLoop = viewModel.getCanAddOpenLoop();
                    }
                    updateRegistration(12, viewModelCanAddOpenLoop);


                if (viewModelCanAddOpenLoop != null) {
                    // read viewModel.canAddOpenLoop.get()
                    viewModelCanAddOpenLoopGet = viewModelCanAddOpenLoop.get();
                }
            if((dirtyFlags & 0x5400L) != 0) {
                if(viewModelCanAddOpenLoopGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read viewModel.canAddOpenLoop.get() ? @drawable/ic_plus : @drawable/ic_hint
                viewModelCanAddOpenLoopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), (viewModelCanAddOpenLoopGet) ? (R.drawable.ic_plus) : (R.drawable.ic_hint));
                // read viewModel.canAddOpenLoop.get() ? 1F : 0.4F
                viewModelCanAddOpenLoopAlpha = ((viewModelCanAddOpenLoopGet) ? (1F) : (0.4F));
            }

            // 0x6600 also contains 0x200, so a change to isVenmoAvailable alone re-enters this
            // block and re-reads canShowVenmo, which decides whether isVenmoAvailable is read at
            // all.
            if ((dirtyFlags & 0x6600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canShowVenmo
                        viewModelCanShowVenmo = viewModel.getCanShowVenmo();
                    }
                    updateRegistration(13, viewModelCanShowVenmo);


                if (viewModelCanShowVenmo != null) {
                    // read viewModel.canShowVenmo.get()
                    viewModelCanShowVenmoGet = viewModelCanShowVenmo.get();
                }
            // Only a true canShowVenmo sets 0x400000000000, and that bit is the gate for the
            // isVenmoAvailable read just below.
            if((dirtyFlags & 0x6600L) != 0) {
                if(viewModelCanShowVenmoGet) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            }
        }
        // the availability of Venmo is only read when canShowVenmo is true
        if ((dirtyFlags & 0x400000000000L) != 0) {

                // When canShowVenmo is false this whole read is skipped, slot 9 keeps whatever
                // registration it had, and isVenmoAvailableGet stays false.
                if (viewModel != null) {
                    // read viewModel.isVenmoAvailable
                    viewModelIsVenmoAvailable = viewModel.isVenmoAvailable();
                }
                updateRegistration(9, viewModelIsVenmoAvailable);


                if (viewModelIsVenmoAvailable != null) {
                    // read viewModel.isVenmoAvailable.get()
                    viewModelIsVenmoAvailableGet = viewModelIsVenmoAvailable.get();
                }
        }

        // Example: if canShowVenmo is false the result is false whatever isVenmoAvailable holds.
        // If both are true the result is true. It is passed to the visibility adapter for
        // mboundView11 and mboundView12.
        if ((dirtyFlags & 0x6600L) != 0) {

                // read viewModel.canShowVenmo.get() ? viewModel.isVenmoAvailable.get() : false
                viewModelCanShowVenmoViewModelIsVenmoAvailableBooleanFalse = ((viewModelCanShowVenmoGet) ? (viewModelIsVenmoAvailableGet) : (false));
        }

        // Listeners are attached only on a full rebind. Replacing the view model does not
        // re-attach them, because each click reads mViewModel at the time of the click.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.actLinkPaymentSkip.setOnClickListener(mCallback128);
            this.mboundView11.setOnClickListener(mCallback132);
            this.mboundView13.setOnClickListener(mCallback133);
            this.mboundView5.setOnClickListener(mCallback129);
            this.mboundView7.setOnClickListener(mCallback130);
            this.mboundView9.setOnClickListener(mCallback131);
        }
        // Covers both a change of inProgress and a change of view model, so the enabled state
        // always follows the current view model's value.
        if ((dirtyFlags & 0x4c00L) != 0) {
            // api target 1

            this.actLinkPaymentSkip.setEnabled(viewModelInProgressBooleanNot);
        }
        // Writes the string chosen in the canShowGPay block together with the matching visibility
        // of mboundView3 and mboundView4.
        if ((dirtyFlags & 0x4500L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actLinkPaypalBottomText, gPayBottomText);
            this.mboundView3.setVisibility(viewModelCanShowGPayViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelCanShowGPayViewVISIBLEViewGONE);
        }
        // setAlpha is applied only when the build SDK is 11 or higher. The drawable and the
        // disabled-text visibility are set on every version.
        if ((dirtyFlags & 0x4410L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.actPaymentMethodRvItemImageClose.setAlpha(viewModelCanAddGiftCardAlpha);
                this.imageGiftCard.setAlpha(viewModelCanAddGiftCardAlpha);
                this.tvAddGiftCard.setAlpha(viewModelCanAddGiftCardAlpha);
            }
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actPaymentMethodRvItemImageClose, viewModelCanAddGiftCardDrawable);
            this.giftCardDisabledText.setVisibility(viewModelCanAddGiftCardViewGONEViewVISIBLE);
        }
        // On a full rebind or a new view model, the error include receives the same view model
        // instance, or null.
        if ((dirtyFlags & 0x4400L) != 0) {
            // api target 1
            this.mboundView02.setViewModel(viewModel);
        }
        // mboundView9 also gets alpha and drawable from canAddPayPal under 0x4440. The two blocks
        // are independent, so each runs only for its own bits.
        if ((dirtyFlags & 0x4401L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelCanShowPayPalViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelCanShowPayPalViewVISIBLEViewGONE);
        }
        // mboundView11 gets alpha and end drawable from canAddVenmo here, and its visibility from
        // the combined canShowVenmo and isVenmoAvailable value under 0x6600.
        if ((dirtyFlags & 0x4402L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView11.setAlpha(viewModelCanAddVenmoAlpha);
            }
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView11, viewModelCanAddVenmoDrawable);
        }
        // Visibility goes through a shared DataBindingAdapters.setVisibility overload that takes a
        // boolean rather than a View constant.
        if ((dirtyFlags & 0x6600L) != 0) {
            // api target 1

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.mboundView11, viewModelCanShowVenmoViewModelIsVenmoAvailableBooleanFalse);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.mboundView12, viewModelCanShowVenmoViewModelIsVenmoAvailableBooleanFalse);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewModelCanShowGiftCardViewVISIBLEViewGONE);
        }
        // mboundView5 is written by two blocks: alpha and drawable here from canAddPlcc, and
        // visibility just below from canShowPlcc.
        if ((dirtyFlags & 0x4420L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(viewModelCanAddPlccAlpha);
            }
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView5, viewModelCanAddPlccDrawable);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelCanShowPlccViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelCanShowPlccViewVISIBLEViewGONE);
        }
        // mboundView7 follows the same split: canAddOpenLoop sets alpha and drawable, and
        // canShowOpenLoop under 0x4408 sets visibility.
        if ((dirtyFlags & 0x5400L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView7.setAlpha(viewModelCanAddOpenLoopAlpha);
            }
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView7, viewModelCanAddOpenLoopDrawable);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelCanShowOpenLoopViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelCanShowOpenLoopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView9.setAlpha(viewModelCanAddPayPalAlpha);
            }
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView9, viewModelCanAddPayPalDrawable);
        }
        // The includes are rebound after this binding's own views, so the error include already
        // holds the view model given to it above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.register.RegisterLinkPaymentActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case calls its view model method only when a view model is set. A click that
        // arrives before setViewModel, or after it is cleared, does nothing. The case order does
        // not matter, since each one ends in break.
        switch(sourceId) {
            // Source 1 belongs to the skip view, which the inProgress block disables while
            // progress is shown.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onSkip()
                    viewModel.onSkip();
                }
                break;
            }
            // Source 5 belongs to mboundView11, whose visibility depends on both canShowVenmo and
            // isVenmoAvailable.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onVenmoLink()
                    viewModel.onVenmoLink();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onAddPlccClicked()
                    viewModel.onAddPlccClicked();
                }
                break;
            }
            // Source 6 belongs to the mboundView13 container, so a tap anywhere in the gift-card
            // row lands here.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onAddGiftCardClicked()
                    viewModel.onAddGiftCardClicked();
                }
                break;
            }
            // Source 3 belongs to mboundView7, whose look is driven by the canAddOpenLoop and
            // canShowOpenLoop flags.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onAddCreditCardClicked()
                    viewModel.onAddCreditCardClicked();
                }
                break;
            }
            // Source 4 belongs to mboundView9, shown when canShowPayPal is true.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onPayPalLink()
                    viewModel.onPayPalLink();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.canShowPayPal
//   flag 1 (0x2L): viewModel.canAddVenmo
//   flag 2 (0x4L): viewModel.canShowPlcc
//   flag 3 (0x8L): viewModel.canShowOpenLoop
//   flag 4 (0x10L): viewModel.canAddGiftCard
//   flag 5 (0x20L): viewModel.canAddPlcc
//   flag 6 (0x40L): viewModel.canAddPayPal
//   flag 7 (0x80L): viewModel.canShowGiftCard
//   flag 8 (0x100L): viewModel.canShowGPay
//   flag 9 (0x200L): viewModel.isVenmoAvailable
//   flag 10 (0x400L): viewModel
//   flag 11 (0x800L): viewModel.inProgress
//   flag 12 (0x1000L): viewModel.canAddOpenLoop
//   flag 13 (0x2000L): viewModel.canShowVenmo
//   flag 14 (0x4000L): null
//  flag mapping end
