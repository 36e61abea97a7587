/*
 * Keeps the views of an add-payment-method screen in step with an AddPaymentMethodViewModel and an
 * included progress-bar layout. Each observable the view model exposes is registered under a local
 * id, and when one changes, onFieldChange sets that id's bit in mDirtyFlags so the library
 * schedules a rebind. executeBindings then snapshots and clears the bits, recomputes only the
 * values whose masks overlap them, and writes those values to the views. Along the way it derives
 * each payment row's visibility, alpha and end arrow from two or three flags. Bit 23 (invalidate
 * all) and bit 18 (the view model itself) sit in every mask that selects a view-model value, so
 * invalidateAll or setViewModel refreshes all of them. The back button's click goes through
 * mCallback1 to the view model's reset request.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.home.account.AddPaymentMethodMode;
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the views located by mapBindings, the included progress-bar binding and two words of dirty
 * bits. It implements the click-listener interface so the back button's click comes back into
 * _internalCallbackOnClick.
 */
public class ActAddPaymentMethodBindingImpl extends ActAddPaymentMethodBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout. In the root at index 0, the progress-bar layout fills
     * slot 17 of the 18-slot binding array, so mapBindings creates a binding object there instead
     * of returning a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {17},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
    }
    /**
     * Binding of the included progress-bar layout. It gets the same view model, lifecycle owner
     * and invalidations as this binding, and its own pending bindings run at the end of
     * executeBindings.
     */
    public final VCommonProgressBarBinding mboundView17;
    /**
     * Container whose visibility follows getGiftCardsVisible(): VISIBLE when true, GONE when false
     * or missing.
     */
    public final ConstraintLayout mboundView11;
    /**
     * Container set to GONE while isBusy holds true and VISIBLE otherwise, including when the view
     * model or its flow is missing.
     */
    public final LinearLayout mboundView2;
    /**
     * Text view that a full invalidation marks selected once; its visibility is driven by
     * getXPayEnabled() through setVisibilityLegacy.
     */
    public final TextView mboundView5;
    /**
     * Click listener with source id 1. It is attached to the back button only in the
     * full-invalidation block of executeBindings.
     */
    public final OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array with the tagged views and the
     * included binding. The private constructor then unpacks that array by index.
     */
    public ActAddPaymentMethodBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, null));
    }
    private ActAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices here must match the ones mapBindings assigned, or a cast lands on the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding markers from the located views, since they are only needed to find
        // the views.
        this.backButton.setTag(null);
        this.giftCardArrow.setTag(null);
        this.giftCardIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView17 = (VCommonProgressBarBinding) bindings[17];
        // Links the included binding to this one as its container, so the included binding's
        // rebind requests are driven through this binding.
        setContainedBinding(this.mboundView17);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.achText.setTag(null);
        this.creditCardText.setTag(null);
        this.giftCardTitle.setTag(null);
        this.modeHint.setTag(null);
        this.paypalText.setTag(null);
        this.rewardsCardText.setTag(null);
        this.venmoText.setTag(null);
        this.giftCardUnavailableText.setTag(null);
        this.footerText.setTag(null);
        this.modeActionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind. mDirtyFlags starts as all ones and is replaced here by
        // the single invalidate-all bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only bit 23. Every mask in executeBindings contains that
     * bit, so all values are recomputed and the one-time setup runs again: back-button listener,
     * selected state and footer text. The included binding is invalidated too, then a rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        // The flags are written under this object's lock because onFieldChange and setViewModel
        // also change them, and executeBindings reads and clears them under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                // The second word is cleared because it only carries request bits that the first
                // stage of executeBindings sets again as needed.
                mDirtyFlags_1 = 0L;
        }
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either word holds a bit or the included binding has its own pending work. A
     * false result means a rebind now would change nothing.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is handled; any other id returns false so the caller can tell the value
     * was not applied. Passing a non-AddPaymentMethodViewModel object for id 8 throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((AddPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration under local id 18 listens to the new object and drops the listener on the
     * old one. Bit 0x40000 is in every value mask, so the next pass rereads each observable from
     * the new model. A null view model is accepted, and every value then falls back to false, null
     * or GONE.
     */
    @Override
    public final void setViewModel(AddPaymentMethodViewModel ViewModel) {
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the viewModel property (id 8) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so both bindings share one owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observable id to its dirty bit: id n sets bit 1 << n in mDirtyFlags, as the
     * flag mapping below lists. Returning true tells the library to schedule a rebind, and an
     * unknown id returns false. Example: id 13 (getHasAch()) sets 0x2000, which mask 0x843000
     * picks up to recompute the ACH row's visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaypalEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRewardsCardEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGiftCardLimitReached((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOpenLoopCardsEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasAddableVenmo((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMode((ObservableField<AddPaymentMethodMode>) object, fieldId);
            case 6 :
                return onChangeViewModelGiftCardsAvailable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRewardsCardLimitReached((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHasRewardsCard((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOpenLoopCardsAvailable((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHasPaypal((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelVenmoAvailable((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelBimCardEnabled((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelHasAch((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelRewardsCardAvailable((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelPaypalAvailable((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelGiftCardsEnabled((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelEnrollmentEnabled((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModel((AddPaymentMethodViewModel) object, fieldId);
            case 19 :
                return onChangeViewModelBimAvailable((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelLoadingState((MutableStateFlow<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelCreditCardLimitReached((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelVenmoEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the field id reported when an ObservableBoolean
     * or ObservableField is set. Any other field id marks nothing and returns false. This one sets
     * bit 0x1, which mask 0x840401 uses for PayPal visibility.
     */
    private boolean onChangeViewModelPaypalEnabled(ObservableBoolean ViewModelPaypalEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by mask 0x840002, which sets the rewards row to VISIBLE or GONE.
     */
    private boolean onChangeViewModelRewardsCardEnabled(ObservableBoolean ViewModelRewardsCardEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x840044, so a change to the gift-card limit recomputes the gift-card
     * alpha and arrow.
     */
    private boolean onChangeViewModelGiftCardLimitReached(ObservableBoolean ViewModelGiftCardLimitReached, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenLoopCardsEnabled(ObservableBoolean ViewModelOpenLoopCardsEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddableVenmo(ObservableBoolean ViewModelHasAddableVenmo, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x840020, which re-picks the hint and footer visibility and the action
     * text.
     */
    private boolean onChangeViewModelMode(ObservableField<AddPaymentMethodMode> ViewModelMode, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x840040 (unavailable text) and 0x840044 (gift-card dimming), so one
     * change refreshes both.
     */
    private boolean onChangeViewModelGiftCardsAvailable(ObservableBoolean ViewModelGiftCardsAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsCardLimitReached(ObservableBoolean ViewModelRewardsCardLimitReached, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0xc40110, the last term of the venmo visibility chain.
     */
    private boolean onChangeViewModelHasRewardsCard(ObservableBoolean ViewModelHasRewardsCard, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenLoopCardsAvailable(ObservableBoolean ViewModelOpenLoopCardsAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPaypal(ObservableBoolean ViewModelHasPaypal, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVenmoAvailable(ObservableBoolean ViewModelVenmoAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBimCardEnabled(ObservableBoolean ViewModelBimCardEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAch(ObservableBoolean ViewModelHasAch, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsCardAvailable(ObservableBoolean ViewModelRewardsCardAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaypalAvailable(ObservableBoolean ViewModelPaypalAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCardsEnabled(ObservableBoolean ViewModelGiftCardsEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnrollmentEnabled(ObservableBoolean ViewModelEnrollmentEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model itself reports a whole change. It marks bit 0x40000 and so
     * recomputes every value, just as setViewModel does.
     */
    private boolean onChangeViewModel(AddPaymentMethodViewModel ViewModel, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBimAvailable(ObservableBoolean ViewModelBimAvailable, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The busy flow is watched through a StateFlow registration instead of an Observable listener.
     * A new value still arrives here with the whole-object field id and marks bit 0x100000, which
     * toggles the content container.
     */
    private boolean onChangeViewModelLoadingState(MutableStateFlow<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardLimitReached(ObservableBoolean ViewModelCreditCardLimitReached, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVenmoEnabled(ObservableBoolean ViewModelVenmoEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it snapshots the dirty bits, then it computes values for each
     * dirty group, reading a few observables only when an earlier result needs them. Last it
     * writes only the views whose masks overlap the snapshot. Values outside a dirty group keep
     * defaults that are never written, because each write tests the same mask as its computation.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // written sets a fresh bit and starts another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works on a single view model reference.
        AddPaymentMethodViewModel viewModel = mViewModel;
        boolean viewModelRewardsCardLimitReachedGet;
        boolean viewModelHasPaypalNot;
        float venmoAlpha;
        boolean viewModelHasAchNot;
        boolean viewModelCreditCardLimitReachedGet;
        boolean viewModelVenmoEnabledGet;
        int giftCardUnavailableVisibility;
        int contentVisibility;
        int giftCardsVisibility;
        float bimAlpha;
        Drawable paypalDrawableEnd;
        Drawable bimDrawableEnd;
        int rewardsCardVisibility;
        boolean viewModelGiftCardLimitReachedGet;
        boolean viewModelEnrollmentEnabledGet;
        boolean viewModelGiftCardsAvailableGet;
        Drawable venmoDrawableEnd;
        float paypalAlpha;
        String modeActionString;
        ObservableBoolean viewModelGiftCardsAvailable;
        int openLoopCardsVisibility;
        boolean registrationMode;

        // Skips the first stage when none of the 24 tracked bits are set; the else branch then
        // gives every value its default.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Rewards row visibility is recomputed on a full invalidation, a new view model, or a
            // change to getTechronVisible() (bit 0x2). A null view model or observable reads as
            // false, which gives GONE.
            if ((dirtyFlags & 0x840002L) != 0) {
                ObservableBoolean viewModelRewardsCardEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getTechronVisible()
                    viewModelRewardsCardEnabled = viewModel.getTechronVisible();
                }
                // Registering under local id 1 makes later changes to this observable call
                // onFieldChange with id 1. Registering null drops any earlier listener for that
                // id.
                updateRegistration(1, viewModelRewardsCardEnabled);

                boolean viewModelRewardsCardEnabledGet = false;
                if (viewModelRewardsCardEnabled != null) {
                    // read viewModel.getTechronVisible().get()
                    viewModelRewardsCardEnabledGet = viewModelRewardsCardEnabled.get();
                }
                if ((dirtyFlags & 0x840002L) != 0) {
                    // Records which branch was taken in a high bit of the local copy only. Bits
                    // above 23 are never written back to mDirtyFlags.
                    dirtyFlags |= viewModelRewardsCardEnabledGet ? 134217728L : 67108864L;
                }
                // read viewModel.getTechronVisible().get() ? View.VISIBLE : View.GONE
                rewardsCardVisibility = viewModelRewardsCardEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                rewardsCardVisibility = 0;
            }
            // Reads the gift-card limit (bit 0x4). When it is false, bit 0x1 of the second word
            // asks the later stage to read getGiftCardsAddable(), because the dimmed state then
            // depends on it. The mask also includes bit 0x40, so a change to that addable flag
            // reruns this block.
            if ((dirtyFlags & 0x840044L) != 0) {
                ObservableBoolean viewModelGiftCardLimitReached = null;
                if (viewModel != null) {
                    // read viewModel.isGiftCardLimitReached()
                    viewModelGiftCardLimitReached = viewModel.isGiftCardLimitReached();
                }
                updateRegistration(2, viewModelGiftCardLimitReached);

                if (viewModelGiftCardLimitReached != null) {
                    // read viewModel.isGiftCardLimitReached().get()
                    viewModelGiftCardLimitReachedGet = viewModelGiftCardLimitReached.get();
                } else {
                    viewModelGiftCardLimitReachedGet = false;
                }
                if ((dirtyFlags & 0x840044L) != 0) {
                    if (viewModelGiftCardLimitReachedGet) {
                        dirtyFlags_1 |= 0x2L;
                    } else {
                        dirtyFlags_1 |= 0x1L;
                    }
                }
            } else {
                viewModelGiftCardLimitReachedGet = false;
            }
            // Credit-card row visibility follows getOpenLoopVisible(): VISIBLE when true, GONE
            // when false or missing.
            if ((dirtyFlags & 0x840008L) != 0) {
                ObservableBoolean viewModelOpenLoopCardsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getOpenLoopVisible()
                    viewModelOpenLoopCardsEnabled = viewModel.getOpenLoopVisible();
                }
                updateRegistration(3, viewModelOpenLoopCardsEnabled);

                boolean viewModelOpenLoopCardsEnabledGet = false;
                if (viewModelOpenLoopCardsEnabled != null) {
                    // read viewModel.getOpenLoopVisible().get()
                    viewModelOpenLoopCardsEnabledGet = viewModelOpenLoopCardsEnabled.get();
                }
                if ((dirtyFlags & 0x840008L) != 0) {
                    dirtyFlags |= viewModelOpenLoopCardsEnabledGet ? 35184372088832L : 17592186044416L;
                }
                // read viewModel.getOpenLoopVisible().get() ? View.VISIBLE : View.GONE
                openLoopCardsVisibility = viewModelOpenLoopCardsEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                openLoopCardsVisibility = 0;
            }
            // A null mode, from a missing view model or an empty field, is not equal to
            // REGISTRATION, so the cancel string is chosen. Example: mode REGISTRATION gives
            // registrationMode true and the skip string.
            if ((dirtyFlags & 0x840020L) != 0) {
                ObservableField viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.getMode()
                    viewModelMode = viewModel.getMode();
                }
                updateRegistration(5, viewModelMode);

                // read viewModel.getMode().get() == AddPaymentMethodMode.REGISTRATION
                registrationMode = (viewModelMode != null ? (AddPaymentMethodMode) viewModelMode.get() : null)
                        == AddPaymentMethodMode.REGISTRATION;
                if ((dirtyFlags & 0x840020L) != 0) {
                    dirtyFlags |= registrationMode ? 140737488355328L : 70368744177664L;
                }
                modeActionString = modeActionText.getResources().getString(registrationMode ? com.fenbenix.chevron.R.string.add_payment_method_skip : com.fenbenix.chevron.R.string.add_payment_method_cancel);
            } else {
                registrationMode = false;
                modeActionString = null;
            }
            // The unavailable text is the inverse of getGiftCardsAddable(): true hides it with
            // GONE, and false or missing shows it. The observable and its value are kept in outer
            // variables, and the later gift-card stage reads them again.
            if ((dirtyFlags & 0x840040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGiftCardsAddable()
                    viewModelGiftCardsAvailable = viewModel.getGiftCardsAddable();
                } else {
                    viewModelGiftCardsAvailable = null;
                }
                updateRegistration(6, viewModelGiftCardsAvailable);

                if (viewModelGiftCardsAvailable != null) {
                    // read viewModel.getGiftCardsAddable().get()
                    viewModelGiftCardsAvailableGet = viewModelGiftCardsAvailable.get();
                } else {
                    viewModelGiftCardsAvailableGet = false;
                }
                if ((dirtyFlags & 0x840040L) != 0) {
                    if (viewModelGiftCardsAvailableGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // read viewModel.getGiftCardsAddable().get() ? View.GONE : View.VISIBLE
                giftCardUnavailableVisibility = viewModelGiftCardsAvailableGet ? View.GONE : View.VISIBLE;
            } else {
                viewModelGiftCardsAvailable = null;
                giftCardUnavailableVisibility = 0;
                viewModelGiftCardsAvailableGet = false;
            }
            // Reads the rewards limit from isVisaLimitReached(). When it is false, a high bit asks
            // the later stage to read getTechronAddable(). Mask 0x844080 also holds bit 0x4000 for
            // that addable flag.
            if ((dirtyFlags & 0x844080L) != 0) {
                ObservableBoolean viewModelRewardsCardLimitReached = null;
                if (viewModel != null) {
                    // read viewModel.isVisaLimitReached()
                    viewModelRewardsCardLimitReached = viewModel.isVisaLimitReached();
                }
                updateRegistration(7, viewModelRewardsCardLimitReached);

                if (viewModelRewardsCardLimitReached != null) {
                    // read viewModel.isVisaLimitReached().get()
                    viewModelRewardsCardLimitReachedGet = viewModelRewardsCardLimitReached.get();
                } else {
                    viewModelRewardsCardLimitReachedGet = false;
                }
                if ((dirtyFlags & 0x844080L) != 0) {
                    if (viewModelRewardsCardLimitReachedGet) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                viewModelRewardsCardLimitReachedGet = false;
            }
            // The PayPal row is shown only when getHasPayPal() is false and getPayPalVisible() is
            // true. The second observable is read later, and only when the first test passes (high
            // bit 0x8000000000000). Mask 0x840401 covers both bits 0x400 and 0x1.
            if ((dirtyFlags & 0x840401L) != 0) {
                ObservableBoolean viewModelHasPaypal = null;
                if (viewModel != null) {
                    // read viewModel.getHasPayPal()
                    viewModelHasPaypal = viewModel.getHasPayPal();
                }
                updateRegistration(10, viewModelHasPaypal);

                // read !viewModel.getHasPayPal().get()
                viewModelHasPaypalNot = !(viewModelHasPaypal != null ? viewModelHasPaypal.get() : false);
                if ((dirtyFlags & 0x840401L) != 0) {
                    if (viewModelHasPaypalNot) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                viewModelHasPaypalNot = false;
            }
            // Venmo row dimming: when getVenmoAddable() is false or missing, the row gets alpha
            // 0.4 and the dimmed arrow; otherwise it gets 1.0 and the normal arrow.
            if ((dirtyFlags & 0x840800L) != 0) {
                ObservableBoolean viewModelVenmoAvailable = null;
                if (viewModel != null) {
                    // read viewModel.getVenmoAddable()
                    viewModelVenmoAvailable = viewModel.getVenmoAddable();
                }
                updateRegistration(11, viewModelVenmoAvailable);

                // read !viewModel.getVenmoAddable().get()
                boolean viewModelVenmoAvailableNot = !(viewModelVenmoAvailable != null ? viewModelVenmoAvailable.get() : false);
                if ((dirtyFlags & 0x840800L) != 0) {
                    if (viewModelVenmoAvailableNot) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags_1 |= 512L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags_1 |= 256L;
                    }
                }
                venmoAlpha = viewModelVenmoAvailableNot ? 0.4F : 1.0F;
                venmoDrawableEnd = AppCompatResources.getDrawable(venmoText.getContext(),
                        viewModelVenmoAvailableNot ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
            } else {
                venmoAlpha = 0.0F;
                venmoDrawableEnd = null;
            }
            // ACH visibility needs getHasAch() false, and only then does the later stage read
            // getBimVisible() (high bit 0x2000000000000), as in the PayPal case. Mask 0x843000
            // covers bits 0x2000 and 0x1000.
            if ((dirtyFlags & 0x843000L) != 0) {
                ObservableBoolean viewModelHasAch = null;
                if (viewModel != null) {
                    // read viewModel.getHasAch()
                    viewModelHasAch = viewModel.getHasAch();
                }
                updateRegistration(13, viewModelHasAch);

                // read !viewModel.getHasAch().get()
                viewModelHasAchNot = !(viewModelHasAch != null ? viewModelHasAch.get() : false);
                if ((dirtyFlags & 0x843000L) != 0) {
                    if (viewModelHasAchNot) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                viewModelHasAchNot = false;
            }
            // PayPal dimming from getPayPalAddable(): false or missing gives alpha 0.4 and the
            // dimmed arrow, true gives 1.0 and the normal arrow.
            if ((dirtyFlags & 0x848000L) != 0) {
                ObservableBoolean viewModelPaypalAvailable = null;
                if (viewModel != null) {
                    // read viewModel.getPayPalAddable()
                    viewModelPaypalAvailable = viewModel.getPayPalAddable();
                }
                updateRegistration(15, viewModelPaypalAvailable);

                // read !viewModel.getPayPalAddable().get()
                boolean viewModelPaypalAvailableNot = !(viewModelPaypalAvailable != null ? viewModelPaypalAvailable.get() : false);
                if ((dirtyFlags & 0x848000L) != 0) {
                    dirtyFlags |= viewModelPaypalAvailableNot ? 584115552256L : 292057776128L;
                }
                paypalDrawableEnd = AppCompatResources.getDrawable(paypalText.getContext(),
                        viewModelPaypalAvailableNot ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
                paypalAlpha = viewModelPaypalAvailableNot ? 0.4F : 1.0F;
            } else {
                paypalAlpha = 0.0F;
                paypalDrawableEnd = null;
            }
            // Visibility of the gift-card container follows getGiftCardsVisible(): VISIBLE when
            // true, GONE otherwise.
            if ((dirtyFlags & 0x850000L) != 0) {
                ObservableBoolean viewModelGiftCardsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getGiftCardsVisible()
                    viewModelGiftCardsEnabled = viewModel.getGiftCardsVisible();
                }
                updateRegistration(16, viewModelGiftCardsEnabled);

                boolean viewModelGiftCardsEnabledGet = false;
                if (viewModelGiftCardsEnabled != null) {
                    // read viewModel.getGiftCardsVisible().get()
                    viewModelGiftCardsEnabledGet = viewModelGiftCardsEnabled.get();
                }
                if ((dirtyFlags & 0x850000L) != 0) {
                    dirtyFlags |= viewModelGiftCardsEnabledGet ? 536870912L : 268435456L;
                }
                // read viewModel.getGiftCardsVisible().get() ? View.VISIBLE : View.GONE
                giftCardsVisibility = viewModelGiftCardsEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                giftCardsVisibility = 0;
            }
            // getXPayEnabled() drives the visibility of the text view in mboundView5; a missing
            // observable reads as false.
            if ((dirtyFlags & 0x860000L) != 0) {
                ObservableBoolean viewModelEnrollmentEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getXPayEnabled()
                    viewModelEnrollmentEnabled = viewModel.getXPayEnabled();
                }
                updateRegistration(17, viewModelEnrollmentEnabled);

                if (viewModelEnrollmentEnabled != null) {
                    // read viewModel.getXPayEnabled().get()
                    viewModelEnrollmentEnabledGet = viewModelEnrollmentEnabled.get();
                } else {
                    viewModelEnrollmentEnabledGet = false;
                }
            } else {
                viewModelEnrollmentEnabledGet = false;
            }
            // getBimAddable() sets the alpha and end drawable of achText, using the same
            // dimmed-or-normal choice as the other rows. The row's visibility comes from
            // getHasAch() and getBimVisible() instead.
            if ((dirtyFlags & 0x8c0000L) != 0) {
                ObservableBoolean viewModelBimAvailable = null;
                if (viewModel != null) {
                    // read viewModel.getBimAddable()
                    viewModelBimAvailable = viewModel.getBimAddable();
                }
                updateRegistration(19, viewModelBimAvailable);

                // read !viewModel.getBimAddable().get()
                boolean viewModelBimAvailableNot = !(viewModelBimAvailable != null ? viewModelBimAvailable.get() : false);
                if ((dirtyFlags & 0x8c0000L) != 0) {
                    if (viewModelBimAvailableNot) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags_1 |= 128L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 64L;
                    }
                }
                bimDrawableEnd = AppCompatResources.getDrawable(achText.getContext(),
                        viewModelBimAvailableNot ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
                bimAlpha = viewModelBimAvailableNot ? 0.4F : 1.0F;
            } else {
                bimAlpha = 0.0F;
                bimDrawableEnd = null;
            }
            // isBusy is a MutableStateFlow, so it is registered through
            // updateStateFlowRegistration. safeUnbox turns a null value or a missing flow into
            // false, which keeps the content container VISIBLE. Example: a busy value of true
            // gives GONE.
            if ((dirtyFlags & 0x940000L) != 0) {
                MutableStateFlow viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelLoadingState = viewModel.isBusy;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelLoadingState);

                boolean viewModelLoadingStateGet = ViewDataBinding.safeUnbox(viewModelLoadingState != null
                        ? (Boolean) viewModelLoadingState.getValue() : null);
                if ((dirtyFlags & 0x940000L) != 0) {
                    dirtyFlags |= viewModelLoadingStateGet ? 33554432L : 16777216L;
                }
                // read viewModel.isBusy.getValue() ? View.GONE : View.VISIBLE
                contentVisibility = viewModelLoadingStateGet ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
            }
            // Reads the credit-card limit from isCreditCardLimitReached(). When it is false, high
            // bit 0x400000000000000 asks the later stage to read getOpenLoopAddable(). Mask
            // 0xa40200 also holds bit 0x200 for that addable flag.
            if ((dirtyFlags & 0xa40200L) != 0) {
                ObservableBoolean viewModelCreditCardLimitReached = null;
                if (viewModel != null) {
                    // read viewModel.isCreditCardLimitReached()
                    viewModelCreditCardLimitReached = viewModel.isCreditCardLimitReached();
                }
                updateRegistration(21, viewModelCreditCardLimitReached);

                if (viewModelCreditCardLimitReached != null) {
                    // read viewModel.isCreditCardLimitReached().get()
                    viewModelCreditCardLimitReachedGet = viewModelCreditCardLimitReached.get();
                } else {
                    viewModelCreditCardLimitReachedGet = false;
                }
                if ((dirtyFlags & 0xa40200L) != 0) {
                    if (viewModelCreditCardLimitReachedGet) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                viewModelCreditCardLimitReachedGet = false;
            }
            // Starts the venmo visibility chain with getVenmoVisible(). Only when it is true does
            // the later stage read getHasAddableVenmo() (high bit 0x20000000000000). Mask 0xc40110
            // also covers bits 0x10 and 0x100 for the later reads.
            if ((dirtyFlags & 0xc40110L) != 0) {
                ObservableBoolean viewModelVenmoEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getVenmoVisible()
                    viewModelVenmoEnabled = viewModel.getVenmoVisible();
                }
                updateRegistration(22, viewModelVenmoEnabled);

                if (viewModelVenmoEnabled != null) {
                    // read viewModel.getVenmoVisible().get()
                    viewModelVenmoEnabledGet = viewModelVenmoEnabled.get();
                } else {
                    viewModelVenmoEnabledGet = false;
                }
                if ((dirtyFlags & 0xc40110L) != 0) {
                    if (viewModelVenmoEnabledGet) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                viewModelVenmoEnabledGet = false;
            }
        } else {
            // Defaults for a pass with no tracked bit set. None of them reach a view, because
            // every write below tests a mask over those same bits.
            bimAlpha = 0.0F;
            paypalAlpha = 0.0F;
            venmoAlpha = 0.0F;
            viewModelVenmoEnabledGet = false;
            contentVisibility = 0;
            giftCardsVisibility = 0;
            registrationMode = false;
            viewModelEnrollmentEnabledGet = false;
            bimDrawableEnd = null;
            modeActionString = null;
            openLoopCardsVisibility = 0;
            venmoDrawableEnd = null;
            viewModelRewardsCardLimitReachedGet = false;
            viewModelHasPaypalNot = false;
            viewModelGiftCardLimitReachedGet = false;
            viewModelHasAchNot = false;
            rewardsCardVisibility = 0;
            viewModelGiftCardsAvailable = null;
            paypalDrawableEnd = null;
            viewModelGiftCardsAvailableGet = false;
            viewModelCreditCardLimitReachedGet = false;
            giftCardUnavailableVisibility = 0;
        }
        // the following values are read only when the flags set above ask for them
        boolean viewModelPaypalEnabledGet;
        // Second stage: each block below runs only if the first stage set its request bit in this
        // pass. Observables behind a failed earlier test are neither read nor registered this
        // time.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            ObservableBoolean viewModelPaypalEnabled = null;
            if (viewModel != null) {
                // read viewModel.getPayPalVisible()
                viewModelPaypalEnabled = viewModel.getPayPalVisible();
            }
            updateRegistration(0, viewModelPaypalEnabled);
            if (viewModelPaypalEnabled != null) {
                viewModelPaypalEnabledGet = viewModelPaypalEnabled.get();
            } else {
                viewModelPaypalEnabledGet = false;
            }
        } else {
            viewModelPaypalEnabledGet = false;
        }
        boolean venmoAddable;
        // venmoAddable holds the negation of getHasAddableVenmo(); a missing observable makes it
        // true.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            ObservableBoolean viewModelHasAddableVenmo = null;
            if (viewModel != null) {
                // read viewModel.getHasAddableVenmo()
                viewModelHasAddableVenmo = viewModel.getHasAddableVenmo();
            }
            updateRegistration(4, viewModelHasAddableVenmo);
            venmoAddable = !(viewModelHasAddableVenmo != null ? viewModelHasAddableVenmo.get() : false);
        } else {
            venmoAddable = false;
        }
        boolean giftCardsDimmed;
        // Runs when the gift-card limit is not reached, and sets giftCardsDimmed to the negation
        // of getGiftCardsAddable(). With a null view model, the observable and value from the
        // first stage are kept.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            if (viewModel != null) {
                // read viewModel.getGiftCardsAddable()
                viewModelGiftCardsAvailable = viewModel.getGiftCardsAddable();
            }
            updateRegistration(6, viewModelGiftCardsAvailable);
            if (viewModelGiftCardsAvailable != null) {
                viewModelGiftCardsAvailableGet = viewModelGiftCardsAvailable.get();
            }
            if ((dirtyFlags & 0x840040L) != 0) {
                if (viewModelGiftCardsAvailableGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            giftCardsDimmed = !viewModelGiftCardsAvailableGet;
        } else {
            giftCardsDimmed = false;
        }
        boolean creditCardsDimmed;
        // Runs when the credit-card limit is not reached: the row is dimmed if
        // getOpenLoopAddable() is false or missing.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            ObservableBoolean viewModelOpenLoopCardsAvailable = null;
            if (viewModel != null) {
                // read viewModel.getOpenLoopAddable()
                viewModelOpenLoopCardsAvailable = viewModel.getOpenLoopAddable();
            }
            updateRegistration(9, viewModelOpenLoopCardsAvailable);
            creditCardsDimmed = !(viewModelOpenLoopCardsAvailable != null ? viewModelOpenLoopCardsAvailable.get() : false);
        } else {
            creditCardsDimmed = false;
        }
        boolean viewModelBimCardEnabledGet;
        // getBimVisible() is read only when getHasAch() was false, so with ACH already present it
        // is neither read nor registered.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            ObservableBoolean viewModelBimCardEnabled = null;
            if (viewModel != null) {
                // read viewModel.getBimVisible()
                viewModelBimCardEnabled = viewModel.getBimVisible();
            }
            updateRegistration(12, viewModelBimCardEnabled);
            if (viewModelBimCardEnabled != null) {
                viewModelBimCardEnabledGet = viewModelBimCardEnabled.get();
            } else {
                viewModelBimCardEnabledGet = false;
            }
        } else {
            viewModelBimCardEnabledGet = false;
        }
        boolean rewardsCardDimmed;
        // Runs when the rewards limit is not reached: the row is dimmed if getTechronAddable() is
        // false or missing.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            ObservableBoolean viewModelRewardsCardAvailable = null;
            if (viewModel != null) {
                // read viewModel.getTechronAddable()
                viewModelRewardsCardAvailable = viewModel.getTechronAddable();
            }
            updateRegistration(14, viewModelRewardsCardAvailable);
            rewardsCardDimmed = !(viewModelRewardsCardAvailable != null ? viewModelRewardsCardAvailable.get() : false);
        } else {
            rewardsCardDimmed = false;
        }
        // ACH visible equals !getHasAch() && getBimVisible(). Example: hasAch false and bimVisible
        // true give true; hasAch true gives false without reading bimVisible.
        boolean achVisible = (dirtyFlags & 0x843000L) != 0 ? (viewModelHasAchNot ? viewModelBimCardEnabledGet : false) : false;
        boolean paypalVisible;
        // PayPal visible equals !getHasPayPal() && getPayPalVisible(), and it is false whenever
        // its mask did not fire.
        if ((dirtyFlags & 0x840401L) != 0) {
            paypalVisible = viewModelHasPaypalNot ? viewModelPaypalEnabledGet : false;
        } else {
            paypalVisible = false;
        }
        // Clearing venmoAddable when getVenmoVisible() is false cuts the chain short. If it stays
        // true, bit 0x8 of the second word asks for isDeviceDataAvailable().
        if ((dirtyFlags & 0xc40110L) != 0) {
            if (!viewModelVenmoEnabledGet) {
                venmoAddable = false;
            }
            if ((dirtyFlags & 0xc40110L) != 0) {
                if (venmoAddable) {
                    dirtyFlags_1 |= 0x8L;
                } else {
                    dirtyFlags_1 |= 0x4L;
                }
            }
        } else {
            venmoAddable = false;
        }
        Drawable rewardsCardDrawableEnd;
        float rewardsCardAlpha;
        // Rewards dimmed equals the limit reached or not addable. Example: limit false and
        // getTechronAddable() true give alpha 1.0 and the normal arrow. Limit true gives 0.4 and
        // the dimmed arrow, whatever addable holds.
        if ((dirtyFlags & 0x844080L) != 0) {
            if (viewModelRewardsCardLimitReachedGet) {
                rewardsCardDimmed = true;
            }
            if ((dirtyFlags & 0x844080L) != 0) {
                dirtyFlags |= rewardsCardDimmed ? 2449958197289549824L : 1224979098644774912L;
            }
            rewardsCardAlpha = rewardsCardDimmed ? 0.4F : 1.0F;
            rewardsCardDrawableEnd = AppCompatResources.getDrawable(rewardsCardText.getContext(),
                    rewardsCardDimmed ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
        } else {
            rewardsCardAlpha = 0.0F;
            rewardsCardDrawableEnd = null;
        }
        Drawable creditCardDrawableEnd;
        float creditCardAlpha;
        // Credit-card dimmed equals isCreditCardLimitReached() || !getOpenLoopAddable(), turned
        // into alpha 0.4 or 1.0 and the matching arrow drawable.
        if ((dirtyFlags & 0xa40200L) != 0) {
            if (viewModelCreditCardLimitReachedGet) {
                creditCardsDimmed = true;
            }
            if ((dirtyFlags & 0xa40200L) != 0) {
                if (creditCardsDimmed) {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 32L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                    dirtyFlags_1 |= 16L;
                }
            }
            creditCardAlpha = creditCardsDimmed ? 0.4F : 1.0F;
            creditCardDrawableEnd = AppCompatResources.getDrawable(creditCardText.getContext(),
                    creditCardsDimmed ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
        } else {
            creditCardAlpha = 0.0F;
            creditCardDrawableEnd = null;
        }
        float giftCardAlpha;
        Drawable giftCardArrowDrawable;
        // Gift-card dimmed equals isGiftCardLimitReached() || !getGiftCardsAddable(). The one
        // alpha is later applied to the arrow, the icon and the title together.
        if ((dirtyFlags & 0x840044L) != 0) {
            if (viewModelGiftCardLimitReachedGet) {
                giftCardsDimmed = true;
            }
            if ((dirtyFlags & 0x840044L) != 0) {
                dirtyFlags |= giftCardsDimmed ? 8804682956800L : 4402341478400L;
            }
            giftCardAlpha = giftCardsDimmed ? 0.4F : 1.0F;
            giftCardArrowDrawable = AppCompatResources.getDrawable(giftCardArrow.getContext(),
                    giftCardsDimmed ? com.fenbenix.chevron.R.drawable.add_payment_arrow_dimmed : com.fenbenix.chevron.R.drawable.add_payment_arrow);
        } else {
            giftCardAlpha = 0.0F;
            giftCardArrowDrawable = null;
        }
        boolean viewModelHasRewardsCardGet;
        // isDeviceDataAvailable() is the last term of the venmo chain, read only when the earlier
        // terms held.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            ObservableBoolean viewModelHasRewardsCard = null;
            if (viewModel != null) {
                // read viewModel.isDeviceDataAvailable()
                viewModelHasRewardsCard = viewModel.isDeviceDataAvailable();
            }
            updateRegistration(8, viewModelHasRewardsCard);
            if (viewModelHasRewardsCard != null) {
                viewModelHasRewardsCardGet = viewModelHasRewardsCard.get();
            } else {
                viewModelHasRewardsCardGet = false;
            }
        } else {
            viewModelHasRewardsCardGet = false;
        }
        // venmoVisible equals getVenmoVisible() && !getHasAddableVenmo() &&
        // isDeviceDataAvailable(), so any false term hides the row. Example: true, false and true
        // in that order show it.
        boolean venmoChanged = (dirtyFlags & 0xc40110L) != 0;
        boolean venmoVisible;
        if (venmoChanged) {
            venmoVisible = venmoAddable ? viewModelHasRewardsCardGet : false;
        } else {
            venmoVisible = false;
        }

        // Third stage: each write below tests the same mask as the value it uses. This block runs
        // only on a full invalidation and does one-time setup: the back-button listener, the
        // selected state, and the footer text formatted with a fixed name argument.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView5.setSelected(true);
            TextViewBindingAdapter.setText(this.footerText,
                    footerText.getResources().getString(com.fenbenix.chevron.R.string.add_payment_method_footer, "Example Fuel Co"));
        }
        if ((dirtyFlags & 0x840044L) != 0) {
            // setAlpha exists from API 11, so older platforms skip the fade but still get the
            // arrow drawable.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.giftCardArrow.setAlpha(giftCardAlpha);
                this.giftCardIcon.setAlpha(giftCardAlpha);
                this.giftCardTitle.setAlpha(giftCardAlpha);
            }
            ImageViewBindingAdapter.setImageDrawable(this.giftCardArrow, giftCardArrowDrawable);
        }
        // Hands the view model to the included progress-bar binding when the view model changes or
        // on a full invalidation.
        if ((dirtyFlags & 0x840000L) != 0) {
            this.mboundView17.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x850000L) != 0) {
            this.mboundView11.setVisibility(giftCardsVisibility);
        }
        if ((dirtyFlags & 0x940000L) != 0) {
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x860000L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.mboundView5, viewModelEnrollmentEnabledGet);
        }
        if ((dirtyFlags & 0x8c0000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.achText.setAlpha(bimAlpha);
            }
            TextViewBindingAdapter.setDrawableEnd(this.achText, bimDrawableEnd);
        }
        if ((dirtyFlags & 0x843000L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.achText, achVisible);
        }
        if ((dirtyFlags & 0xa40200L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.creditCardText.setAlpha(creditCardAlpha);
            }
            TextViewBindingAdapter.setDrawableEnd(this.creditCardText, creditCardDrawableEnd);
        }
        if ((dirtyFlags & 0x840008L) != 0) {
            this.creditCardText.setVisibility(openLoopCardsVisibility);
        }
        // Passes registrationMode to the visibility adapter of both the hint and the footer, and
        // sets the skip or cancel action text.
        if ((dirtyFlags & 0x840020L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.modeHint, registrationMode);
            DataBindingAdapters.setVisibilityLegacy(this.footerText, registrationMode);
            TextViewBindingAdapter.setText(this.modeActionText, modeActionString);
        }
        if ((dirtyFlags & 0x848000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.paypalText.setAlpha(paypalAlpha);
            }
            TextViewBindingAdapter.setDrawableEnd(this.paypalText, paypalDrawableEnd);
        }
        if ((dirtyFlags & 0x840401L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.paypalText, paypalVisible);
        }
        if ((dirtyFlags & 0x844080L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rewardsCardText.setAlpha(rewardsCardAlpha);
            }
            TextViewBindingAdapter.setDrawableEnd(this.rewardsCardText, rewardsCardDrawableEnd);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            this.rewardsCardText.setVisibility(rewardsCardVisibility);
        }
        if ((dirtyFlags & 0x840800L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.venmoText.setAlpha(venmoAlpha);
            }
            TextViewBindingAdapter.setDrawableEnd(this.venmoText, venmoDrawableEnd);
        }
        // Reuses the mask result saved earlier, so the write matches exactly the pass that
        // computed venmoVisible.
        if (venmoChanged) {
            DataBindingAdapters.setVisibilityLegacy(this.venmoText, venmoVisible);
        }
        if ((dirtyFlags & 0x840040L) != 0) {
            this.giftCardUnavailableText.setVisibility(giftCardUnavailableVisibility);
        }
        // Runs the included binding's pending bindings now, after its view model was set above, so
        // the progress bar updates in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView17);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because mCallback1 is the only callback. With no view model set,
        // the click does nothing, and otherwise requestReset is called through the
        // BaseFenbenixViewModel type.
        BaseFenbenixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.requestReset();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits. Request bits are set only in its local copy inside
     * executeBindings, and this field is zeroed by invalidateAll and by each pass. It starts as
     * all ones until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags_1 = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPayPalVisible()
        flag 1 (0x2L): viewModel.getTechronVisible()
        flag 2 (0x4L): viewModel.isGiftCardLimitReached()
        flag 3 (0x8L): viewModel.getOpenLoopVisible()
        flag 4 (0x10L): viewModel.getHasAddableVenmo()
        flag 5 (0x20L): viewModel.getMode()
        flag 6 (0x40L): viewModel.getGiftCardsAddable()
        flag 7 (0x80L): viewModel.isVisaLimitReached()
        flag 8 (0x100L): viewModel.isDeviceDataAvailable()
        flag 9 (0x200L): viewModel.getOpenLoopAddable()
        flag 10 (0x400L): viewModel.getHasPayPal()
        flag 11 (0x800L): viewModel.getVenmoAddable()
        flag 12 (0x1000L): viewModel.getBimVisible()
        flag 13 (0x2000L): viewModel.getHasAch()
        flag 14 (0x4000L): viewModel.getTechronAddable()
        flag 15 (0x8000L): viewModel.getPayPalAddable()
        flag 16 (0x10000L): viewModel.getGiftCardsVisible()
        flag 17 (0x20000L): viewModel.getXPayEnabled()
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): viewModel.getBimAddable()
        flag 20 (0x100000L): viewModel.isBusy
        flag 21 (0x200000L): viewModel.isCreditCardLimitReached()
        flag 22 (0x400000L): viewModel.getVenmoVisible()
        flag 23 (0x800000L): invalidate all
    flag mapping end*/
}
