/*
 * Binds the payment card confirmation screen to a ConfirmPaymentCardViewModel. It formats the
 * masked phone number, switches the label, arrow and call views on the multiple-phones flag, hands
 * the model to two of the three included layouts and routes seven click listeners back to model
 * methods. Slots 0 to 2 watch the last four digits, the multiple-phones flag and the model; each
 * change ORs a bit into mDirtyFlags, and executeBindings takes the bits under the lock and updates
 * only the views whose mask matches. The includes are invalidated, given the lifecycle owner,
 * checked and executed along with this binding.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel;

public class ActPaymentCardConfirmBindingImpl extends ActPaymentCardConfirmBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes three layouts, stored in bindings slots 12 to 14, while
        // slots 0 to 11 hold this layout's own views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"act_payment_card_confirm_bs_phone_selector", "v_common_progress_bar", "bs_error"},
            new int[] {12, 13, 14},
            new int[] {com.fenbenix.chevron.R.layout.act_payment_card_confirm_bs_phone_selector, com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Of the three included bindings, only the phone selector and the error one receive the model;
     * the progress bar one only shares invalidation, lifecycle and execution.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.ActPaymentCardConfirmBsPhoneSelectorBinding mboundView01;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView02;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView03;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActPaymentCardConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActPaymentCardConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 last4PhoneDigits, 1 multiplePhones, 2 the model. The views
        // passed up are the arrow (5), phone number (4), label (3) and newText (6).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.actPaymentCardConfirmMultiplePhoneNumberArrow.setTag(null);
        this.actPaymentCardConfirmPhoneNumber.setTag(null);
        this.actPaymentCardConfirmPhoneNumberLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.chevron.databinding.ActPaymentCardConfirmBsPhoneSelectorBinding) bindings[12];
        // Attaches the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[13];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[14];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.newText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 5);
        // The source ids match the views the listeners are attached to: 1 mboundView1, 2
        // mboundView2, 3 newText, 4 mboundView8, 5 mboundView9, 6 mboundView10 and 7 mboundView11.
        // Each id selects a case in _internalCallbackOnClick.
        mCallback87 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 2);
        mCallback90 = new OnClickListener(this, 6);
        mCallback88 = new OnClickListener(this, 4);
        mCallback85 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 7);
        // Comes last because invalidateAll reaches into the include fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; every mask in executeBindings contains it, and
                // the listener block runs only on it.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views are rebound on the next pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for this screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only accepted variable id; any other returns false without changing anything.
        if (21 == variableId) {
            setViewModel((ConfirmPaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmPaymentCardViewModel ViewModel) {
        // Unlike the other two observables, the model is registered here, in slot 2, so a
        // whole-object notification from it sets 0x4 and recomputes everything that depends on the
        // model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding, so all of them observe under one
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets the bit for its
        // source.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLast4PhoneDigits((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMultiplePhones((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ConfirmPaymentCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLast4PhoneDigits(androidx.databinding.ObservableField<String> ViewModelLast4PhoneDigits, int fieldId) {
        // Field id 0 means the whole observable changed; true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiplePhones(androidx.databinding.ObservableBoolean ViewModelMultiplePhones, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ConfirmPaymentCardViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts; a change reported with a specific field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the bits under the lock, so changes that arrive mid-pass set new
            // bits and trigger another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLast4PhoneDigitsGet = null;
        java.lang.String viewModelLast4PhoneDigitsGetViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberMaskViewModelLast4PhoneDigitsGet = null;
        ObservableBoolean viewModelMultiplePhones = null;
        java.lang.String actPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmSelectPhoneNumberLabel1ActPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberLabel = null;
        com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelLast4PhoneDigits = null;
        boolean viewModelMultiplePhonesGet = false;
        int viewModelMultiplePhonesViewGONEViewVISIBLE = 0;
        int viewModelMultiplePhonesViewVISIBLEViewGONE = 0;

        // 0xf covers all four source bits. The inner masks choose what to compute: 0xd (0x1, 0x4,
        // 0x8) for the digits and 0xe (0x2, 0x4, 0x8) for the flag.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.last4PhoneDigits
                        viewModelLast4PhoneDigits = viewModel.getLast4PhoneDigits();
                    }
                    // Re-points slot 0 at the current observable so an old model's digits stop
                    // being watched; null clears the slot.
                    updateRegistration(0, viewModelLast4PhoneDigits);


                    // The value read here is passed as the single argument to String.format with
                    // the phone number mask string; with no model or no observable that argument
                    // is null.
                    if (viewModelLast4PhoneDigits != null) {
                        // read viewModel.last4PhoneDigits.get()
                        viewModelLast4PhoneDigitsGet = viewModelLast4PhoneDigits.get();
                    }



                    // format the phone number mask with the last four digits
                    viewModelLast4PhoneDigitsGetViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberMaskViewModelLast4PhoneDigitsGet = java.lang.String.format(actPaymentCardConfirmPhoneNumber.getResources().getString(R.string.act_payment_card_confirm__phone_number_mask), viewModelLast4PhoneDigitsGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiplePhones
                        viewModelMultiplePhones = viewModel.getMultiplePhones();
                    }
                    // Slot 1 follows the current multiplePhones observable in the same way.
                    updateRegistration(1, viewModelMultiplePhones);


                    // Without a model the flag stays false, which gives the single-phone state.
                    if (viewModelMultiplePhones != null) {
                        // read viewModel.multiplePhones.get()
                        viewModelMultiplePhonesGet = viewModelMultiplePhones.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMultiplePhonesGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.multiplePhones.get() ? View.GONE : View.VISIBLE
                    viewModelMultiplePhonesViewGONEViewVISIBLE = ((viewModelMultiplePhonesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.multiplePhones.get() ? View.VISIBLE : View.GONE
                    viewModelMultiplePhonesViewVISIBLEViewGONE = ((viewModelMultiplePhonesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.multiplePhones.get() ? select phone number label : phone number label
                    actPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmSelectPhoneNumberLabel1ActPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberLabel = ((viewModelMultiplePhonesGet) ? (actPaymentCardConfirmPhoneNumberLabel.getResources().getString(R.string.act_payment_card_confirm__select_phone_number_label)) : (actPaymentCardConfirmPhoneNumberLabel.getResources().getString(R.string.act_payment_card_confirm__phone_number_label)));
            }
        }
        // Runs on a digits change, a new model or a full invalidation, but not on a change of
        // multiplePhones alone.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.actPaymentCardConfirmPhoneNumber, viewModelLast4PhoneDigitsGetViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberMaskViewModelLast4PhoneDigitsGet);
        }
        // Example: multiplePhones true gives the arrow VISIBLE, the select-phone label, and
        // mboundView7 and newText GONE; false hides the arrow, shows both views and uses the plain
        // phone number label.
        if ((dirtyFlags & 0xeL) != 0) {

            this.actPaymentCardConfirmMultiplePhoneNumberArrow.setVisibility(viewModelMultiplePhonesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actPaymentCardConfirmPhoneNumberLabel, actPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmSelectPhoneNumberLabel1ActPaymentCardConfirmPhoneNumberLabelViewGetResourcesGetStringActPaymentCardConfirmPhoneNumberLabel);
            this.mboundView7.setVisibility(viewModelMultiplePhonesViewGONEViewVISIBLE);
            this.newText.setVisibility(viewModelMultiplePhonesViewGONEViewVISIBLE);
        }
        // On the model bits, the same model instance is passed on to the phone selector and error
        // includes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
            this.mboundView10.setOnClickListener(mCallback90);
            this.mboundView11.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback86);
            this.mboundView8.setOnClickListener(mCallback88);
            this.mboundView9.setOnClickListener(mCallback89);
            this.newText.setOnClickListener(mCallback87);
        }
        // Each include runs its own pass after this binding's views are updated, using its own
        // dirty bits.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null; sources 3, 6
        // and 7 all call onCallServiceClicked.
        switch(sourceId) {
            // Source 1 is mboundView1; back() is declared on BaseFenbenixViewModel.
            case 1: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.common.viewModel.base.BaseFenbenixViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.back();
                }
                break;
            }
            // Source 2 is the ConstraintLayout mboundView2.
            case 2: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onPhoneNumberClicked();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCallServiceClicked();
                }
                break;
            }
            // Source 4 is the button mboundView8.
            case 4: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCallClicked();
                }
                break;
            }
            // Source 5 is the button mboundView9.
            case 5: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onTextClicked();
                }
                break;
            }
            // Sources 6 and 7 are the text views mboundView10 and mboundView11, which trigger the
            // same model call as newText.
            case 6: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCallServiceClicked();
                }
                break;
            }
            case 7: {
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.fenbenix.chevron.viewModel.home.account.card.ConfirmPaymentCardViewModel ViewModel = mViewModel;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCallServiceClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
