/*
 * Binds the login identifier screen's views to a LoginIdentifierViewModel. It pushes the model's
 * observable title, hint, phone-or-email text, error, tooltip, progress and continue state into
 * the views, and sends clicks and typed text back to the model. A change in any observable sets
 * one bit in mDirtyFlags under a lock and schedules a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The constructor ends with
 * invalidateAll, whose 0x1000 bit drives the one-time listener setup on the first pass. The two
 * included layouts are rebound after this binding's own views.
 */
package com.fenbenix.chevron.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.R;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;

/**
 * Implements the generated click listener callback, so each of the three OnClickListener instances
 * created in the constructor routes back here carrying its own source id.
 */
public class ActLoginIdentifierBindingImpl extends ActLoginIdentifierBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the root view (index 0) holds two included layouts, stored at binding
     * indices 8 and 9; the size 13 matches the 13 slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {8, 9},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar, com.fenbenix.chevron.R.layout.bs_error});
        // Views that have an id but no binding expression; mapBindings stores them at indices 10
        // to 12 so the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_login_identifier__top_bar, 10);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_login_phone_or_email__scroll, 11);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_login_phone_or_email__error_tool_tip_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // variables
    @Nullable
    private final VCommonProgressBarBinding mboundView81;
    /**
     * Binding of the included error sheet layout; executeBindings hands it the same view model
     * whenever the model is replaced.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView91;
    /**
     * Image view at binding index 1; its click goes through callback id 1 to viewModel.back().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Click listeners built in the constructor with source ids 1, 2 and 3; each forwards to
     * _internalCallbackOnClick, which maps 1 to back(), 2 to onContinue() and 3 to onRegister().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Text watcher taken from the current view model and attached to the edit text; it is kept so
     * the next model swap can remove it before adding the new one.
     */
    @Nullable
    private TextWatcher mBoundTextWatcher;
    /**
     * Inverse side of the two-way text binding: the watcher installed on the first binding pass
     * calls onChange after the edit text changes, and this copies the text into the view model's
     * phoneOrEmail field. With no view model, or a null field, the typed text is dropped. Setting
     * the field fires its observable, which marks bit 0x8 and schedules a rebind that writes the
     * same text back to the edit text.
     */
    private InverseBindingListener phoneOrEmailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneOrEmail().get()
            //         is viewModel.getPhoneOrEmail().set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneOrEmail = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel viewModel = mViewModel;
            // viewModel.getPhoneOrEmail() != null
            boolean viewModelPhoneOrEmailJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actLoginPhoneOrEmailEt);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();

                viewModelPhoneOrEmailJavaLangObjectNull = (viewModelPhoneOrEmail) != (null);
                if (viewModelPhoneOrEmailJavaLangObjectNull) {
                    viewModelPhoneOrEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Each bit marks a source needing rebind: 0x1 to 0x800 match observable slots 0 to 11 (0x400
     * is the view model itself), and 0x1000 means a full rebind. The starting -1 is replaced by
     * 0x1000 in invalidateAll before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActLoginIdentifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 13-slot array: tagged views at 0 to 7,
        // the two included bindings at 8 and 9, and id-only views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActLoginIdentifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots, matching the slot ids 0 to 11 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings located these views by their layout tags; clearing the tags afterwards
        // leaves View.getTag free for other code.
        this.actLoginPhoneOrEmailBottomButton.setTag(null);
        this.actLoginPhoneOrEmailEt.setTag(null);
        this.actLoginPhoneOrEmailTitleText.setTag(null);
        this.actLoginPhoneOrEmailTvError.setTag(null);
        this.actLoginPhoneOrEmailTvSignUp.setTag(null);
        this.actLoginPhoneOrEmailTvToolTip.setTag(null);
        // The root FrameLayout is binding slot 0, the view that carries both includes.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView81 = (VCommonProgressBarBinding) bindings[8];
        // Links each included binding to this parent binding.
        setContainedBinding(this.mboundView81);
        this.mboundView91 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone is enough, since every mask tested in
                // executeBindings includes 0x1000, and any older bits are covered by the full
                // rebind.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so their own views are reset on the next
        // pass.
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this binding accepts, the same id setViewModel notifies. Any other
        // id returns false, telling the caller the variable was not consumed.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel ViewModel) {
        // Moves observable slot 10 to the new model, so property changes the model itself reports
        // come back through onFieldChange case 10; passing null clears the slot.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-field mask, so swapping the model re-reads all of its
            // observables as well as the listener objects.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to both included bindings so they observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings or setViewModel.
        // Each handler returns true only when it marked a bit, which lets the base class schedule
        // a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHintTextId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelToolTipTextId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneOrEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPreviouslyRegistered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelErrorTextResId((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelErrorTextAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleTextId((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelToolTipTextAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 9 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields report a change of their value with field id 0; any other id is ignored.
     * The handlers below repeat this pattern, each with its own bit.
     */
    private boolean onChangeViewModelErrorTextVisibility(androidx.databinding.ObservableBoolean ViewModelErrorTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintTextId(androidx.databinding.ObservableInt ViewModelHintTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolTipTextId(androidx.databinding.ObservableInt ViewModelToolTipTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneOrEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneOrEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviouslyRegistered(androidx.databinding.ObservableBoolean ViewModelIsPreviouslyRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextResId(androidx.databinding.ObservableInt ViewModelErrorTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ViewModelErrorTextAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextId(androidx.databinding.ObservableInt ViewModelTitleTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolTipTextAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ViewModelToolTipTextAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model slot sets 0x400, the same bit as setViewModel, so a whole-model change
     * re-reads every observable.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock; a change that arrives while views are
        // being set adds new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel viewModel = mViewModel;
        Drawable viewModelErrorTextVisibilityBackground = null;
        int viewModelErrorTextVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelHintTextIdGet = 0;
        int viewModelToolTipTextIdGet = 0;
        int viewModelToolTipTextIdRStringEmptyViewVISIBLEViewGONE = 0;
        TextWatcher viewModelTextWatcher = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        java.lang.String viewModelPhoneOrEmailGet = null;
        int viewModelIsPreviouslyRegisteredGetViewGONEViewVISIBLE = 0;
        int viewModelErrorTextResIdGet = 0;
        Animation viewModelErrorTextAnimGet = null;
        int viewModelTitleTextIdGet = 0;
        Animation viewModelToolTipTextAnimGet = null;
        boolean viewModelContinueEnabledGet = false;
        boolean viewModelInProgressNotGet = false;

        // The view model's observables need reading only when at least one of the 13 tracked bits
        // is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Runs on a full rebind (0x1000), a model swap (0x400) or an error-visibility
                // change (0x1).
                if ((dirtyFlags & 0x1401L) != 0) {
                        ObservableBoolean viewModelErrorTextVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.getErrorTextVisibility()
                            viewModelErrorTextVisibility = viewModel.getErrorTextVisibility();
                        }
                    // Re-points slot 0 at the model's current observable; a new or null model
                    // replaces the old listener, so only the current field's changes set bit 0x1.
                    updateRegistration(0, viewModelErrorTextVisibility);

                        // A missing model or field reads as false, which hides the error.
                        boolean viewModelErrorTextVisibilityGet = false;
                        if (viewModelErrorTextVisibility != null) {
                            // read viewModel.getErrorTextVisibility().get()
                            viewModelErrorTextVisibilityGet = viewModelErrorTextVisibility.get();
                        }

                        if((dirtyFlags & 0x1401L) != 0) {
                            if(viewModelErrorTextVisibilityGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // One boolean picks both the field background and the error line: true
                        // gives et_bg_error and a VISIBLE error text, false gives et_bg_selector
                        // and GONE. The drawable is resolved through the edit text's context.
                        viewModelErrorTextVisibilityBackground = AppCompatResources.getDrawable(actLoginPhoneOrEmailEt.getContext(),
                                viewModelErrorTextVisibilityGet ? R.drawable.et_bg_error : R.drawable.et_bg_selector);
                        // read viewModel.getErrorTextVisibility().get() ? View.VISIBLE : View.GONE
                        viewModelErrorTextVisibilityGetViewVISIBLEViewGONE = ((viewModelErrorTextVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Hint resource id, re-read on its own bit 0x2 or a model swap; it stays 0 when
                // the model or field is missing.
                if ((dirtyFlags & 0x1402L) != 0) {
                        ObservableInt viewModelHintTextId = null;
                        if (viewModel != null) {
                            // read viewModel.getHintTextId()
                            viewModelHintTextId = viewModel.getHintTextId();
                        }
                    updateRegistration(1, viewModelHintTextId);

                        if (viewModelHintTextId != null) {
                            // read viewModel.getHintTextId().get()
                            viewModelHintTextIdGet = viewModelHintTextId.get();
                        }
                }

                // The tooltip shows only when its resource id differs from R.string.empty; for
                // example, setting the field to R.string.empty makes the comparison false and the
                // tooltip GONE, while any other id shows it.
                if ((dirtyFlags & 0x1404L) != 0) {
                        ObservableInt viewModelToolTipTextId = null;
                        if (viewModel != null) {
                            // read viewModel.getToolTipTextId()
                            viewModelToolTipTextId = viewModel.getToolTipTextId();
                        }
                    updateRegistration(2, viewModelToolTipTextId);

                        if (viewModelToolTipTextId != null) {
                            // read viewModel.getToolTipTextId().get()
                            viewModelToolTipTextIdGet = viewModelToolTipTextId.get();
                        }

                        // read viewModel.getToolTipTextId().get() != (R.string.empty)
                        boolean viewModelToolTipTextIdRStringEmpty = (viewModelToolTipTextIdGet) != ((com.fenbenix.chevron.R.string.empty));

                        if((dirtyFlags & 0x1404L) != 0) {
                            if(viewModelToolTipTextIdRStringEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read viewModel.getToolTipTextId().get() != (R.string.empty) ? View.VISIBLE : View.GONE
                        viewModelToolTipTextIdRStringEmptyViewVISIBLEViewGONE = ((viewModelToolTipTextIdRStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The text watcher and editor action listener are read only on a full rebind or
                // model swap; they are not observables, so they have no slot and no bit of their
                // own.
                if ((dirtyFlags & 0x1400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTextWatcher()
                            viewModelTextWatcher = viewModel.getTextWatcher();
                            // read viewModel.getEditorActionListener()
                            viewModelEditorActionListener = viewModel.getEditorActionListener();
                        }
                }

                // Current phone-or-email text; it is re-read whenever the field fires, including
                // right after the inverse listener has set it from an edit.
                if ((dirtyFlags & 0x1408L) != 0) {
                        ObservableField<java.lang.String> viewModelPhoneOrEmail = null;
                        if (viewModel != null) {
                            // read viewModel.getPhoneOrEmail()
                            viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();
                        }
                    updateRegistration(3, viewModelPhoneOrEmail);

                        if (viewModelPhoneOrEmail != null) {
                            // read viewModel.getPhoneOrEmail().get()
                            viewModelPhoneOrEmailGet = viewModelPhoneOrEmail.get();
                        }
                }

                // A previously registered user hides the sign-up link: true gives GONE, while
                // false or a missing field gives VISIBLE.
                if ((dirtyFlags & 0x1410L) != 0) {
                        ObservableBoolean viewModelIsPreviouslyRegistered = null;
                        if (viewModel != null) {
                            // read viewModel.isPreviouslyRegistered()
                            viewModelIsPreviouslyRegistered = viewModel.isPreviouslyRegistered();
                        }
                    updateRegistration(4, viewModelIsPreviouslyRegistered);

                        boolean viewModelIsPreviouslyRegisteredGet = false;
                        if (viewModelIsPreviouslyRegistered != null) {
                            // read viewModel.isPreviouslyRegistered().get()
                            viewModelIsPreviouslyRegisteredGet = viewModelIsPreviouslyRegistered.get();
                        }

                        if((dirtyFlags & 0x1410L) != 0) {
                            if(viewModelIsPreviouslyRegisteredGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewModel.isPreviouslyRegistered().get() ? View.GONE : View.VISIBLE
                        viewModelIsPreviouslyRegisteredGetViewGONEViewVISIBLE = ((viewModelIsPreviouslyRegisteredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Error message resource id, re-read on bit 0x20 or a model swap.
                if ((dirtyFlags & 0x1420L) != 0) {
                        ObservableInt viewModelErrorTextResId = null;
                        if (viewModel != null) {
                            // read viewModel.getErrorTextResId()
                            viewModelErrorTextResId = viewModel.getErrorTextResId();
                        }
                    updateRegistration(5, viewModelErrorTextResId);

                        if (viewModelErrorTextResId != null) {
                            // read viewModel.getErrorTextResId().get()
                            viewModelErrorTextResIdGet = viewModelErrorTextResId.get();
                        }
                }

                // Animations are fetched as objects and handed to
                // DataBindingAdapters.bindAnimation further down; a missing field passes null.
                if ((dirtyFlags & 0x1440L) != 0) {
                        ObservableField<Animation> viewModelErrorTextAnim = null;
                        if (viewModel != null) {
                            // read viewModel.getErrorTextAnim()
                            viewModelErrorTextAnim = viewModel.getErrorTextAnim();
                        }
                    updateRegistration(6, viewModelErrorTextAnim);

                        if (viewModelErrorTextAnim != null) {
                            // read viewModel.getErrorTextAnim().get()
                            viewModelErrorTextAnimGet = viewModelErrorTextAnim.get();
                        }
                }

                // Title resource id, re-read on bit 0x80 or a model swap.
                if ((dirtyFlags & 0x1480L) != 0) {
                        ObservableInt viewModelTitleTextId = null;
                        if (viewModel != null) {
                            // read viewModel.getTitleTextId()
                            viewModelTitleTextId = viewModel.getTitleTextId();
                        }
                    updateRegistration(7, viewModelTitleTextId);

                        if (viewModelTitleTextId != null) {
                            // read viewModel.getTitleTextId().get()
                            viewModelTitleTextIdGet = viewModelTitleTextId.get();
                        }
                }

                if ((dirtyFlags & 0x1500L) != 0) {
                        ObservableField<Animation> viewModelToolTipTextAnim = null;
                        if (viewModel != null) {
                            // read viewModel.getToolTipTextAnim()
                            viewModelToolTipTextAnim = viewModel.getToolTipTextAnim();
                        }
                    updateRegistration(8, viewModelToolTipTextAnim);

                        if (viewModelToolTipTextAnim != null) {
                            // read viewModel.getToolTipTextAnim().get()
                            viewModelToolTipTextAnimGet = viewModelToolTipTextAnim.get();
                        }
                }

                // Continue flag; false when the model or field is missing, which disables the
                // bottom button.
                if ((dirtyFlags & 0x1600L) != 0) {
                        ObservableBoolean viewModelContinueEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.getContinueEnabled()
                            viewModelContinueEnabled = viewModel.getContinueEnabled();
                        }
                    updateRegistration(9, viewModelContinueEnabled);

                        if (viewModelContinueEnabled != null) {
                            // read viewModel.getContinueEnabled().get()
                            viewModelContinueEnabledGet = viewModelContinueEnabled.get();
                        }
                }

                // The edit text is enabled only while no request is in progress: inProgress true
                // gives setEnabled(false). A missing field reads false, so the edit text stays
                // enabled.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        ObservableBoolean viewModelInProgress = null;
                        if (viewModel != null) {
                            // read viewModel.getInProgress()
                            viewModelInProgress = viewModel.getInProgress();
                        }
                    updateRegistration(11, viewModelInProgress);

                        boolean viewModelInProgressGet = false;
                        if (viewModelInProgress != null) {
                            // read viewModel.getInProgress().get()
                            viewModelInProgressGet = viewModelInProgress.get();
                        }

                        // read !viewModel.getInProgress().get()
                        viewModelInProgressNotGet = !viewModelInProgressGet;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1600L) != 0) {
            this.actLoginPhoneOrEmailBottomButton.setEnabled(viewModelContinueEnabledGet);
        }
        // One-time setup on the first pass or after invalidateAll: click callbacks, a
        // 100-character limit, initial focus, the two-way text watcher, tappable links in the
        // error text and the sign-up label.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.actLoginPhoneOrEmailBottomButton.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.actLoginPhoneOrEmailEt, 100);
            DataBindingAdapters.requestFocus(this.actLoginPhoneOrEmailEt, true);
            // Only the after-change inverse listener is supplied, so every edit is copied into the
            // model through phoneOrEmailChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actLoginPhoneOrEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneOrEmailChangeListener);
            // LinkMovementMethod lets links inside the error text receive taps.
            this.actLoginPhoneOrEmailTvError.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.actLoginPhoneOrEmailTvSignUp.setOnClickListener(mCallback5);
            DataBindingAdapters.setTextHtml(this.actLoginPhoneOrEmailTvSignUp, actLoginPhoneOrEmailTvSignUp.getResources().getString(R.string.act_login_identifier__sign_up));
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // Background and error visibility change together from the one boolean computed above.
            ViewBindingAdapter.setBackground(this.actLoginPhoneOrEmailEt, viewModelErrorTextVisibilityBackground);
            this.actLoginPhoneOrEmailTvError.setVisibility(viewModelErrorTextVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.actLoginPhoneOrEmailEt.setEnabled(viewModelInProgressNotGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.actLoginPhoneOrEmailEt.setHint(viewModelHintTextIdGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // Sets the text from the model; this also runs after each edit, since the inverse
            // listener's write fires bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actLoginPhoneOrEmailEt, viewModelPhoneOrEmailGet);
        }
        // Runs whenever the view model is replaced. It also passes the same view model into the
        // error sheet include so it binds to it.
        if ((dirtyFlags & 0x1400L) != 0) {
            DataBindingAdapters.setOnEditorActionListener(this.actLoginPhoneOrEmailEt, viewModelEditorActionListener);
            // The previous model's watcher is removed first; without this, watchers from earlier
            // models would stay attached and keep receiving edits.
            if (mBoundTextWatcher != null) {
                this.actLoginPhoneOrEmailEt.removeTextChangedListener(mBoundTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
            this.actLoginPhoneOrEmailEt.addTextChangedListener(viewModelTextWatcher);
            this.mboundView91.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.actLoginPhoneOrEmailTitleText.setText(viewModelTitleTextIdGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.actLoginPhoneOrEmailTvError.setText(viewModelErrorTextResIdGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            DataBindingAdapters.bindAnimation(this.actLoginPhoneOrEmailTvError, viewModelErrorTextAnimGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.actLoginPhoneOrEmailTvSignUp.setVisibility(viewModelIsPreviouslyRegisteredGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.actLoginPhoneOrEmailTvToolTip.setText(viewModelToolTipTextIdGet);
            // Tooltip text and visibility both come from the same id read.
            this.actLoginPhoneOrEmailTvToolTip.setVisibility(viewModelToolTipTextIdRStringEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            DataBindingAdapters.bindAnimation(this.actLoginPhoneOrEmailTvToolTip, viewModelToolTipTextAnimGet);
        }
        // The included bindings run their own pending work after this binding's views are set, so
        // the error sheet already holds the new view model when it binds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView81);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView91);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor; a click
        // while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.back()
                com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onContinue()
                com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinue();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRegister()
                com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegister();
                }
                break;
            }
        }
    }
}
