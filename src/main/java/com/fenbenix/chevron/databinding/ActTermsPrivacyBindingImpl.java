/*
 * Binds the terms-and-privacy screen to RegisterTermsPrivacyActivityViewModel. It fills a text
 * view with the page text, shows or hides a continue row, animates a scroll hint, scrolls the
 * terms to the bottom on request, and forwards two button taps to the model. Five observables each
 * own a slot and a dirty bit: a change sets its bit and requests a rebind, and executeBindings
 * recomputes only the outputs whose mask meets a set bit. Three included layouts are invalidated,
 * bound and given the lifecycle owner together with this one.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActTermsPrivacyBindingImpl extends ActTermsPrivacyBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array: slots 0 to 9 are tagged views, 10 to 12 the
        // included layouts, and 13 the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits in the root view at index 0 and is stored at slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_toolbar"},
            new int[] {10},
            new int[] {R.layout.v_common_toolbar});
        // The progress bar and error sheet are both included inside the FrameLayout at index 1, in
        // slots 11 and 12.
        sIncludes.setIncludes(1, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {11, 12},
            new int[] {R.layout.v_common_progress_bar, R.layout.bs_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_send_terms is only looked up by id and exposed as a field; nothing in this class
        // binds a value to it.
        sViewsWithIds.put(R.id.tv_send_terms, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView0;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView11;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ActTermsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActTermsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, matching the cases in onFieldChange; array slot
        // 2 is the ScrollView and slot 13 the send-terms text.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[2], (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[10];
        // Registering the include as a contained binding ties it to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // scrollTerms is tagged as well, so its marker is cleared like the other bound views.
        this.scrollTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Starts with a full bind, so the one-time setup and listeners are applied even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which is part of the mask for every output, so a full
                // invalidate recomputes everything and repeats the one-time setup.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any include still has unbound changes, not only when
        // its own bits are set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled; other ids return false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel ViewModel) {
        // Unlike its fields, the model itself is watched in slot 3. A property change it announces
        // with field id 0 sets bit 0x8 and re-reads every field.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 21 changed, then requests a rebind
        // driven by bit 0x8.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScrollHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelScrollToBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageText(androidx.databinding.ObservableField<java.lang.String> ViewModelPageText, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollHintVisible(androidx.databinding.ObservableBoolean ViewModelScrollHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollToBottom(androidx.databinding.ObservableBoolean ViewModelScrollToBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so they observe with the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes that arrive mid-pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageText = null;
        boolean viewModelInProgressGet = false;
        boolean viewModelScrollToBottomGet = false;
        androidx.databinding.ObservableBoolean viewModelScrollHintVisible = null;
        com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelPageTextGet = null;
        androidx.databinding.ObservableBoolean viewModelScrollToBottom = null;
        int viewModelInProgressJavaLangObjectNullViewModelInProgressGetViewVISIBLEViewGONE = 0;
        boolean viewModelScrollHintVisibleGet = false;
        boolean viewModelInProgressJavaLangObjectNull = false;
        boolean viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0 = false;

        // 0x3f is the union of the five observable bits and the invalidate bit; nothing in this
        // block runs unless one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is invalidate, model and pageText: the text is re-read and its field
            // re-registered, and it stays null when the model or field is null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageText
                        viewModelPageText = viewModel.getPageText();
                    }
                    updateRegistration(0, viewModelPageText);


                    if (viewModelPageText != null) {
                        // read viewModel.pageText.get()
                        viewModelPageTextGet = viewModelPageText.get();
                    }
            }
            // 0x2a adds scrollHintVisible; when the model or field is null, false is passed to the
            // animated visibility.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollHintVisible
                        viewModelScrollHintVisible = viewModel.getScrollHintVisible();
                    }
                    updateRegistration(1, viewModelScrollHintVisible);


                    if (viewModelScrollHintVisible != null) {
                        // read viewModel.scrollHintVisible.get()
                        viewModelScrollHintVisibleGet = viewModelScrollHintVisible.get();
                    }
            }
            // 0x2c adds scrollToBottom; false is passed when the flag cannot be read.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToBottom
                        viewModelScrollToBottom = viewModel.getScrollToBottom();
                    }
                    updateRegistration(2, viewModelScrollToBottom);


                    if (viewModelScrollToBottom != null) {
                        // read viewModel.scrollToBottom.get()
                        viewModelScrollToBottomGet = viewModelScrollToBottom.get();
                    }
            }
            // 0x39 includes the pageText bit as well as inProgress because the continue row's
            // visibility depends on both.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(4, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }


                // Holds the negation of inProgress; a null model or field reads as not in progress
                // and gives true.
                viewModelInProgressJavaLangObjectNull = !(viewModelInProgressGet);
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelInProgressJavaLangObjectNull) {
                            // Derived bits choose a branch: 0x80 means not in progress, so the
                            // page text must be checked; 0x40 means in progress, and the check is
                            // skipped.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Re-reading pageText here covers the case where only inProgress changed: the bits are
        // then 0x10, so the 0x29 block above did not run.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageText
                    viewModelPageText = viewModel.getPageText();
                }
                updateRegistration(0, viewModelPageText);


                if (viewModelPageText != null) {
                    // read viewModel.pageText.get()
                    viewModelPageTextGet = viewModelPageText.get();
                }


            // True only for a non-null, non-empty string. For example, "abc" has length 3 and
            // gives true, while "" or null gives false.
            viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0 = (viewModelPageTextGet) != (null);
            if (viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0) {


                viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0 = ((viewModelPageTextGet.length()) > (0)) ? true : false;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

                // the continue row is hidden while in progress
                if(!viewModelInProgressJavaLangObjectNull) {
                    // When in progress, the 0x80 block was skipped and the value is still false
                    // from its initialiser; this line forces the same result.
                    viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0 = false;
                }

            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // Worked case: inProgress false with pageText "abc" gives VISIBLE, while inProgress
            // true, or an empty or null pageText, gives GONE.
            viewModelInProgressJavaLangObjectNullViewModelInProgressGetViewVISIBLEViewGONE = ((viewModelPageTextJavaLangObjectNullViewModelPageTextGetLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These adapters and listeners do not depend on the model, so they run only on a full
            // invalidate; the dimensions are read from resources at bind time.
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView01, true);
            com.fenbenix.common.utils.DataBindingAdapters.addNavigationPaddingBottom(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.common_margin));
            // LinkMovementMethod lets links inside the text respond to taps.
            this.mboundView4.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.mboundView6.setOnClickListener(mCallback182);
            com.fenbenix.common.utils.DataBindingAdapters.addNavigationHeight(this.mboundView8, this.mboundView8.getResources().getDimension(R.dimen.spacing_32));
            this.mboundView9.setOnClickListener(mCallback183);
            com.fenbenix.common.utils.DataBindingAdapters.addNavigationMarginBottom(this.mboundView9, this.mboundView9.getResources().getDimension(R.dimen.spacing_12));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The error sheet receives the same model whenever the model is replaced or a full
                // invalidate runs.
                this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null page text is passed through as is when the model or its field is missing.
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtml(this.mboundView4, viewModelPageTextGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView5.setVisibility(viewModelInProgressJavaLangObjectNullViewModelInProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both animations are loaded from resources again on each pass that reaches this step.
            com.fenbenix.common.utils.DataBindingAdapters.bindVisibilityAnimated(this.mboundView7, viewModelScrollHintVisibleGet, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.push_up_in), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.push_up_out));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives false when the flag cannot be read.
            com.fenbenix.common.utils.DataBindingAdapters.scrollToBottom(this.scrollTerms, viewModelScrollToBottomGet);
        }
        // The includes are bound after this screen's own views.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.register.RegisterTermsPrivacyActivityViewModel viewModel = mViewModel;



        // Source id 1 is the callback attached to mboundView6 and id 2 the one attached to
        // mboundView9, as set up in the constructor and executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A tap with no model set does nothing.
                    viewModel.onContinue();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // In this class, scrollTerms itself is scrolled through the scrollToBottom
                    // observable bound in executeBindings.
                    viewModel.scrollToBottom();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageText
        flag 1 (0x2L): viewModel.scrollHintVisible
        flag 2 (0x4L): viewModel.scrollToBottom
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.inProgress
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.inProgress.get()
        flag 7 (0x80L): !viewModel.inProgress.get()
        flag 8 (0x100L): mboundView5 hidden
        flag 9 (0x200L): mboundView5 visible
    flag mapping end*/
}
