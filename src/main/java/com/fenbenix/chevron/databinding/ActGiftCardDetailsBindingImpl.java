/*
 * Binds a gift card details screen to a GiftCardDetailsViewModel by pushing its values into
 * images, texts, colours and visibilities. The view model and eight of its observables each own
 * one bit of mDirtyFlags, from 0x1 to 0x100, with 0x100 for the view model itself. Bit 0x200 marks
 * a full refresh and is part of every block's mask, so invalidateAll redraws everything. Change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits
 * under the object lock, rereads just the dirty values, re-registers listeners and writes the
 * views. Two click listeners turn back and remove taps into view model actions, and an included
 * progress bar binding shares the view model, lifecycle owner, invalidation and pending state.
 */
package com.fenbenix.chevron.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenbenix.chevron.feature.gift.GiftCardDetailsViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.PayMethod;
import com.fenbenix.chevron.model.PayMethodType;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.core.utils.Event;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

/**
 * Also acts as the click target for its own OnClickListener instances, which call back into
 * _internalCallbackOnClick with their id.
 */
public class ActGiftCardDetailsBindingImpl extends ActGiftCardDetailsBinding implements OnClickListener.Listener {

    /**
     * Shared by every instance when mapping views: it records the one included layout and, with
     * sViewsWithIds, fixes which array slot each view lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the array that mapBindings fills: slots 0 to 13 hold this layout's
        // views, 14 the included progress bar binding, and 15 and 16 the two id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the root ConstraintLayout that holds the include, and 14 is the slot where
        // the resulting VCommonProgressBarBinding is stored.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {14},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        // Views that have an id but no binding expression take slots after the include, keeping
        // every array index unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.title_text_container, 15);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.title_text, 16);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Child binding for the included progress bar; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it so both layouts stay in step.
     */
    public final VCommonProgressBarBinding mboundView14;
    public final TextView subtitleText;
    // click listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ActGiftCardDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the inflated view tree into a 17-slot array before the private constructor picks
        // views out by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActGiftCardDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type found at that slot; moving or retyping a view in the
        // layout makes these casts fail with ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // The tags only served to locate bound views while mapping; once the views are held in
        // fields the tags are cleared.
        this.backImage.setTag(null);
        this.cardImage.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (VCommonProgressBarBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        // Slot 2 is kept as a field of this class rather than passed to the superclass like the
        // other bound views.
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.balanceLabelText.setTag(null);
        this.giftCardBalanceText.setTag(null);
        this.titleText1.setTag(null);
        this.titleText2.setTag(null);
        this.cardLabelText.setTag(null);
        this.statusText.setTag(null);
        this.removeButton.setTag(null);
        this.cardTitleText.setTag(null);
        this.giftCardNumberText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starts with a full refresh so the first executeBindings writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the full-refresh bit; assigning it instead of OR-ing is enough because
            // every block's mask already contains it.
            mDirtyFlags = 512L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar also counts, so callers waiting for bindings
        // see both layouts.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of the view model, the only variable handled here; any other id
        // leaves state unchanged and returns false.
        if (8 == variableId) {
            setViewModel((GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(GiftCardDetailsViewModel ViewModel) {
        // Registers slot 8 on the new view model and drops the listener on any previous one, so
        // its later property changes arrive in onFieldChange with localFieldId 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every value block's mask, so a new view model rereads all its fields,
            // including the unobserved pay method.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets the matching
        // bit; for example a balance label change arrives as slot 1, sets 0x2, and the next pass
        // runs only blocks whose masks include 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardIconResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceLabel((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCardLabel((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGiftCardNumber((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelGiftCardBalance((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCardTitle((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelShowBalance((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((GiftCardDetailsViewModel) object, fieldId);
        }
        // A slot without a case is ignored and reports no change.
        return false;
    }
    private boolean onChangeViewModelCardIconResId(ObservableInt ViewModelCardIconResId, int fieldId) {
        // fieldId 0 signals a change of the whole observable, which is how ObservableInt and
        // ObservableField report a set; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceLabel(ObservableField ViewModelBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardLabel(ObservableField ViewModelCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(ObservableInt ViewModelBackgroundResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCardNumber(ObservableField ViewModelGiftCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCardBalance(ObservableField ViewModelGiftCardBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(ObservableField ViewModelCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBalance(ObservableBoolean ViewModelShowBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the view model object itself; a whole-object change sets 0x100 and so rereads every
     * field, just as setting a new view model would.
     */
    private boolean onChangeViewModel(GiftCardDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared while holding the lock; changes arriving during this pass
        // set fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayMethod viewModelPayMethod = null;
        PayMethodType viewModelPayMethodType = null;
        ObservableInt viewModelCardIconResId = null;
        int viewModelCardIconResIdGet = 0;
        ObservableField viewModelBalanceLabel = null;
        StringFormatter viewModelBalanceLabelGet = null;
        ObservableField viewModelCardLabel = null;
        String viewModelCardLabelGet = null;
        boolean viewModelCardLabelNotEmpty = false;
        ObservableInt viewModelBackgroundResId = null;
        int viewModelBackgroundResIdGet = 0;
        ObservableField viewModelGiftCardNumber = null;
        StringFormatter viewModelGiftCardNumberGet = null;
        ObservableField viewModelGiftCardBalance = null;
        String viewModelGiftCardBalanceGet = null;
        boolean viewModelGiftCardBalanceNotEmpty = false;
        // Read once into a local so the whole pass works against the same view model even if a new
        // one is set meanwhile.
        GiftCardDetailsViewModel viewModel = mViewModel;
        ObservableField viewModelCardTitle = null;
        StringFormatter viewModelCardTitleGet = null;
        String viewModelPayMethodTypeTypeName = null;
        boolean viewModelPayMethodCanRemove = false;
        ObservableBoolean viewModelShowBalance = null;
        int viewModelShowBalanceStatusTextColor = 0;
        int viewModelShowBalanceCardLabelTextColor = 0;
        String viewModelShowBalanceStatusText = null;
        boolean viewModelShowBalanceGet = false;

        // Values are computed first and views written afterwards; locals keep their defaults of 0,
        // null or false when the view model or an observable is null, and the views then receive
        // those defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the icon bit 0x1 plus the view model bit 0x100 and the full-refresh bit
            // 0x200; every block below follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconResId()
                        viewModelCardIconResId = viewModel.getIconResId();
                    }
                    // Registration runs even when the read gave null, so a listener on a previous
                    // observable is dropped and one is attached to the new observable if present.
                    updateRegistration(0, viewModelCardIconResId);

                    if (viewModelCardIconResId != null) {
                        viewModelCardIconResIdGet = viewModelCardIconResId.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBalanceLabel()
                        viewModelBalanceLabel = viewModel.getBalanceLabel();
                    }
                    updateRegistration(1, viewModelBalanceLabel);

                    if (viewModelBalanceLabel != null) {
                        // The field's content is cast to StringFormatter; a value of another type
                        // would throw ClassCastException here.
                        viewModelBalanceLabelGet = (StringFormatter) viewModelBalanceLabel.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardLabel()
                        viewModelCardLabel = viewModel.getCardLabel();
                    }
                    updateRegistration(2, viewModelCardLabel);

                    if (viewModelCardLabel != null) {
                        viewModelCardLabelGet = (String) viewModelCardLabel.get();
                    }
                    // TextUtils.isEmpty is true for both null and an empty string, so a missing
                    // label yields false, which later drives both the card label and the status
                    // text.
                    viewModelCardLabelNotEmpty = !TextUtils.isEmpty(viewModelCardLabelGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackgroundResId()
                        viewModelBackgroundResId = viewModel.getBackgroundResId();
                    }
                    updateRegistration(3, viewModelBackgroundResId);

                    if (viewModelBackgroundResId != null) {
                        viewModelBackgroundResIdGet = viewModelBackgroundResId.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCardNumber
                        viewModelGiftCardNumber = viewModel.giftCardNumber;
                    }
                    updateRegistration(4, viewModelGiftCardNumber);

                    if (viewModelGiftCardNumber != null) {
                        viewModelGiftCardNumberGet = (StringFormatter) viewModelGiftCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCardBalance
                        viewModelGiftCardBalance = viewModel.giftCardBalance;
                    }
                    updateRegistration(5, viewModelGiftCardBalance);

                    if (viewModelGiftCardBalance != null) {
                        viewModelGiftCardBalanceGet = (String) viewModelGiftCardBalance.get();
                    }
                    viewModelGiftCardBalanceNotEmpty = !TextUtils.isEmpty(viewModelGiftCardBalanceGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardTitle()
                        viewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateRegistration(6, viewModelCardTitle);

                    if (viewModelCardTitle != null) {
                        viewModelCardTitleGet = (StringFormatter) viewModelCardTitle.get();
                    }
            }
            // The pay method is read but not registered, so its type name and canRemove refresh
            // only when 0x100 or 0x200 is set, not when the pay method changes by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPayMethod()
                        viewModelPayMethod = viewModel.getPayMethod();
                    }


                    if (viewModelPayMethod != null) {
                        // read viewModel.getPayMethod().type
                        viewModelPayMethodType = viewModelPayMethod.getType();
                        // read viewModel.getPayMethod().canRemove
                        viewModelPayMethodCanRemove = viewModelPayMethod.getCanRemove();
                    }


                    // The type name stays null when either the pay method or its type is null.
                    if (viewModelPayMethodType != null) {
                        // read viewModel.getPayMethod().type.typeName
                        viewModelPayMethodTypeTypeName = viewModelPayMethodType.getTypeName();
                    }
            }
            // One showBalance value decides the status text and both text colours; a null view
            // model or observable gives false, so the inactive colour and string are used.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBalance()
                        viewModelShowBalance = viewModel.getShowBalance();
                    }
                    updateRegistration(7, viewModelShowBalance);


                    if (viewModelShowBalance != null) {
                        // read viewModel.getShowBalance().get()
                        viewModelShowBalanceGet = viewModelShowBalance.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowBalanceGet) {
                            dirtyFlags |= 0xa800L;
                    }
                    else {
                            dirtyFlags |= 0x5400L;
                    }
                }

