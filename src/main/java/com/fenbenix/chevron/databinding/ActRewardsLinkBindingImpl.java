/*
 * Binds a LinkRewardsViewModel to a screen that has a link input, a submit button, an action
 * image, title and terms texts, and an included progress bar binding that receives the same model.
 * Each observable on the model is registered under a local field id, and a change to it sets one
 * bit in mDirtyFlags. executeBindings takes a copy of those bits and clears them, reads only the
 * model values behind the set bits, then writes only the views that depend on them. Typed text
 * flows back into model.linkText through inverseTextListener, the editor action submits a cleaned
 * link whose length is in range, and a click on the action image resets the model.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.rewards.LinkRewardsViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

import kotlin.ranges.IntProgression;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActRewardsLinkBindingImpl extends ActRewardsLinkBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    /**
     * Holds 11 binding slots; the progress bar layout included at root index 0 is placed in slot
     * 7, which the constructor casts to VCommonProgressBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as listener and source id 1; it is attached to actionImage only in
     * the static-bindings pass of executeBindings.
     */
    public final OnClickListener mCallback3;
    public final OnEditorActionListener mCallback4;
    // binding of the included progress bar layout
    public final VCommonProgressBarBinding mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"v_common_progress_bar"}, new int[] {7}, new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        // Views that carry an id but have no binding expression take slots 8, 9 and 10, so
        // mapBindings still finds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.link_rewards_content, 8);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.link_rewards_title, 9);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.link_rewards_terms, 10);
    }

    public ActRewardsLinkBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills an 11-element array; the slot order it
        // uses must match the casts and indexes in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActRewardsLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.submitButton.setTag(null);
        this.linkInput.setTag(null);
        this.actionImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView01 = (VCommonProgressBarBinding) bindings[7];
        // Registers the included binding as a child of this one; executeBindings later runs its
        // pending work with executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.titleText.setTag(null);
        this.termsText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnEditorActionListener(this, 2);
        // This call makes the first executeBindings pass write every view, because 0x80 is part of
        // every group mask.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static flag 0x80 is set, yet it is enough: every mask tested in
                // executeBindings (0x91, 0x92, 0x94, 0xd8, 0xb0, 0xd0, 0x90) contains 0x80, so
                // every model value is re-read.
                mDirtyFlags = 0x80L;
        }
        // The included progress bar keeps its own dirty bits, so it has to be invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or if the included binding
        // still has pending work.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the model, is accepted; any other id returns false so the caller
        // knows it was not consumed.
        if (8 == variableId) {
            setModel((LinkRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(LinkRewardsViewModel Model) {
        // Listens to property changes on the model object itself under local id 4, so
        // onChangeModel can mark 0x10 later.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is inside every group mask as well, so a new or null model causes every model
            // field to be read again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; a true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsActive((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelLinkText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelLoadingAnimation((ObservableField<Animation>) object, fieldId);
            case 3 :
                return onChangeModelIsValid((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModel((LinkRewardsViewModel) object, fieldId);
            case 5 :
                return onChangeModelTitleFormatter((ObservableField<StringFormatter>) object, fieldId);
            case 6 :
                return onChangeModelBusyState((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsActive(ObservableBoolean ModelIsActive, int fieldId) {
        // Only fieldId 0 counts as a change here and in the handlers below; any other property id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLinkText(ObservableField<String> ModelLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingAnimation(ObservableField<Animation> ModelLoadingAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsValid(ObservableBoolean ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(LinkRewardsViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleFormatter(ObservableField<StringFormatter> ModelTitleFormatter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * busyState is a StateFlow rather than an Observable, so it is registered through
     * updateStateFlowRegistration, and its emissions set bit 0x40.
     */
    private boolean onChangeModelBusyState(MutableStateFlow<Boolean> ModelBusyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isActiveGet = false;
        Drawable linkInputBackground = null;
        ObservableField<Animation> modelLoadingAnimation = null;
        String modelLinkTextGet = null;
        Animation modelLoadingAnimationGet = null;
        boolean modelIsValidGet = false;
        ObservableBoolean modelIsActive = null;
        StringFormatter modelTitleFormatterGet = null;
        ObservableBoolean modelIsValid = null;
        ObservableField<String> modelLinkText = null;
        ObservableField<StringFormatter> modelTitleFormatter = null;
        MutableStateFlow<Boolean> modelBusyState = null;
        Boolean modelBusyStateGetValue = null;
        // true while the model is not busy
        boolean notBusy = false;
        boolean linkInputEnabled = false;
        boolean submitEnabled = false;

        LinkRewardsViewModel model = mModel;
        // 0xff covers the eight base flags; the higher bits 0x100 to 0x800 are only added to the
        // local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x91 is isActive, model, or static bindings.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        // read model.isActive
                        modelIsActive = model.isActive;
                    }
                    // Registering on every pass moves the listener to the model's current
                    // observable; a null value drops the old listener.
                    updateRegistration(0, modelIsActive);


                    if (modelIsActive != null) {
                        // read model.isActive.get()
                        isActiveGet = modelIsActive.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(isActiveGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The drawable depends on isActive; a null model leaves isActiveGet false,
                    // which selects the second resource.
                    linkInputBackground = AppCompatResources.getDrawable(linkInput.getContext(), isActiveGet ? com.fenbenix.chevron.R.drawable.link_input_background_error : com.fenbenix.chevron.R.drawable.link_input_background);
            }
            // 0x92 is linkText, model, or static bindings.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (model != null) {
                        // read model.linkText
                        modelLinkText = model.linkText;
                    }
                    updateRegistration(1, modelLinkText);


                    if (modelLinkText != null) {
                        // read model.linkText.get()
                        modelLinkTextGet = modelLinkText.get();
                    }
            }
            // 0x94 is loadingAnimation, model, or static bindings.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (model != null) {
                        // read model.loadingAnimation
                        modelLoadingAnimation = model.loadingAnimation;
                    }
                    updateRegistration(2, modelLoadingAnimation);


                    if (modelLoadingAnimation != null) {
                        // read model.loadingAnimation.get()
                        modelLoadingAnimationGet = modelLoadingAnimation.get();
                    }
            }
            // 0xd8 is isValid, busyState, model, or static bindings, because the submit button
            // depends on both isValid and busyState.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (model != null) {
                        // read model.isValid
                        modelIsValid = model.isValid;
                    }
                    updateRegistration(3, modelIsValid);


                    if (modelIsValid != null) {
                        // read model.isValid.get()
                        modelIsValidGet = modelIsValid.get();
                    }
                if((dirtyFlags & 0xd8L) != 0) {
                    if(modelIsValidGet) {
                            // A true isValid sets 0x200, which forces the busyState read below
                            // even when the 0xd0 block did not run.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xb0 is titleFormatter, model, or static bindings.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.titleFormatter
                        modelTitleFormatter = model.titleFormatter;
                    }
                    updateRegistration(5, modelTitleFormatter);


                    if (modelTitleFormatter != null) {
                        // read model.titleFormatter.get()
                        modelTitleFormatterGet = modelTitleFormatter.get();
                    }
            }
            // 0xd0 is busyState, model, or static bindings.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.busyState
                        modelBusyState = model.busyState;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, modelBusyState);


                    if (modelBusyState != null) {
                        // read model.busyState.getValue()
                        modelBusyStateGetValue = modelBusyState.getValue();
                    }

                    // read !model.busyState.getValue()
                    notBusy = !ViewDataBinding.safeUnbox(modelBusyStateGetValue);
                    linkInputEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notBusy));
            }
        }

        // a valid model also needs the busy state for the submit button
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.busyState
                    modelBusyState = model.busyState;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, modelBusyState);


                if (modelBusyState != null) {
                    // read model.busyState.getValue()
                    modelBusyStateGetValue = modelBusyState.getValue();
                }

                // Example: if only isValid changes to true, dirtyFlags is 0x08, the 0xd0 block is
                // skipped, and 0x200 is set above; this block reads busyState, and when it is
                // false notBusy becomes true and submitEnabled becomes true.
                notBusy = !ViewDataBinding.safeUnbox(modelBusyStateGetValue);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

                // read model.isValid.get() ? !model.busyState.getValue() : false
                submitEnabled = modelIsValidGet ? notBusy : false;
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapter.setBackground(this.linkInput, linkInputBackground);
            DataBindingAdapters.setVisibilityLegacy(this.titleText, isActiveGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.linkInput.setEnabled(linkInputEnabled);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.linkInput, modelLinkTextGet);
        }
        // These writes happen only on the first pass or after invalidateAll, because they do not
        // depend on model values.
        if ((dirtyFlags & 0x80L) != 0) {
            this.linkInput.setOnEditorActionListener(mCallback4);
            // The watcher calls inverseTextListener after each text change, which is how typed
            // input reaches model.linkText.
            TextViewBindingAdapter.setTextWatcher(this.linkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
            this.actionImage.setOnClickListener(mCallback3);
            // LinkMovementMethod makes links inside the HTML text clickable.
            this.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            this.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            DataBindingAdapters.setTextHtml(this.termsText, this.termsText.getResources().getString(com.fenbenix.chevron.R.string.link_rewards_terms_text), false, true);
            DataBindingAdapters.setTextHtml(this.textView, this.textView.getResources().getString(com.fenbenix.chevron.R.string.link_rewards_description), false, false);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The progress bar gets the same model whenever the model or static bindings are
            // dirty.
            mboundView01.setViewModel(model);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // titleText receives both the loading animation and the formatted HTML title below.
            DataBindingAdapters.bindAnimation(this.titleText, modelLoadingAnimationGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            DataBindingAdapters.setFormattedTextHtml(this.titleText, modelTitleFormatterGet, false, false);
        }
        // The included binding runs its own pending bindings after this binding has written its
        // views.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId) {
        // model
        LinkRewardsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Returns true whenever a model is present, even if the link is rejected, so the editor
        // action is treated as handled; a null model returns false.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            String modelLinkTextGet = model.linkText.get();
            if (modelLinkTextGet != null) {
                // strip the characters the cleanup pattern matches before checking the length
                Regex regex = LinkRewardsViewModel.INPUT_CLEANUP_REGEX;
                String cleanedText = "";
                // The text that is submitted is the cleaned copy; model.linkText keeps the raw
                // input.
                String replaced = regex.replace(modelLinkTextGet, "");
                if (replaced != null) {
                    cleanedText = replaced;
                }
                IntProgression lengthRange = LinkRewardsViewModel.LINK_LENGTH_RANGE;
                int first = lengthRange.getFirst();
                int last = lengthRange.getLast();
                int length = cleanedText.length();
                // Both ends of LINK_LENGTH_RANGE are inclusive; a cleaned length outside them
                // means nothing is submitted.
                if (first <= length && length <= last) {
                    model.submitLink(cleanedText);
                }
            }
        }
        return modelJavaLangObjectNull;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // model
        LinkRewardsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // A click on the action image calls reset on the model; when no model is bound the
            // click does nothing.
            model.reset();
        }
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Writing linkText triggers its registration under id 1, so bit 0x2 pushes the same text
        // back to linkInput; TextViewBindingAdapter.setText skips text that has not changed, so
        // this does not loop.
        @Override
        public void onChange() {
            // Inverse of model.linkText.get()
            //         is model.linkText.set((java.lang.String) inputText)
            String inputText = TextViewBindingAdapter.getTextString(linkInput);
            // localize variables for thread safety
            // model
            LinkRewardsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.linkText
            ObservableField<String> modelLinkText = null;
            // model.linkText != null
            boolean modelLinkTextJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelLinkText = model.linkText;

                modelLinkTextJavaLangObjectNull = (modelLinkText) != (null);
                // A model whose linkText field is null simply ignores the typed text.
                if (modelLinkTextJavaLangObjectNull) {




                    modelLinkText.set(((String) inputText));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isActive
        flag 1 (0x2L): model.linkText
        flag 2 (0x4L): model.loadingAnimation
        flag 3 (0x8L): model.isValid
        flag 4 (0x10L): model
        flag 5 (0x20L): model.titleFormatter
        flag 6 (0x40L): model.busyState
        flag 7 (0x80L): static bindings
        flag 8 (0x100L): model.isValid.get() is false
        flag 9 (0x200L): model.isValid.get() is true
        flag 10 (0x400L): model.isActive.get() is false
        flag 11 (0x800L): model.isActive.get() is true
    flag mapping end*/
}
