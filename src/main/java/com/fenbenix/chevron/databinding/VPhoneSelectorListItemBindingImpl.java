/*
 * Binds one row of a phone selector list. The title shows the view model's last four phone digits
 * through a string resource. The selected flag picks the title's start icon, its typeface and
 * whether the checkmark is shown. selected and last4PhoneDigits are observed under local field ids
 * 0 and 1. Their changes, setViewModel and invalidateAll each set a dirty bit and request a
 * rebind, and executeBindings recomputes only the views those bits touch. Clicks anywhere on the
 * row are passed to the view model's onItemClick.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;

/**
 * Implements the callback Listener so that the click listener built with this binding can hand
 * clicks to _internalCallbackOnClick.
 */
public class VPhoneSelectorListItemBindingImpl extends VPhoneSelectorListItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClick Listener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VPhoneSelectorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the checkmark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VPhoneSelectorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: selected (0) and last4PhoneDigits (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vPhoneLocatorListItemTitle.setTag(null);
        this.vPhoneSelectorListItemCheckmarkImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches the click listener branch and, through masks 0xd and 0xe,
                // every other branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 21, or 8 (BR.viewModel) as the common list adapters set it, sets the view
        // model. Any other id returns false.
        if (21 == variableId || 8 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both observables. The
            // listener is not set again because it reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids given to updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLast4PhoneDigits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only fieldId 0 marks bit 0x1. A selection change refreshes the icon, typeface and
        // checkmark, not the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLast4PhoneDigits(androidx.databinding.ObservableField<java.lang.String> ViewModelLast4PhoneDigits, int fieldId) {
        // fieldId 0 marks bit 0x2, which refreshes only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock so that changes arriving during this pass set new bits
            // and cause another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selected.get()
        boolean viewModelSelected = false;
        // AppCompatResources.getDrawable(vPhoneLocatorListItemTitle.getContext(), viewModelSelected ? @drawable/ic_phone_small : @drawable/ic_phone_small_light)
        android.graphics.drawable.Drawable vPhoneLocatorListItemTitleAndroidAppcompatContentResResourcesGetDrawableVPhoneLocatorListItemTitleContextAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVPhoneLocatorListItemTitleAndroidDrawableIc_phone_smallVPhoneLocatorListItemTitleAndroidDrawableIc_phone_small_light = null;
        // viewModel.last4PhoneDigits
        androidx.databinding.ObservableField<java.lang.String> viewModelLast4PhoneDigits = null;
        // viewModel.selected
        androidx.databinding.ObservableBoolean viewModelSelected2 = null;
        // viewModelSelected ? @drawable/ic_phone_small : @drawable/ic_phone_small_light
        int viewModelSelectedViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_smallViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_small_light = 0;
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel viewModel = mViewModel;
        // viewModel.last4PhoneDigits.get()
        java.lang.String viewModelLast4PhoneDigitsAndroidxDatabindingViewDataBindingSafeUnbox = null;
        // vPhoneLocatorListItemTitle.getResources().getString(R.string.act_payment_card_confirm__phone_number_mask, viewModel.last4PhoneDigits.get())
        java.lang.String vPhoneLocatorListItemTitleResourcesGetStringForActPayment_card_confirm__phone_number_maskAndroidxDatabindingViewDataBindingSafeUnboxViewModelLast4PhoneDigits = null;

        // Bits: 0x1 selected, 0x2 last4PhoneDigits, 0x4 new view model, 0x8 full invalidation; 0xf
        // means any. Example: setting selected to true sets only 0x1, which matches mask 0xd, so
        // the icon becomes ic_phone_small and the checkmark VISIBLE while the title text is not
        // formatted again.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        viewModelSelected2 = viewModel != null ? viewModel.getSelected() : null;
                        // updateRegistration moves the slot-0 listener onto the current selected,
                        // or drops it when the view model or selected is null.
                        updateRegistration(0, viewModelSelected2);
                        // A null view model or a null selected leaves viewModelSelected false,
                        // which gives the light icon and a GONE checkmark.
                        if (viewModelSelected2 != null) {
                            // read viewModel.selected.get()
                            viewModelSelected = viewModelSelected2.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSelected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModelSelected ? @drawable/ic_phone_small : @drawable/ic_phone_small_light
                    viewModelSelectedViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_smallViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_small_light = ((viewModelSelected) ? (R.drawable.ic_phone_small) : (R.drawable.ic_phone_small_light));
                    // read AppCompatResources.getDrawable(vPhoneLocatorListItemTitle.getContext(), viewModelSelected ? @drawable/ic_phone_small : @drawable/ic_phone_small_light)
                    vPhoneLocatorListItemTitleAndroidAppcompatContentResResourcesGetDrawableVPhoneLocatorListItemTitleContextAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVPhoneLocatorListItemTitleAndroidDrawableIc_phone_smallVPhoneLocatorListItemTitleAndroidDrawableIc_phone_small_light = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vPhoneLocatorListItemTitle.getContext(), viewModelSelectedViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_smallViewModelVPhoneSelectorListItemSelectedAndroidDrawableIc_phone_small_light);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        viewModelLast4PhoneDigits = viewModel != null ? viewModel.getLast4PhoneDigits() : null;
                        // The same registration rule for last4PhoneDigits, in slot 1.
                        updateRegistration(1, viewModelLast4PhoneDigits);
                        // If no digits are available, null is passed as the format argument to
                        // getString.
                        if (viewModelLast4PhoneDigits != null) {
                            // read viewModel.last4PhoneDigits.get()
                            viewModelLast4PhoneDigitsAndroidxDatabindingViewDataBindingSafeUnbox = viewModelLast4PhoneDigits.get();
                        }
                        // read vPhoneLocatorListItemTitle.getResources().getString(R.string.act_payment_card_confirm__phone_number_mask, viewModel.last4PhoneDigits.get())
                        vPhoneLocatorListItemTitleResourcesGetStringForActPayment_card_confirm__phone_number_maskAndroidxDatabindingViewDataBindingSafeUnboxViewModelLast4PhoneDigits = vPhoneLocatorListItemTitle.getResources().getString(R.string.act_payment_card_confirm__phone_number_mask, viewModelLast4PhoneDigitsAndroidxDatabindingViewDataBindingSafeUnbox);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, which the constructor triggers, so the row
            // listener is attached at the first bind.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.vPhoneLocatorListItemTitle, vPhoneLocatorListItemTitleAndroidAppcompatContentResResourcesGetDrawableVPhoneLocatorListItemTitleContextAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVPhoneLocatorListItemTitleAndroidDrawableIc_phone_smallVPhoneLocatorListItemTitleAndroidDrawableIc_phone_small_light);
            // DataBindingAdapters.setTypeface receives the selected flag for the title.
            com.fenbenix.common.utils.DataBindingAdapters.setTypeface(this.vPhoneLocatorListItemTitle, viewModelSelected);
            // GONE removes the checkmark from the layout instead of only hiding it.
            this.vPhoneSelectorListItemCheckmarkImg.setVisibility(((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the formatted string as the title text. A selection change leaves this text
            // untouched, because it runs only under mask 0xe.
            TextViewBindingAdapter.setText(this.vPhoneLocatorListItemTitle, vPhoneLocatorListItemTitleResourcesGetStringForActPayment_card_confirm__phone_number_maskAndroidxDatabindingViewDataBindingSafeUnboxViewModelLast4PhoneDigits);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.card.PhoneSelectorListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model is set at click time, the click is ignored. sourceId is not read.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