                    // Each colour resource is resolved through the view it will be applied to:
                    // statusText for the status colour, cardLabelText for the label colour.
                    viewModelShowBalanceStatusTextColor = viewModelShowBalanceGet ? getColorFromResource(statusText, com.fenbenix.chevron.R.color.gift_card_text_active) : getColorFromResource(statusText, com.fenbenix.chevron.R.color.gift_card_text_inactive);
                    viewModelShowBalanceCardLabelTextColor = viewModelShowBalanceGet ? getColorFromResource(cardLabelText, com.fenbenix.chevron.R.color.gift_card_text_active) : getColorFromResource(cardLabelText, com.fenbenix.chevron.R.color.gift_card_text_inactive);

                    Resources statusTextResources;
                    int statusTextResId;
                    // Example: showBalance true picks gift_card_status_active, while false or an
                    // unset observable picks gift_card_status_inactive.
                    if (viewModelShowBalanceGet) {
                        statusTextResources = statusText.getResources();
                        statusTextResId = com.fenbenix.chevron.R.string.gift_card_status_active;
                    } else {
                        statusTextResources = statusText.getResources();
                        statusTextResId = com.fenbenix.chevron.R.string.gift_card_status_inactive;
                    }
                    viewModelShowBalanceStatusText = statusTextResources.getString(statusTextResId);
            }
        }

        // In this class only invalidateAll sets 0x200, so click listeners and the fullscreen,
        // padding and margin setup run on the first pass and after full refreshes, not on ordinary
        // field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
            this.removeButton.setOnClickListener(mCallback2);
            // getDimension converts the dimension resource to pixels as a float, which is passed
            // on unchanged.
            DataBindingAdapters.addNavigationMarginBottom(this.removeButton, removeButton.getResources().getDimension(com.fenbenix.chevron.R.dimen.nav_button_margin_bottom));
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // With no view model or icon observable the resource id passed is 0.
                DataBindingAdapters.setImageViewResourceLegacy(this.cardImage, viewModelCardIconResIdGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                DataBindingAdapters.setImageViewResourceLegacy(this.logoImage, viewModelBackgroundResIdGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The progress bar binding receives the same view model object whenever it is
                // replaced or on a full refresh.
                this.mboundView14.setViewModel(viewModel);
                // The pay method type name feeds three text views, so a null name clears all three
                // together.
                TextViewBindingAdapter.setText(this.subtitleText, viewModelPayMethodTypeTypeName);
                TextViewBindingAdapter.setText(this.titleText1, viewModelPayMethodTypeTypeName);
                TextViewBindingAdapter.setText(this.titleText2, viewModelPayMethodTypeTypeName);
                // canRemove stays false when no pay method is present.
                DataBindingAdapters.setVisibilityLegacy(this.removeButton, viewModelPayMethodCanRemove);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Both fade animations are loaded anew each time this block runs and handed to the
                // adapter together with the formatted label.
                DataBindingAdapters.setFormattedTextAnimated(this.balanceLabelText, viewModelBalanceLabelGet, AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_in), AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_out));
        }
        if ((dirtyFlags & 0x320L) != 0) {

                TextViewBindingAdapter.setText(this.giftCardBalanceText, viewModelGiftCardBalanceGet);
            // Visibility follows whether the balance string is non-empty, so an empty or null
            // balance passes false alongside fade-in and fade-out animations.
            DataBindingAdapters.bindVisibilityAnimated(this.giftCardBalanceText, viewModelGiftCardBalanceNotEmpty, AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_in), AnimationUtils.loadAnimation(getRoot().getContext(), com.fenbenix.chevron.R.anim.text_fade_out), null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // The status text's visibility follows the card label rather than showBalance;
                // both views share the same non-empty check.
                TextViewBindingAdapter.setText(this.cardLabelText, viewModelCardLabelGet);
                DataBindingAdapters.setVisibilityLegacy(this.cardLabelText, viewModelCardLabelNotEmpty);
                DataBindingAdapters.setVisibilityLegacy(this.statusText, viewModelCardLabelNotEmpty);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // Colour and status string come from one showBalance value, so the label and
                // status always switch state together.
                this.cardLabelText.setTextColor(viewModelShowBalanceCardLabelTextColor);
                TextViewBindingAdapter.setText(this.statusText, viewModelShowBalanceStatusText);
                this.statusText.setTextColor(viewModelShowBalanceStatusTextColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Card title and number use the plain formatter adapter, while the balance label
                // uses the animated one.
                DataBindingAdapters.setFormattedText(this.cardTitleText, viewModelCardTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                DataBindingAdapters.setFormattedText(this.giftCardNumberText, viewModelGiftCardNumberGet);
        }
        // Runs pending bindings of the included progress bar after this layout's views, so it sees
        // the view model just passed to it.
        executeBindingsOn(mboundView14);
    }

    // 1: back button, 2: remove button
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids other than 1 and 2 do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Copied into a local so the null check and the calls below use the same view
                // model.
                GiftCardDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // canRemove chooses the target: removable cards post the pay method wrapped in
                    // an Event on getRemoved, others post it on getCardStatus; postValue hands the
                    // value to the main thread, so observers see it after this click returns.
                    if (viewModel.getPayMethod().getCanRemove()) {
                        MutableLiveData removeCardEvent = viewModel.getRemoved();
                        PayMethod viewModelPayMethod = viewModel.getPayMethod();
                        removeCardEvent.postValue(new Event<>(viewModelPayMethod));
                    } else {
                        MutableLiveData cardStatusEvent = viewModel.getCardStatus();
                        PayMethod viewModelPayMethod = viewModel.getPayMethod();
                        cardStatusEvent.postValue(new Event<>(viewModelPayMethod));
                    }
                }
            }
        } else {
            // Closing goes through the base view model type: its dismiss request finishes the screen.
            BaseFenbenixViewModel viewModel = mViewModel;
            // With no view model set, a back tap has no effect.
            if (viewModel != null) {
                viewModel.triggerDismiss();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
