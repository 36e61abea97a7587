/*
 * Binds the add-email screen layout to an AddEmailViewModel, keeping the views in step with the
 * view model and turning clicks and text edits into calls on it. setViewModel, invalidateAll and
 * the onChange handlers record what changed as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which reads only the values whose bits are set and pushes them onto the views.
 * The progress-bar and error-sheet included layouts have their own bindings, which are
 * invalidated, given the lifecycle owner and executed alongside this one. Text typed into the
 * field flows back into viewModel.identifier through an inverse listener.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

/**
 * _internalCallbackOnClick receives taps from the two OnClickListener objects built in the
 * constructor, told apart by the source id each was created with.
 */
public class ActAddEmailBindingImpl extends ActAddEmailBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots for mapBindings: index 0 is the root, 1 to 7 the views tied to expressions,
        // 8 and 9 the two included layouts inside the root, and 10 the top bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {8, 9},
            new int[] { com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar is found by its view id rather than by a tag and lands in slot 10, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.act_add_email__top_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actAddEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the field and copies the current text into
        // viewModel.identifier. Nothing is written when the view model or its identifier field is
        // null. Setting identifier fires its change callback, which marks bit 0x2, so the next
        // pass writes the identifier back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.identifier
            //         is viewModel.identifier.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actAddEmailEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifier
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel viewModel = mViewModel;
            // viewModel.identifier != null
            boolean viewModelIdentifierJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentifier = viewModel.getIdentifier();

                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    viewModelIdentifier.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActAddEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using sIncludes and sViewsWithIds and returns the
        // 11-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.actAddEmailContinueBtn.setTag(null);
        this.actAddEmailEt.setTag(null);
        this.actAddEmailEtError.setTag(null);
        this.actAddEmailSkip.setTag(null);
        this.actAddEmailSubtitle.setTag(null);
        this.actAddEmailTitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[8];
        // Links the included progress-bar binding to this one as a child binding; the error sheet
        // below is linked the same way.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // The source ids are what _internalCallbackOnClick switches on: 2 for the continue button
        // and 1 for the image view in slot 1.
        mCallback155 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass before any view model is set, so until setViewModel runs
        // every read falls back to null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because every mask tested in executeBindings includes
                // 0x20, so this one bit makes a full pass refresh everything.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if either included binding still has
        // bindings to run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel ViewModel) {
        // Slot 3 observes the view model object itself; registering a different object, or null,
        // moves the listener off the previous one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that depends on the view model, so the next pass re-reads
            // all of its values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the error text id, 1 identifier,
        // 2 continueEnabled, 3 the view model, 4 inProgress. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationErrorTextResId(androidx.databinding.ObservableInt ViewModelValidationErrorTextResId, int fieldId) {
        // Only a whole-value change reported as BR._all marks the bit; any other field id returns
        // false and requests no rebind. The four handlers below follow the same rule for their own
        // bits.
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifier, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel ViewModel, int fieldId) {
        // A view model notification for a single named property is ignored here; only BR._all sets
        // 0x8 and refreshes every view-model-driven view.
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == com.fenbenix.chevron.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map for mDirtyFlags: 0x1 validationErrorTextResId, 0x2 identifier, 0x4 continueEnabled,
     * 0x8 the view model, 0x10 inProgress, 0x20 full invalidation. Higher bits are only set on the
     * local copy during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdentifierGet = null;
        androidx.databinding.ObservableBoolean viewModelContinueEnabled = null;
        androidx.databinding.ObservableInt viewModelValidationErrorTextResId = null;
        boolean viewModelContinueEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifier = null;
        int viewModelTitle = 0;
        com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean notViewModelInProgressGet = false;
        boolean viewModelSkipVisible = false;
        boolean notViewModelSkipVisible = false;
        int viewModelSubtitle = 0;
        int validationErrorTextResId = 0;
        int validationErrorVisibility = 0;
        android.graphics.drawable.Drawable actAddEmailEtBackground = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        boolean continueBtnEnabled = false;

        // 0x3f is all six change bits, so the view model is read only when something actually
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers the error text id (0x1), a new view model (0x8) or a full pass (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validationErrorTextResId
                    viewModelValidationErrorTextResId = viewModel.getValidationErrorTextResId();
                }
                // Registration runs even when the field is null, so replacing or clearing the view
                // model detaches the old field's listener; with no view model the resource id
                // stays 0.
                updateRegistration(0, viewModelValidationErrorTextResId);
                if (viewModelValidationErrorTextResId != null) {
                    // read viewModel.validationErrorTextResId.get()
                    validationErrorTextResId = viewModelValidationErrorTextResId.get();
                }
                // R.string.empty means there is no validation error to show
                boolean validationErrorTextResIdEqualsR_string_empty = validationErrorTextResId == com.fenbenix.chevron.R.string.empty;
                if((dirtyFlags & 0x29L) != 0) {
                    if(validationErrorTextResIdEqualsR_string_empty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: if the id equals R.string.empty, the field gets the et_bg_selector
                // background and the error text becomes GONE; any other id gives et_bg_error and
                // VISIBLE.
                actAddEmailEtBackground = validationErrorTextResIdEqualsR_string_empty
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actAddEmailEt.getContext(), com.fenbenix.chevron.R.drawable.et_bg_selector)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actAddEmailEt.getContext(), com.fenbenix.chevron.R.drawable.et_bg_error);
                validationErrorVisibility = validationErrorTextResIdEqualsR_string_empty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x2a covers an identifier change (0x2), a new view model or a full pass.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.identifier
                    viewModelIdentifier = viewModel.getIdentifier();
                }
                updateRegistration(1, viewModelIdentifier);
                if (viewModelIdentifier != null) {
                    // read viewModel.identifier.get()
                    viewModelIdentifierGet = viewModelIdentifier.get();
                }
            }
            // 0x28 is only a new view model or a full pass. Title, subtitle, skipVisible and the
            // editor listener are plain getters with no registration, so they refresh only then or
            // when the view model reports a BR._all change.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.skipVisible
                    viewModelSkipVisible = viewModel.getSkipVisible();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // read !viewModel.skipVisible
                notViewModelSkipVisible = !viewModelSkipVisible;
            }
            // 0x3c includes the inProgress bit 0x10 because the button's enabled state depends on
            // both continueEnabled and inProgress.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.continueEnabled
                    viewModelContinueEnabled = viewModel.getContinueEnabled();
                }
                updateRegistration(2, viewModelContinueEnabled);
                if(viewModelContinueEnabled != null) {
                    // read viewModel.continueEnabled.get()
                    viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                }
                if((dirtyFlags & 0x3cL) != 0) {
                    // 0x800 is set when continueEnabled is true, meaning inProgress must be known
                    // to decide the button state below.
                    if(viewModelContinueEnabledGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x38 covers an inProgress change (0x10), a new view model or a full pass.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(4, viewModelInProgress);
                if(viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
                // read !viewModel.inProgress.get()
                notViewModelInProgressGet = !viewModelInProgressGet;
            }
        }
        // When only continueEnabled changed (bit 0x4), the 0x38 block is skipped and
        // notViewModelInProgressGet would stay false. This block reads inProgress so the button
        // decision sees the real value. Example: continueEnabled becomes true while inProgress is
        // false, so the result is true and the button is enabled.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.inProgress
                viewModelInProgress = viewModel.getInProgress();
            }
            updateRegistration(4, viewModelInProgress);
            if (viewModelInProgress != null) {
                // read viewModel.inProgress.get()
                viewModelInProgressGet = viewModelInProgress.get();
            }
            notViewModelInProgressGet = !viewModelInProgressGet;
        }
        // The button is enabled only when continueEnabled is true and inProgress is false.
        // Examples: true and false give enabled; true and true give disabled; continueEnabled
        // false gives disabled whatever inProgress is.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read viewModel.continueEnabled.get() ? !viewModel.inProgress.get() : false
            continueBtnEnabled = viewModelContinueEnabledGet ? notViewModelInProgressGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0x3cL) != 0) {
            this.actAddEmailContinueBtn.setEnabled(continueBtnEnabled);
        }
        // One-time setup on a full pass only. It sets the click listeners, a 100-character limit
        // on the field, and a text watcher that feeds edits to the inverse listener. It also sets
        // LinkMovementMethod so links in the HTML error text respond to taps.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actAddEmailContinueBtn.setOnClickListener(mCallback156);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actAddEmailEt, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actAddEmailEt, null, null, null, this.actAddEmailEtandroidTextAttrChanged);
            actAddEmailEtError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.mboundView1.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The background, visibility and error text are applied together from the same
            // resource id, so the field's error styling and the message never disagree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actAddEmailEt, actAddEmailEtBackground);
            this.actAddEmailEtError.setVisibility(validationErrorVisibility);
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtmlRes(this.actAddEmailEtError, validationErrorTextResId);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // While a request is in progress, the text field and the skip button are both
            // disabled.
            this.actAddEmailEt.setEnabled(notViewModelInProgressGet);
            this.actAddEmailSkip.setEnabled(notViewModelInProgressGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actAddEmailEt, viewModelIdentifierGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actAddEmailEt, viewModelEditorActionListener);
            // Exactly one of the skip button and the image view in slot 1 is shown: if skipVisible
            // is true, skip appears and the image is hidden, and the reverse when it is false.
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.actAddEmailSkip, viewModelSkipVisible);
            this.actAddEmailSubtitle.setText(viewModelSubtitle);
            this.actAddEmailTitleText.setText(viewModelTitle);
            // Hands the same view model to the included error sheet whenever the view model is
            // replaced or everything is invalidated.
            this.mboundView02.setViewModel(viewModel);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.mboundView1, notViewModelSkipVisible);
        }
        // The included bindings run last so they see what this pass set, such as the view model
        // just passed to the error sheet.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 2 (continue button) calls onContinue and 1 (image view) calls back. mViewModel
        // is read once into a local, and a tap while it is null does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinue();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.back();
                }
                break;
            }
        }
    }

}
