/*
 * Binds a two-step PIN registration screen to a PinCodeRegisterActivityViewModel. The screen has
 * four entry digit fields and four confirmation digit fields, each with a marker image, plus an
 * error text and hint, a step indicator, a back button and an included progress bar. Text typed
 * into any digit field is copied back into the matching view-model ObservableField by an
 * InverseBindingListener. Those fields, the selection flags, pinToVerify and the error text id are
 * observed through updateRegistration slots 0 to 18. Each observed change sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits, re-reads only
 * values whose masks match and pushes them into the views. Bit 0x40000 marks a new view model and
 * 0x80000 a full rebind, and bits above 0x80000 exist only inside executeBindings, recording which
 * empty-or-filled and error-or-not branch each digit took.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.utils.ChevronDataBindingAdapters;
import com.fenbenix.chevron.utils.custom.SwitcherController;
import com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel;

/**
 * Implements the callback listener interface so the single click callback built in the constructor
 * can route back into _internalCallbackOnClick. The mboundView fields below hold views that have
 * binding expressions but no named field in the parent binding, each taken from its slot in the
 * bindings array.
 */
public class ActPinCodeRegisterStepBindingImpl extends ActPinCodeRegisterStepBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into this one; mapBindings uses it to create the included
     * binding and store it in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 24 to 31, so mapBindings can
     * still find them and hand them to the parent constructor. For example, the top bar goes to
     * slot 24 and the verify digit container to slot 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 matches the bindings array size used by the public constructor: slots 0 to 22
        // hold views tagged for binding, 23 the included layout and 24 to 31 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Index 0 is the root FrameLayout; the v_common_progress_bar include sits under it, and
        // its binding is stored in slot 23 and read back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {23},
            new int[] {R.layout.v_common_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_pin_code__top_bar, 24);
        sViewsWithIds.put(R.id.act_pin_code_register_step__login_pregress_bar, 25);
        sViewsWithIds.put(R.id.act_pin_code__title_text, 26);
        sViewsWithIds.put(R.id.act_pin_code__subtitle_text, 27);
        sViewsWithIds.put(R.id.act_pin_code__digit_container, 28);
        sViewsWithIds.put(R.id.act_pin_code__verify_title_text, 29);
        sViewsWithIds.put(R.id.act_pin_code__verify_subtitle_text, 30);
        sViewsWithIds.put(R.id.act_pin_code__verify_digit_container, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included progress bar layout. It is given the same view model, lifecycle
     * owner, invalidation and pending-binding checks as this binding, and executeBindings runs it
     * last.
     */
    @Nullable
    private final VCommonProgressBarBinding mboundView01;
    /**
     * Clicking this image calls the view model's back() through mCallback173; the click listener
     * is attached only on a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Plain View used as the step indicator: its background is gray while the view model's
     * pinToVerify is empty and blue once it holds text.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * ViewSwitcher handed to the view model's SwitcherController through
     * ChevronDataBindingAdapters.bindSwitchController each time the view model is replaced or
     * everything is rebound.
     */
    @NonNull
    private final android.widget.ViewSwitcher mboundView3;
    /**
     * The images in slots 5, 7, 9 and 11 mark entry digits first to fourth, and those in 15, 17,
     * 19 and 21 mark verify digits first to fourth. Each shows pin_digit when its field has text
     * and a grey or red line when it is empty, grey meaning the error id is R.string.empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    // Inverse Binding Event Handlers
    private InverseBindingListener actPinCodeFirstEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the first entry field's text changes, through the TextWatcher attached on a
        // full rebind. It copies the text into viewModel.first; when the view model or that field
        // is null, the typed text is not stored anywhere. The write makes the field notify, which
        // sets dirty bit 0x100 and schedules a rebind that pushes the same text back.
        // TextViewBindingAdapter.setText skips unchanged text, so this round trip does not loop.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeFirstEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.first
            androidx.databinding.ObservableField<java.lang.String> viewModelFirst = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getFirst() is called on each change rather than cached, so the text goes to
                // whatever field the current view model exposes at that moment, even after
                // setViewModel swapped the view model.
                viewModelFirst = viewModel.getFirst();

                boolean viewModelFirstJavaLangObjectNull = false;

                viewModelFirstJavaLangObjectNull = (viewModelFirst) != (null);
                if (viewModelFirstJavaLangObjectNull) {

                    viewModelFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the fourth entry field into viewModel.fourth; its notification sets bit
     * 0x10, which matches mask 0xc0090 and refreshes both the field text and the mboundView11
     * marker.
     */
    private InverseBindingListener actPinCodeFourthEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeFourthEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.fourth
            androidx.databinding.ObservableField<java.lang.String> viewModelFourth = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFourth = viewModel.getFourth();

                boolean viewModelFourthJavaLangObjectNull = false;

                viewModelFourthJavaLangObjectNull = (viewModelFourth) != (null);
                if (viewModelFourthJavaLangObjectNull) {

                    viewModelFourth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the second entry field into viewModel.second; its notification sets bit
     * 0x400, which matches mask 0xc0480 and refreshes the mboundView7 marker.
     */
    private InverseBindingListener actPinCodeSecondEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeSecondEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.second
            androidx.databinding.ObservableField<java.lang.String> viewModelSecond = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecond = viewModel.getSecond();

                boolean viewModelSecondJavaLangObjectNull = false;

                viewModelSecondJavaLangObjectNull = (viewModelSecond) != (null);
                if (viewModelSecondJavaLangObjectNull) {

                    viewModelSecond.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the third entry field into viewModel.third; its notification sets bit
     * 0x800, matching mask 0xc0880 for the mboundView9 marker.
     */
    private InverseBindingListener actPinCodeThirdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeThirdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.third
            androidx.databinding.ObservableField<java.lang.String> viewModelThird = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThird = viewModel.getThird();

                boolean viewModelThirdJavaLangObjectNull = false;

                viewModelThirdJavaLangObjectNull = (viewModelThird) != (null);
                if (viewModelThirdJavaLangObjectNull) {

                    viewModelThird.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the first verify field into viewModel.firstVerify; its notification sets
     * bit 0x20000, matching mask 0xe0080 for the mboundView15 marker.
     */
    private InverseBindingListener actPinCodeVerifyFirstEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeVerifyFirstEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.firstVerify
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstVerify = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstVerify = viewModel.getFirstVerify();

                boolean viewModelFirstVerifyJavaLangObjectNull = false;

                viewModelFirstVerifyJavaLangObjectNull = (viewModelFirstVerify) != (null);
                if (viewModelFirstVerifyJavaLangObjectNull) {

                    viewModelFirstVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the fourth verify field into viewModel.fourthVerify; its notification
     * sets bit 0x2, matching mask 0xc0082 for the mboundView21 marker.
     */
    private InverseBindingListener actPinCodeVerifyFourthEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeVerifyFourthEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.fourthVerify
            androidx.databinding.ObservableField<java.lang.String> viewModelFourthVerify = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFourthVerify = viewModel.getFourthVerify();

                boolean viewModelFourthVerifyJavaLangObjectNull = false;

                viewModelFourthVerifyJavaLangObjectNull = (viewModelFourthVerify) != (null);
                if (viewModelFourthVerifyJavaLangObjectNull) {

                    viewModelFourthVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the second verify field into viewModel.secondVerify; its notification
     * sets bit 0x1, matching mask 0xc0081 for the mboundView17 marker.
     */
    private InverseBindingListener actPinCodeVerifySecondEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeVerifySecondEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.secondVerify
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondVerify = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondVerify = viewModel.getSecondVerify();

                boolean viewModelSecondVerifyJavaLangObjectNull = false;

                viewModelSecondVerifyJavaLangObjectNull = (viewModelSecondVerify) != (null);
                if (viewModelSecondVerifyJavaLangObjectNull) {

                    viewModelSecondVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the third verify field into viewModel.thirdVerify; its notification sets
     * bit 0x40, matching mask 0xc00c0 for the mboundView19 marker.
     */
    private InverseBindingListener actPinCodeVerifyThirdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actPinCodeVerifyThirdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel viewModel = mViewModel;
            // viewModel.thirdVerify
            androidx.databinding.ObservableField<java.lang.String> viewModelThirdVerify = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdVerify = viewModel.getThirdVerify();

                boolean viewModelThirdVerifyJavaLangObjectNull = false;

                viewModelThirdVerifyJavaLangObjectNull = (viewModelThirdVerify) != (null);
                if (viewModelThirdVerifyJavaLangObjectNull) {

                    viewModelThirdVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Guard flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 32-slot array from the binding tags, sIncludes
     * and sViewsWithIds, which the private constructor then unpacks. mDirtyFlags starts as all
     * ones and stays so until that constructor's invalidateAll narrows it to the full-rebind bit.
     */
    public ActPinCodeRegisterStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to the parent matches the observable slots 0 to 18 used by updateRegistration
     * and onFieldChange. The remaining arguments are the named views, each taken from its slot in
     * the bindings array.
     */
    private ActPinCodeRegisterStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags that mapBindings used to find each bound view frees them for other
        // uses; the views stay reachable through the fields.
        this.actPinCodeEtError.setTag(null);
        this.actPinCodeFirstEt.setTag(null);
        this.actPinCodeFourthEt.setTag(null);
        this.actPinCodeRegisterStepHint.setTag(null);
        this.actPinCodeSecondEt.setTag(null);
        this.actPinCodeThirdEt.setTag(null);
        this.actPinCodeVerifyEtError.setTag(null);
        this.actPinCodeVerifyFirstEt.setTag(null);
        this.actPinCodeVerifyFourthEt.setTag(null);
        this.actPinCodeVerifySecondEt.setTag(null);
        this.actPinCodeVerifyThirdEt.setTag(null);
        // The root and the other unnamed bound views are kept in fields because executeBindings
        // writes to them directly.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 23 holds the binding that mapBindings created for the include; setContainedBinding
        // registers it as a child of this binding.
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[23];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ViewSwitcher) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback173 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Narrows mDirtyFlags to 0x80000 and requests the first rebind. On that first pass every
        // view update in executeBindings runs, including the watcher and click setup that runs
        // only on full rebinds.
        invalidateAll();
    }

    /**
     * Marks everything dirty for a full rebind. Setting only bit 0x80000 is enough because every
     * mask that guards a view update in executeBindings includes it. The included binding keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-field bits still pending, since the
                // 0x80000 bit already covers all of them.
                mDirtyFlags = 0x80000L;
        }
        mboundView01.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included progress bar
     * binding does. The lock keeps the read consistent with onFieldChange and setViewModel, which
     * change mDirtyFlags under the same monitor.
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
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it sets the view model; any other id returns false so
     * the caller knows nothing was set. A non-null value of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind of everything read from it.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel ViewModel) {
        // Slot 18 observes the view model object itself, so a whole-object change notification
        // from it later sets bit 0x40000 through onChangeViewModel, the same bit this setter sets.
        // The new view model is registered before the field is assigned.
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every field mask in executeBindings, so all fields and
            // listeners are re-read from the new view model. The full-rebind-only setup under
            // 0x80000 is not repeated.
            mDirtyFlags |= 0x40000L;
        }
        // Tells property listeners of this binding that variable 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included progress bar binding, so it follows the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to the handler for its registration slot; the slot
     * numbers match the updateRegistration calls in executeBindings and setViewModel. A true
     * result means this binding became dirty and needs a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFourthVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelThirdVerifySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFourth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPinToVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelThirdVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelValidationErrorTextId((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstVerifySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelThird((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSecondSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelThirdSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelFourthSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelFourthVerifySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSecondVerifySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelFirstVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler here follows one pattern: only a whole-object change, BR._all, which
     * ObservableField, ObservableBoolean and ObservableInt send from set, marks its bit and
     * returns true; any other field id returns false and triggers no rebind. The bit for slot n is
     * 1 shifted left by n, so secondVerify at slot 0 gets 0x1 and firstVerify at slot 17 gets
     * 0x20000.
     */
    private boolean onChangeViewModelSecondVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstSelected(androidx.databinding.ObservableBoolean ViewModelFirstSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdVerifySelected(androidx.databinding.ObservableBoolean ViewModelThirdVerifySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourth(androidx.databinding.ObservableField<java.lang.String> ViewModelFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * pinToVerify at slot 5 sets 0x20, which only drives the mboundView2 step indicator background
     * under mask 0xc0020.
     */
    private boolean onChangeViewModelPinToVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelPinToVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error text id at slot 7 sets 0x80. That bit appears in the masks of all eight digit
     * markers as well as the error texts, because the colour of every empty marker's line depends
     * on it.
     */
    private boolean onChangeViewModelValidationErrorTextId(androidx.databinding.ObservableInt ViewModelValidationErrorTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirst(androidx.databinding.ObservableField<java.lang.String> ViewModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstVerifySelected(androidx.databinding.ObservableBoolean ViewModelFirstVerifySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThird(androidx.databinding.ObservableField<java.lang.String> ViewModelThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondSelected(androidx.databinding.ObservableBoolean ViewModelSecondSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdSelected(androidx.databinding.ObservableBoolean ViewModelThirdSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthSelected(androidx.databinding.ObservableBoolean ViewModelFourthSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthVerifySelected(androidx.databinding.ObservableBoolean ViewModelFourthVerifySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondVerifySelected(androidx.databinding.ObservableBoolean ViewModelSecondVerifySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x40000, the same bit setViewModel
     * uses, so every field and listener is re-read on the next pass.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.security.pin.PinCodeRegisterActivityViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles clicks from mCallback173, the only callback this binding creates, so sourceId is not
     * checked; the back image mboundView1 is its only user. With no view model set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reading the field once into a local means the null check and the back() call see the
        // same object.
        BaseFenbenixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.back();
        }
    }

    /**
     * Pushes view-model state into the views for the dirty bits only. The first part reads changed
     * fields, registers observers on them and records branch bits for empty digits and the error
     * state. Next it picks the line drawable for empty digits, then each marker's drawable. Last
     * it applies text, visibility, listeners and drawables under matching masks and runs the
     * included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads go through this local, so every value in one pass comes from the same view
        // model even if setViewModel runs meanwhile; that call sets its own bit and causes another
        // pass.
        PinCodeRegisterActivityViewModel viewModel = mViewModel;
        TextView.OnEditorActionListener viewModelVerifyEditorActionListener = null;
        View.OnFocusChangeListener viewModelFocusChangeListener = null;
        View.OnKeyListener viewModelKeyListener = null;
        View.OnKeyListener viewModelVerifyKeyListener = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        View.OnTouchListener viewModelTouchListener = null;
        SwitcherController viewModelSwitcherController = null;
        ObservableField<String> viewModelFirst = null;
        ObservableField<String> viewModelSecond = null;
        ObservableField<String> viewModelThird = null;
        ObservableField<String> viewModelFourth = null;
        ObservableField<String> viewModelFirstVerify = null;
        ObservableField<String> viewModelSecondVerify = null;
        ObservableField<String> viewModelThirdVerify = null;
        ObservableField<String> viewModelFourthVerify = null;
        ObservableField<String> viewModelPinToVerify = null;
        ObservableBoolean viewModelFirstSelected = null;
        ObservableBoolean viewModelSecondSelected = null;
        ObservableBoolean viewModelThirdSelected = null;
        ObservableBoolean viewModelFourthSelected = null;
        ObservableBoolean viewModelFirstVerifySelected = null;
        ObservableBoolean viewModelSecondVerifySelected = null;
        ObservableBoolean viewModelThirdVerifySelected = null;
        ObservableBoolean viewModelFourthVerifySelected = null;
        ObservableInt viewModelValidationErrorTextId = null;
        String viewModelFirstGet = null;
        String viewModelSecondGet = null;
        String viewModelThirdGet = null;
        String viewModelFourthGet = null;
        String viewModelFirstVerifyGet = null;
        String viewModelSecondVerifyGet = null;
        String viewModelThirdVerifyGet = null;
        String viewModelFourthVerifyGet = null;
        boolean viewModelFirstNotEmpty = false;
        boolean viewModelSecondNotEmpty = false;
        boolean viewModelThirdNotEmpty = false;
        boolean viewModelFourthNotEmpty = false;
        boolean viewModelFirstVerifyNotEmpty = false;
        boolean viewModelSecondVerifyNotEmpty = false;
        boolean viewModelThirdVerifyNotEmpty = false;
        boolean viewModelFourthVerifyNotEmpty = false;
        boolean viewModelFirstSelectedGet = false;
        boolean viewModelSecondSelectedGet = false;
        boolean viewModelThirdSelectedGet = false;
        boolean viewModelFourthSelectedGet = false;
        boolean viewModelFirstVerifySelectedGet = false;
        boolean viewModelSecondVerifySelectedGet = false;
        boolean viewModelThirdVerifySelectedGet = false;
        boolean viewModelFourthVerifySelectedGet = false;
        // Stays 0 when the view model or its validationErrorTextId is null, and the 0 is then
        // compared against R.string.empty like any other id.
        int viewModelValidationErrorTextIdGet = 0;
        // true while the validation error text id is R.string.empty
        boolean validationErrorEmpty = true;
        // Both visibilities are only applied under mask 0xc0080, and the error block assigns them
        // under that same mask, so these start values never reach the views.
        int errorVisibility = 0;
        int hintVisibility = 0;
        Drawable mboundView2Background = null;

        // Skips every read when none of bits 0 to 19, the field, view-model and full-rebind bits,
        // is set.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // The listeners and switcher controller come from plain getters, not observables, so
            // they are re-read only when the view model is replaced or everything is rebound; the
            // same 0xc0000 mask applies them to the views.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEditorActionListener
                        viewModelVerifyEditorActionListener = viewModel.getVerifyEditorActionListener();
                        // read viewModel.focusChangeListener
                        viewModelFocusChangeListener = viewModel.getFocusChangeListener();
                        // read viewModel.keyListener
                        viewModelKeyListener = viewModel.getKeyListener();
                        // read viewModel.verifyKeyListener
                        viewModelVerifyKeyListener = viewModel.getVerifyKeyListener();
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                        // read viewModel.touchListener
                        viewModelTouchListener = viewModel.getTouchListener();
                        // read viewModel.switcherController
                        viewModelSwitcherController = viewModel.getSwitcherController();
                    }
            }
            // Mask 0xc0081 joins secondVerify's own bit 0x1 with the error bit 0x80, because this
            // digit's marker must be redrawn when its text changes or when the line colour
            // changes. The field is read in both cases.
            if ((dirtyFlags & 0xc0081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondVerify
                        viewModelSecondVerify = viewModel.getSecondVerify();
                    }
                // Re-registering on every pass moves the observer onto the field of the current
                // view model; a null field leaves slot 0 observing nothing.
                updateRegistration(0, viewModelSecondVerify);

                    if (viewModelSecondVerify != null) {
                        // read viewModel.secondVerify.get()
                        viewModelSecondVerifyGet = viewModelSecondVerify.get();
                    }

                // read !TextUtils.isEmpty(viewModel.secondVerify.get())
                viewModelSecondVerifyNotEmpty = !TextUtils.isEmpty(viewModelSecondVerifyGet);
                // Records in the local flags whether this digit is filled, 0x80000000, or empty,
                // 0x40000000. The empty bit later triggers the line-drawable block and selects
                // mboundView17's line drawable.
                if((dirtyFlags & 0xc0081L) != 0) {
                    if(viewModelSecondVerifyNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // Same read for fourthVerify. Its empty bit 0x40000000000000 later selects
            // mboundView21's line drawable, and its filled bit is 0x80000000000000.
            if ((dirtyFlags & 0xc0082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthVerify
                        viewModelFourthVerify = viewModel.getFourthVerify();
                    }
                updateRegistration(1, viewModelFourthVerify);

                    if (viewModelFourthVerify != null) {
                        // read viewModel.fourthVerify.get()
                        viewModelFourthVerifyGet = viewModelFourthVerify.get();
                    }

                // read !TextUtils.isEmpty(viewModel.fourthVerify.get())
                viewModelFourthVerifyNotEmpty = !TextUtils.isEmpty(viewModelFourthVerifyGet);
                if((dirtyFlags & 0xc0082L) != 0) {
                    if(viewModelFourthVerifyNotEmpty) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Selection flags feed no derived drawable, so their masks hold only their own bit
            // plus 0xc0000. The value is passed to DataBindingAdapters.requestFocus on the
            // matching field.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSelected
                        viewModelFirstSelected = viewModel.getFirstSelected();
                    }
                updateRegistration(2, viewModelFirstSelected);

                    if (viewModelFirstSelected != null) {
                        // read viewModel.firstSelected.get()
                        viewModelFirstSelectedGet = viewModelFirstSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdVerifySelected
                        viewModelThirdVerifySelected = viewModel.getThirdVerifySelected();
                    }
                updateRegistration(3, viewModelThirdVerifySelected);

                    if (viewModelThirdVerifySelected != null) {
                        // read viewModel.thirdVerifySelected.get()
                        viewModelThirdVerifySelectedGet = viewModelThirdVerifySelected.get();
                    }
            }
            // fourth owns bit 0x10, so mask 0xc0090 also includes the error bit. An empty fourth
            // sets 0x1000000000, which selects mboundView11's line drawable.
            if ((dirtyFlags & 0xc0090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourth
                        viewModelFourth = viewModel.getFourth();
                    }
                updateRegistration(4, viewModelFourth);

                    if (viewModelFourth != null) {
                        // read viewModel.fourth.get()
                        viewModelFourthGet = viewModelFourth.get();
                    }

                // read !TextUtils.isEmpty(viewModel.fourth.get())
                viewModelFourthNotEmpty = !TextUtils.isEmpty(viewModelFourthGet);
                if((dirtyFlags & 0xc0090L) != 0) {
                    if(viewModelFourthNotEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // pinToVerify is only tested for emptiness: a null view model, a null field, a null
            // string and an empty string all count as empty and give the gray indicator.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinToVerify
                        viewModelPinToVerify = viewModel.getPinToVerify();
                    }
                updateRegistration(5, viewModelPinToVerify);

                // read TextUtils.isEmpty(viewModel.pinToVerify.get())
                boolean viewModelPinToVerifyIsEmpty = TextUtils.isEmpty(viewModelPinToVerify != null ? viewModelPinToVerify.get() : null);
                // Branch bits 0x200000 for empty and 0x100000 for filled record which indicator
                // drawable this pass chose.
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelPinToVerifyIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // The drawable is loaded through AppCompatResources with the indicator view's own
                // context, so it resolves against that view's theme.
                mboundView2Background = viewModelPinToVerifyIsEmpty
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.register_step_indicator_gray)
                        : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.register_step_indicator_blue);
            }
            if ((dirtyFlags & 0xc00c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdVerify
                        viewModelThirdVerify = viewModel.getThirdVerify();
                    }
                updateRegistration(6, viewModelThirdVerify);

                    if (viewModelThirdVerify != null) {
                        // read viewModel.thirdVerify.get()
                        viewModelThirdVerifyGet = viewModelThirdVerify.get();
                    }

                // read !TextUtils.isEmpty(viewModel.thirdVerify.get())
                viewModelThirdVerifyNotEmpty = !TextUtils.isEmpty(viewModelThirdVerifyGet);
                if((dirtyFlags & 0xc00c0L) != 0) {
                    if(viewModelThirdVerifyNotEmpty) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            // Reads the validation error id, an Android string resource id. R.string.empty is
            // treated as no error: it hides both error texts and shows the hint. Any other id
            // shows both error texts with that string and hides the hint.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationErrorTextId
                        viewModelValidationErrorTextId = viewModel.getValidationErrorTextId();
                    }
                updateRegistration(7, viewModelValidationErrorTextId);

                    if (viewModelValidationErrorTextId != null) {
                        // read viewModel.validationErrorTextId.get()
                        viewModelValidationErrorTextIdGet = viewModelValidationErrorTextId.get();
                    }

                // read (viewModel.validationErrorTextId.get()) == (R.string.empty)
                boolean isValidationErrorTextEmpty = (viewModelValidationErrorTextIdGet) == (R.string.empty);
                // Each check below looks for a digit's empty bit already recorded in this pass.
                // When one is found, it adds the bit pair recording whether that digit's empty
                // line is grey or red. The line-drawable block repeats the same bookkeeping.
                if((dirtyFlags & 0x10000000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x800000L : 0x400000L;
                }
                // The pair 0x2000000 and 0x80000000000 records no error, and 0x1000000 with
                // 0x40000000000 records an error, both set whenever this block runs.
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(isValidationErrorTextEmpty) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x8000000L : 0x4000000L;
                }
                if((dirtyFlags & 0x40000000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x20000000L : 0x10000000L;
                }
                if((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x800000000L : 0x400000000L;
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x20000000000L : 0x10000000000L;
                }
                if((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x800000000000L : 0x400000000000L;
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x2000000000000L : 0x1000000000000L;
                }
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags |= isValidationErrorTextEmpty ? 0x200000000000000L : 0x100000000000000L;
                }

                // Example: an id other than R.string.empty makes errorVisibility VISIBLE and
                // hintVisibility GONE, so both error texts appear and the hint disappears in the
                // same pass.
                errorVisibility = isValidationErrorTextEmpty ? View.GONE : View.VISIBLE;
                hintVisibility = isValidationErrorTextEmpty ? View.VISIBLE : View.GONE;
            }
            // first's mask 0xc0180 joins its own bit 0x100 with the error bit 0x80. The entry
            // field's text is reapplied only under 0xc0100, so an error change redraws the marker
            // without rewriting the text.
            if ((dirtyFlags & 0xc0180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.first
                        viewModelFirst = viewModel.getFirst();
                    }
                updateRegistration(8, viewModelFirst);

                    if (viewModelFirst != null) {
                        // read viewModel.first.get()
                        viewModelFirstGet = viewModelFirst.get();
                    }

                // read !TextUtils.isEmpty(viewModel.first.get())
                viewModelFirstNotEmpty = !TextUtils.isEmpty(viewModelFirstGet);
                // An empty first sets 0x10000000000000, which selects mboundView5's line drawable
                // below; a filled one sets 0x20000000000000.
                if((dirtyFlags & 0xc0180L) != 0) {
                    if(viewModelFirstNotEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstVerifySelected
                        viewModelFirstVerifySelected = viewModel.getFirstVerifySelected();
                    }
                updateRegistration(9, viewModelFirstVerifySelected);

                    if (viewModelFirstVerifySelected != null) {
                        // read viewModel.firstVerifySelected.get()
                        viewModelFirstVerifySelectedGet = viewModelFirstVerifySelected.get();
                    }
            }
            // Example: deleting the second digit makes the write-back set bit 0x400, so this block
            // reads an empty string and sets empty bit 0x100000000. The line-drawable block then
            // runs and gives mboundView7 a grey or red line, and the marker update under 0xc0480
            // applies it.
            if ((dirtyFlags & 0xc0480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.second
                        viewModelSecond = viewModel.getSecond();
                    }
                updateRegistration(10, viewModelSecond);

                    if (viewModelSecond != null) {
                        // read viewModel.second.get()
                        viewModelSecondGet = viewModelSecond.get();
                    }

                // read !TextUtils.isEmpty(viewModel.second.get())
                viewModelSecondNotEmpty = !TextUtils.isEmpty(viewModelSecondGet);
                if((dirtyFlags & 0xc0480L) != 0) {
                    if(viewModelSecondNotEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // third owns bit 0x800. An empty third sets 0x4000000000, selecting mboundView9's line
            // drawable; a filled one sets 0x8000000000.
            if ((dirtyFlags & 0xc0880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.third
                        viewModelThird = viewModel.getThird();
                    }
                updateRegistration(11, viewModelThird);

                    if (viewModelThird != null) {
                        // read viewModel.third.get()
                        viewModelThirdGet = viewModelThird.get();
                    }

                // read !TextUtils.isEmpty(viewModel.third.get())
                viewModelThirdNotEmpty = !TextUtils.isEmpty(viewModelThirdGet);
                if((dirtyFlags & 0xc0880L) != 0) {
                    if(viewModelThirdNotEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSelected
                        viewModelSecondSelected = viewModel.getSecondSelected();
                    }
                updateRegistration(12, viewModelSecondSelected);

                    if (viewModelSecondSelected != null) {
                        // read viewModel.secondSelected.get()
                        viewModelSecondSelectedGet = viewModelSecondSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdSelected
                        viewModelThirdSelected = viewModel.getThirdSelected();
                    }
                updateRegistration(13, viewModelThirdSelected);

                    if (viewModelThirdSelected != null) {
                        // read viewModel.thirdSelected.get()
                        viewModelThirdSelectedGet = viewModelThirdSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthSelected
                        viewModelFourthSelected = viewModel.getFourthSelected();
                    }
                updateRegistration(14, viewModelFourthSelected);

                    if (viewModelFourthSelected != null) {
                        // read viewModel.fourthSelected.get()
                        viewModelFourthSelectedGet = viewModelFourthSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthVerifySelected
                        viewModelFourthVerifySelected = viewModel.getFourthVerifySelected();
                    }
                updateRegistration(15, viewModelFourthVerifySelected);

                    if (viewModelFourthVerifySelected != null) {
                        // read viewModel.fourthVerifySelected.get()
                        viewModelFourthVerifySelectedGet = viewModelFourthVerifySelected.get();
                    }
            }
            // secondVerifySelected owns bit 0x10000, which shares a hex digit with 0xc0000, so its
            // mask reads 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondVerifySelected
                        viewModelSecondVerifySelected = viewModel.getSecondVerifySelected();
                    }
                updateRegistration(16, viewModelSecondVerifySelected);

                    if (viewModelSecondVerifySelected != null) {
                        // read viewModel.secondVerifySelected.get()
                        viewModelSecondVerifySelectedGet = viewModelSecondVerifySelected.get();
                    }
            }
            // firstVerify owns bit 0x20000, so its mask 0xe0080 joins it with the error bit 0x80
            // and the view-model and full-rebind bits.
            if ((dirtyFlags & 0xe0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstVerify
                        viewModelFirstVerify = viewModel.getFirstVerify();
                    }
                updateRegistration(17, viewModelFirstVerify);

                    if (viewModelFirstVerify != null) {
                        // read viewModel.firstVerify.get()
                        viewModelFirstVerifyGet = viewModelFirstVerify.get();
                    }

                // read !TextUtils.isEmpty(viewModel.firstVerify.get())
                viewModelFirstVerifyNotEmpty = !TextUtils.isEmpty(viewModelFirstVerifyGet);
                // An empty firstVerify sets 0x100000000000, selecting mboundView15's line
                // drawable.
                if((dirtyFlags & 0xe0080L) != 0) {
                    if(viewModelFirstVerifyNotEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
        }

        // line drawables for empty digits: grey without a validation error, red with one
        Drawable mboundView5LineDrawable = null;
        Drawable mboundView7LineDrawable = null;
        Drawable mboundView9LineDrawable = null;
        Drawable mboundView11LineDrawable = null;
        Drawable mboundView15LineDrawable = null;
        Drawable mboundView17LineDrawable = null;
        Drawable mboundView19LineDrawable = null;
        Drawable mboundView21LineDrawable = null;
        // Runs when any of the eight empty bits was set in this pass: 0x40000000, 0x100000000,
        // 0x1000000000, 0x4000000000, 0x100000000000, 0x4000000000000, 0x10000000000000 or
        // 0x40000000000000. Filled digits need no line drawable, so the block is skipped when
        // every digit read in this pass has text.
        if ((dirtyFlags & 0x54105140000000L) != 0) {

                // The error id is read again because this block can run without the error block
                // above, for example when only a digit's text changed and bit 0x80 is clear.
                if (viewModel != null) {
                    // read viewModel.validationErrorTextId
                    viewModelValidationErrorTextId = viewModel.getValidationErrorTextId();
                }
            // Registering slot 7 again keeps the error id observed on passes where the error block
            // did not run.
            updateRegistration(7, viewModelValidationErrorTextId);

                if (viewModelValidationErrorTextId != null) {
                    // read viewModel.validationErrorTextId.get()
                    viewModelValidationErrorTextIdGet = viewModelValidationErrorTextId.get();
                }
            // Any id other than R.string.empty, including the 0 left by a null view model or
            // field, turns validationErrorEmpty false and selects red lines.
            if (viewModelValidationErrorTextIdGet != R.string.empty) {
                validationErrorEmpty = false;
            }
            // Repeats the error block's branch bookkeeping using validationErrorEmpty, for
            // whichever empty bits are set at this point.
            if((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0xc0080L) != 0) {
                if(validationErrorEmpty) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x8000000L : 0x4000000L;
            }
            if((dirtyFlags & 0x40000000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x20000000L : 0x10000000L;
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x800000000L : 0x400000000L;
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x20000000000L : 0x10000000000L;
            }
            if((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x800000000000L : 0x400000000000L;
            }
            if((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x2000000000000L : 0x1000000000000L;
            }
            if((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags |= validationErrorEmpty ? 0x200000000000000L : 0x100000000000000L;
            }

            // A line drawable is loaded only for a digit whose empty bit is set: pin_line_grey
            // without an error and red_line_password with one, each using its marker view's
            // context.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                mboundView5LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                mboundView7LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                mboundView21LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                mboundView15LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                mboundView17LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                mboundView9LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                mboundView11LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.red_line_password);
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                mboundView19LineDrawable = validationErrorEmpty
                        ? AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.pin_line_grey)
                        : AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.red_line_password);
            }
        }

        // filled digits show pin_digit, empty ones show the line drawable
        Drawable mboundView17Drawable = (dirtyFlags & 0xc0081L) != 0
                ? viewModelSecondVerifyNotEmpty ? AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.pin_digit) : mboundView17LineDrawable
                : null;
        // A marker drawable is chosen only when its mask matches: a filled digit gets pin_digit,
        // and an empty one gets the line drawable picked above. When the mask does not match the
        // value is null, but the setImageDrawable call below uses the same mask, so that null is
        // never applied.
        Drawable mboundView7Drawable = (dirtyFlags & 0xc0480L) != 0
                ? viewModelSecondNotEmpty ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.pin_digit) : mboundView7LineDrawable
                : null;
        // Example for the fourth entry digit: with bit 0x10 set and text present this yields
        // pin_digit. With no text, bit 0x1000000000 was set, so mboundView11LineDrawable holds the
        // grey or red line.
        Drawable mboundView11Drawable = (dirtyFlags & 0xc0090L) != 0
                ? viewModelFourthNotEmpty ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.pin_digit) : mboundView11LineDrawable
                : null;
        Drawable mboundView9Drawable = (dirtyFlags & 0xc0880L) != 0
                ? viewModelThirdNotEmpty ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.pin_digit) : mboundView9LineDrawable
                : null;
        Drawable mboundView15Drawable = (dirtyFlags & 0xe0080L) != 0
                ? viewModelFirstVerifyNotEmpty ? AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.pin_digit) : mboundView15LineDrawable
                : null;
        Drawable mboundView19Drawable = (dirtyFlags & 0xc00c0L) != 0
                ? viewModelThirdVerifyNotEmpty ? AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.pin_digit) : mboundView19LineDrawable
                : null;
        Drawable mboundView5Drawable = (dirtyFlags & 0xc0180L) != 0
                ? viewModelFirstNotEmpty ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.pin_digit) : mboundView5LineDrawable
                : null;
        Drawable mboundView21Drawable = (dirtyFlags & 0xc0082L) != 0
                ? viewModelFourthVerifyNotEmpty ? AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.pin_digit) : mboundView21LineDrawable
                : null;

        // Both steps share one error id, so the entry and verify error texts always show the same
        // string and visibility, with the hint toggled opposite to them.
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            this.actPinCodeEtError.setText(viewModelValidationErrorTextIdGet);
            this.actPinCodeEtError.setVisibility(errorVisibility);
            this.actPinCodeRegisterStepHint.setVisibility(hintVisibility);
            this.actPinCodeVerifyEtError.setText(viewModelValidationErrorTextIdGet);
            this.actPinCodeVerifyEtError.setVisibility(errorVisibility);
        }
        // Runs only on a full rebind, not on a view-model change. It turns on link handling in
        // both error texts, attaches the eight text watchers that drive the write-back listeners
        // and wires the back click. The listeners read mViewModel when text changes, so they keep
        // working after setViewModel swaps the view model.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            this.actPinCodeEtError.setMovementMethod(LinkMovementMethod.getInstance());
            // The three null arguments add no before, during or after callbacks; only the inverse
            // listener is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeFirstEt, null, null, null, actPinCodeFirstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeFourthEt, null, null, null, actPinCodeFourthEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeSecondEt, null, null, null, actPinCodeSecondEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeThirdEt, null, null, null, actPinCodeThirdEtandroidTextAttrChanged);
            this.actPinCodeVerifyEtError.setMovementMethod(LinkMovementMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeVerifyFirstEt, null, null, null, actPinCodeVerifyFirstEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeVerifyFourthEt, null, null, null, actPinCodeVerifyFourthEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeVerifySecondEt, null, null, null, actPinCodeVerifySecondEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actPinCodeVerifyThirdEt, null, null, null, actPinCodeVerifyThirdEtandroidTextAttrChanged);
            // mCallback173 carries source id 1 and ends in _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback173);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // avoids resetting the field during the write-back round trip.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeFirstEt, viewModelFirstGet);
        }
        // firstSelected's value is passed to DataBindingAdapters.requestFocus on every change of
        // that flag, including a change to false.
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeFirstEt, viewModelFirstSelectedGet);
        }
        // The entry fields share editorActionListener and keyListener, the verify fields use
        // verifyEditorActionListener and verifyKeyListener, and all eight share the focus and
        // touch listeners. With a null view model, null is passed for each.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // api target 1

            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeFirstEt, viewModelEditorActionListener);
            this.actPinCodeFirstEt.setOnKeyListener(viewModelKeyListener);
            this.actPinCodeFirstEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeFirstEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeFourthEt, viewModelEditorActionListener);
            this.actPinCodeFourthEt.setOnKeyListener(viewModelKeyListener);
            this.actPinCodeFourthEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeFourthEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeSecondEt, viewModelEditorActionListener);
            this.actPinCodeSecondEt.setOnKeyListener(viewModelKeyListener);
            this.actPinCodeSecondEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeSecondEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeThirdEt, viewModelEditorActionListener);
            this.actPinCodeThirdEt.setOnKeyListener(viewModelKeyListener);
            this.actPinCodeThirdEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeThirdEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeVerifyFirstEt, viewModelVerifyEditorActionListener);
            this.actPinCodeVerifyFirstEt.setOnKeyListener(viewModelVerifyKeyListener);
            this.actPinCodeVerifyFirstEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeVerifyFirstEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeVerifyFourthEt, viewModelVerifyEditorActionListener);
            this.actPinCodeVerifyFourthEt.setOnKeyListener(viewModelVerifyKeyListener);
            this.actPinCodeVerifyFourthEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeVerifyFourthEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeVerifySecondEt, viewModelVerifyEditorActionListener);
            this.actPinCodeVerifySecondEt.setOnKeyListener(viewModelVerifyKeyListener);
            this.actPinCodeVerifySecondEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeVerifySecondEt.setOnTouchListener(viewModelTouchListener);
            DataBindingAdapters.setOnEditorActionListener(this.actPinCodeVerifyThirdEt, viewModelVerifyEditorActionListener);
            this.actPinCodeVerifyThirdEt.setOnKeyListener(viewModelVerifyKeyListener);
            this.actPinCodeVerifyThirdEt.setOnFocusChangeListener(viewModelFocusChangeListener);
            this.actPinCodeVerifyThirdEt.setOnTouchListener(viewModelTouchListener);
            // The included progress bar receives the view model at the same moments as the
            // listeners: on a view-model change or a full rebind.
            this.mboundView01.setViewModel(viewModel);
            ChevronDataBindingAdapters.bindSwitchController(this.mboundView3, viewModelSwitcherController);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeFourthEt, viewModelFourthGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeFourthEt, viewModelFourthSelectedGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeSecondEt, viewModelSecondGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeSecondEt, viewModelSecondSelectedGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeThirdEt, viewModelThirdGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeThirdEt, viewModelThirdSelectedGet);
        }
        // The first verify field's text uses mask 0xe0000, its own bit 0x20000 with the view-model
        // and full-rebind bits, without the error bit.
        if ((dirtyFlags & 0xe0000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeVerifyFirstEt, viewModelFirstVerifyGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeVerifyFirstEt, viewModelFirstVerifySelectedGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeVerifyFourthEt, viewModelFourthVerifyGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeVerifyFourthEt, viewModelFourthVerifySelectedGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeVerifySecondEt, viewModelSecondVerifyGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeVerifySecondEt, viewModelSecondVerifySelectedGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.actPinCodeVerifyThirdEt, viewModelThirdVerifyGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            DataBindingAdapters.requestFocus(this.actPinCodeVerifyThirdEt, viewModelThirdVerifySelectedGet);
        }
        // Marker drawables are applied under the same masks that computed them, so the error bit
        // 0x80 redraws all eight markers even when no digit text changed.
        if ((dirtyFlags & 0xc0090L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
        }
        if ((dirtyFlags & 0xe0080L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, mboundView15Drawable);
        }
        if ((dirtyFlags & 0xc0081L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mboundView17Drawable);
        }
        if ((dirtyFlags & 0xc00c0L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, mboundView19Drawable);
        }
        // The step indicator background follows pinToVerify alone, under mask 0xc0020.
        if ((dirtyFlags & 0xc0020L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
        if ((dirtyFlags & 0xc0082L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, mboundView21Drawable);
        }
        if ((dirtyFlags & 0xc0180L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
        }
        if ((dirtyFlags & 0xc0480L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
        }
        if ((dirtyFlags & 0xc0880L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
        // The included progress bar binding runs its own pending bindings after this layout's
        // views are updated.
        executeBindingsOn(mboundView01);
    }
}
