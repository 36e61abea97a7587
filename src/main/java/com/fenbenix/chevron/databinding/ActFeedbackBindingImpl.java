/*
 * Binds the feedback screen to a FeedbackActivityViewModel in both directions. The comment
 * ObservableField fills the EditText, and an inverse listener writes typed text back into it. The
 * rating ObservableLong enables the submit button only while it is above zero, and the view model
 * also supplies the rating bar's listener. A submit click goes through an OnClickListener callback
 * to _internalCallbackOnClick, which calls onSubmit. onFieldChange and setViewModel set bits in
 * mDirtyFlags; executeBindings turns a snapshot of those bits into view updates and then runs the
 * three included bindings.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActFeedbackBindingImpl extends ActFeedbackBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the rating bar, 3 the
        // comment EditText, 4 the submit button, 5 the toolbar, 6 the progress bar, 7 the error
        // include and 8 the message TextView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {6, 7},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {5},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The message TextView has no binding expression, so it is found by its id and stored in
        // slot 8.
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_feedback__msg_tv, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actFeedbackCommentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actFeedbackCommentEt);



            // If there is no view model, or it has no comment field, the typed text is dropped.
            viewModelCommentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCommentJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies observable slot 0, which sets flag 0x1 for the
                    // next binding pass.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for viewModel.comment, 1 for viewModel.rating and 2 for the
        // view model itself.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[2]
            );
        this.actFeedbackBtnSubmit.setTag(null);
        this.actFeedbackCommentEt.setTag(null);
        this.actFeedbackRatingBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback63 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is inside every mask in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so
                // the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel binding variable
        if (21 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; null
            // clears the view model.
            setViewModel((com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel ViewModel) {
        // Points observable slot 2 at the new view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 rereads the comment (mask 0xd), the rating listener and error include (mask
            // 0xc) and the button state (mask 0xe), but it does not repeat the one-time setup
            // (mask 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 comment, 1 rating, 2 view model; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRating((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(androidx.databinding.ObservableLong ViewModelRating, int fieldId) {
        // Flag 1 only falls inside mask 0xe, so a rating change rereads the rating and updates the
        // button's enabled state, and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelComment
        java.lang.String currentViewModelComment = null;
        // field currentViewModelRatingOnRatingBarChangeListener
        android.widget.RatingBar.OnRatingBarChangeListener currentViewModelRatingOnRatingBarChangeListener = null;
        // field currentViewModelComment1
        androidx.databinding.ObservableField<java.lang.String> currentViewModelComment1 = null;
        // field currentViewModelRating
        androidx.databinding.ObservableLong currentViewModelRating = null;
        // field currentViewModelRatingGet
        long currentViewModelRatingGet = 0L;
        // field currentViewModel
        com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel currentViewModel = mViewModel;
        // field currentViewModelRatingIsPositivePrimitive
        boolean currentViewModelRatingIsPositivePrimitive = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers flags 0, 2 and 3: the comment changed, the view model changed, or
                // everything was invalidated. A rating change alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.comment
                            currentViewModelComment1 = currentViewModel.getComment();
                        }
                        // Registering null when the view model or its comment is missing stops
                        // watching the previous comment field.
                        updateRegistration(0, currentViewModelComment1);

                        if (currentViewModelComment1 != null) {
                            // read currentViewModel.comment.get()
                            currentViewModelComment = currentViewModelComment1.get();
                        }
                }

                // 0xc covers flags 2 and 3 only, so the rating listener is fetched again only when
                // the view model changes or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.ratingOnRatingBarChangeListener
                            currentViewModelRatingOnRatingBarChangeListener = currentViewModel.getOnRatingListener();
                        }
                }

                // 0xe covers flags 1, 2 and 3: the rating changed, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (currentViewModel != null) {
                            // read currentViewModel.rating
                            currentViewModelRating = currentViewModel.getRating();
                        }
                        updateRegistration(1, currentViewModelRating);

                        // If the view model or rating is null, the value stays 0L and the button
                        // is disabled; for example, a rating of 3 gives 3 > 0 and enables it,
                        // while 0 disables it.
                        if (currentViewModelRating != null) {
                            // read currentViewModel.rating.get()
                            currentViewModelRatingGet = currentViewModelRating.get();
                        }


                        // read (currentViewModel.rating.get()) > (0L)
                        currentViewModelRatingIsPositivePrimitive = (currentViewModelRatingGet) > (0L);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actFeedbackBtnSubmit.setEnabled(currentViewModelRatingIsPositivePrimitive);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback, the text watcher and the layout adapters are attached only on
            // full invalidation; the watcher's three text callbacks are null, and it carries only
            // the inverse listener.
            this.actFeedbackBtnSubmit.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actFeedbackCommentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actFeedbackCommentEtandroidTextAttrChanged);
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            com.fenbenix.common.utils.DataBindingAdapters.setBottomPaddingToMatchInset(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the comment value into the EditText, or null when there is no view model or
            // comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actFeedbackCommentEt, currentViewModelComment);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model gives a null listener here, which removes the previous listener
            // from the rating bar.
            this.actFeedbackRatingBar.setOnRatingBarChangeListener(currentViewModelRatingOnRatingBarChangeListener);
            // The error include receives the same view model each time it is replaced.
            this.mboundView02.setViewModel(currentViewModel);
        }
        // Includes rebind after this binding's own views, each using its own dirty flags.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Only one click callback exists (id 1), so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.rating
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
