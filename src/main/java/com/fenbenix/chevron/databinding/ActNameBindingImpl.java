/*
 * Binds a name-entry screen to a RegisterNameActivityViewModel: two EditTexts hold first and last
 * name, each with a side icon, and there is a continue button, a back button, and two included
 * layouts for a progress bar and an error sheet. Each observable the screen reads is registered
 * under a local id from 0 to 6. A change to one of them sets the matching bit in mDirtyFlags and
 * requests a rebind, and executeBindings then reads and writes only the values whose masks overlap
 * the snapshot of those bits. Text typed into the name fields flows back into the view model
 * through two InverseBindingListeners. Both clicks reach the view model through
 * _internalCallbackOnClick. The constructor calls invalidateAll last, so the first pass also
 * performs the one-time wiring under bit 0x80.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.common.utils.TextFilterUtils;

/**
 * Dirty bit map: 0x1 lastName, 0x2 firstName, 0x4 first-name icon flag, 0x8 last-name icon flag,
 * 0x10 continueEnabled, 0x20 the view model object, 0x40 inProgress, 0x80 full invalidation. Bits
 * 0x100 and higher are set only on executeBindings' local copy, where they record which side of a
 * condition was taken.
 */
public class ActNameBindingImpl extends ActNameBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes v_common_progress_bar in slot 7 and bs_error in slot 8; 12 is the
     * size of the slot array that mapBindings fills, slots 0 to 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag go into slots 9, 10 and 11, which the
     * constructor hands to the superclass as the top bar, the login progress bar and the title
     * text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {7, 8},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_name__top_bar, 9);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_name__login_progress_bar, 10);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_name__title_text, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Binding of the included progress bar; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView7;
    /**
     * Binding of the included error sheet; it also receives this binding's view model whenever the
     * 0xa0 group runs.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView8;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 (source id 2, continue button) and mCallback3 (source id 1, back button) both end
     * up in _internalCallbackOnClick, which reads mViewModel at click time rather than when the
     * listener was set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Holds the watcher currently attached to both EditTexts, so it can be removed before a new
     * view model's watcher is added.
     */
    @Nullable
    private android.text.TextWatcher mBoundTextWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name EditText's text changes and copies that text into
        // viewModel.firstName. If the view model or its field is null, the edit stays only in the
        // view. Setting the field fires its change, which sets bit 0x2, so the next pass writes
        // the same text back to the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModelFirstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actNameFirstNameEt);
            // viewModel
            com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last-name counterpart of the listener above: it writes into viewModel.lastName, and the
     * resulting change sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModelLastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actNameLastNameEt);
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel
            com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills the 12-slot array using the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public ActNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, used with updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags that were used to locate these views, now that each view is held in a
        // field.
        this.actNameBottomButton.setTag(null);
        this.actNameFirstNameEt.setTag(null);
        this.actNameLastNameEt.setTag(null);
        this.actNamePaypalIconFirstName.setTag(null);
        this.actNamePaypalIconLastName.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView7 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 passed here are the cases _internalCallbackOnClick switches on.
        mCallback2 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Called last because invalidateAll uses mboundView7 and mboundView8, which must already
        // be assigned.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x80 alone instead of OR-ing. Every mask in executeBindings
     * includes 0x80 (for example 0x80 & 0xa1 != 0), so every value is read again and the one-time
     * wiring also runs. Both includes are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a bit set while executeBindings
        // is copying and clearing the flags is not lost.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include has pending
     * bindings, checking in that order and returning at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 21, the same id setViewModel announces through
     * notifyPropertyChanged; for any other id it returns false and ignores the value. A non-null
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under local id 5, so that its own whole-object change
     * notifications set bit 0x20, and stores it. It then sets bit 0x20, which every view-model
     * group mask from 0xa0 to 0xf0 contains, announces property 21 and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to both included bindings, so they follow this screen's
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observable registered under a local id to its handler; ids 0 to 6
     * match the updateRegistration calls in executeBindings. Unknown ids return false, and false
     * means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayPalFirstNameIconVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPayPalLastNameIconVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelContinueEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change an ObservableField sends when set, marks bit 0x1;
     * any other property id returns false and causes no rebind. The handlers below follow the same
     * pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPalFirstNameIconVisibility(androidx.databinding.ObservableBoolean ViewModelPayPalFirstNameIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayPalLastNameIconVisibility(androidx.databinding.ObservableBoolean ViewModelPayPalLastNameIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(androidx.databinding.ObservableBoolean ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x20 and so rereads every view-model value; a
     * change announced for a single property id is ignored here.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, then reads from the view model only the groups whose
     * mask overlaps the snapshot, re-registering each observable it reads. Next it writes the
     * views under the same masks, and finally runs both includes. Example with no view model: the
     * names are null, both icons are GONE with spacing_8 padding, the button is disabled, and
     * inProgress reads as false, so both EditTexts are enabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a change that arrives during this pass sets a fresh
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstNameJavaLangStringViewModelGetFirstNameGet = null;
        android.text.InputFilter[] viewModelGetNameFilters = null;
        android.text.TextWatcher viewModelGetTextWatcher = null;
        androidx.databinding.ObservableBoolean viewModelInProgressGet = null;
        int viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelPayPalFirstNameIconVisibilityGet = null;
        boolean viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
        com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel viewModel = mViewModel;
        boolean viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
        java.lang.String viewModelLastNameJavaLangStringViewModelGetLastNameGet = null;
        float viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONEActNameFirstNameEtAndroidDimenSpacing_40ActNameFirstNameEtAndroidDimenSpacing_8 = 0;
        androidx.databinding.ObservableBoolean viewModelPayPalLastNameIconVisibilityGet = null;
        androidx.databinding.ObservableBoolean viewModelContinueEnabledGet = null;
        android.widget.TextView.OnEditorActionListener viewModelGetEditorActionListener = null;
        float viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONEActNameLastNameEtAndroidDimenSpacing_40ActNameLastNameEtAndroidDimenSpacing_8 = 0;
        boolean viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        boolean viewModelContinueEnabledGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
        int viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONE = 0;

        // The name filters come from a static call with nothing to observe, so they are read only
        // on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            // read TextFilterUtils.getNameFilters()
            viewModelGetNameFilters = TextFilterUtils.getNameFilters();
        }
        // 0xff covers all seven field bits plus 0x80; with none of them set, no view-model value
        // is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xa1 is 0x80 | 0x20 | 0x1, so the last name is read again on full invalidation, on a
            // new view model, or when lastName itself changes.
            if ((dirtyFlags & 0xa1L) != 0) {

                // read viewModel.lastName
                viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                // Re-registering under id 0 points the listener at the field the current view
                // model returns, so a replaced ObservableField is watched instead of the old one.
                updateRegistration(0, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameJavaLangStringViewModelGetLastNameGet = viewModelLastName.get();
                }
            }
            // batch finished
            if ((dirtyFlags & 0xa0L) != 0) {

                // read viewModel.getTextWatcher()
                viewModelGetTextWatcher = null;
                // read viewModel.getEditorActionListener()
                viewModelGetEditorActionListener = null;

                // The text watcher and the editor action listener depend only on the view model
                // object (mask 0xa0 is 0x80 | 0x20), so they are read again only when the view
                // model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.getTextWatcher()
                    viewModelGetTextWatcher = viewModel.getTextWatcher();
                    // read viewModel.getEditorActionListener()
                    viewModelGetEditorActionListener = viewModel.getEditorActionListener();
                }
            }
            // batch finished
            if ((dirtyFlags & 0xa2L) != 0) {

                // read viewModel.firstName
                viewModelFirstName = null;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                // The first name is registered under id 1 and belongs to mask 0xa2, the same as
                // the last name but with bit 0x2.
                updateRegistration(1, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameJavaLangStringViewModelGetFirstNameGet = viewModelFirstName.get();
                }
            }
            // batch finished
            if ((dirtyFlags & 0xa4L) != 0) {

                // read viewModel.getPayPalFirstNameIconVisibility()
                viewModelPayPalFirstNameIconVisibilityGet = null;
                // read viewModel.getPayPalFirstNameIconVisibility().get()
                viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.getPayPalFirstNameIconVisibility()
                    viewModelPayPalFirstNameIconVisibilityGet = viewModel.getPayPalFirstNameIconVisibility();
                }
                updateRegistration(2, viewModelPayPalFirstNameIconVisibilityGet);

                if (viewModelPayPalFirstNameIconVisibilityGet != null) {
                    // read viewModel.getPayPalFirstNameIconVisibility().get()
                    viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = viewModelPayPalFirstNameIconVisibilityGet.get();
                }

                // Records the branch taken: 0x200 and 0x800 when the icon flag is true, 0x100 and
                // 0x400 when it is false. Example: a true flag gives View.VISIBLE and an end
                // padding of spacing_40; false gives GONE and spacing_8.
                if ((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModelPayPalFirstNameIconVisibilityGet.get() ? View.VISIBLE : View.GONE
                viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONE = ((viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getPayPalFirstNameIconVisibility().get() ? @dimen/spacing_40 : @dimen/spacing_8
                viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONEActNameFirstNameEtAndroidDimenSpacing_40ActNameFirstNameEtAndroidDimenSpacing_8 = ((viewModelPayPalFirstNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) ? ((actNameFirstNameEt.getResources().getDimension(R.dimen.spacing_40))) : ((actNameFirstNameEt.getResources().getDimension(R.dimen.spacing_8))));
            }
            // batch finished
            if ((dirtyFlags & 0xa8L) != 0) {

                // read viewModel.getPayPalLastNameIconVisibility()
                viewModelPayPalLastNameIconVisibilityGet = null;
                // read viewModel.getPayPalLastNameIconVisibility().get()
                viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.getPayPalLastNameIconVisibility()
                    viewModelPayPalLastNameIconVisibilityGet = viewModel.getPayPalLastNameIconVisibility();
                }
                // The last-name icon flag uses id 3, mask 0xa8, and branch bits 0x2000 and 0x20000
                // for true or 0x1000 and 0x10000 for false.
                updateRegistration(3, viewModelPayPalLastNameIconVisibilityGet);

                if (viewModelPayPalLastNameIconVisibilityGet != null) {
                    // read viewModel.getPayPalLastNameIconVisibility().get()
                    viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox = viewModelPayPalLastNameIconVisibilityGet.get();
                }

                if ((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModelPayPalLastNameIconVisibilityGet.get() ? View.VISIBLE : View.GONE
                viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONE = ((viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getPayPalLastNameIconVisibility().get() ? @dimen/spacing_40 : @dimen/spacing_8
                viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONEActNameLastNameEtAndroidDimenSpacing_40ActNameLastNameEtAndroidDimenSpacing_8 = ((viewModelPayPalLastNameIconVisibilityGetAndroidxDatabindingViewDataBindingSafeUnbox) ? ((actNameLastNameEt.getResources().getDimension(R.dimen.spacing_40))) : ((actNameLastNameEt.getResources().getDimension(R.dimen.spacing_8))));
            }
            // batch finished
            if ((dirtyFlags & 0xf0L) != 0) {

                // read viewModel.getContinueEnabled()
                viewModelContinueEnabledGet = null;
                // read viewModel.getContinueEnabled().get()
                viewModelContinueEnabledGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.getContinueEnabled()
                    viewModelContinueEnabledGet = viewModel.getContinueEnabled();
                }
                // Mask 0xf0 includes the inProgress bit 0x40 because the button's enabled state
                // combines continueEnabled with !inProgress.
                updateRegistration(4, viewModelContinueEnabledGet);

                if (viewModelContinueEnabledGet != null) {
                    // read viewModel.getContinueEnabled().get()
                    viewModelContinueEnabledGetAndroidxDatabindingViewDataBindingSafeUnbox = viewModelContinueEnabledGet.get();
                }

                // 0x8000 (continueEnabled true) marks that inProgress must also be known for the
                // && below; 0x4000 (false) means the && is false without it.
                if ((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelContinueEnabledGetAndroidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // batch finished
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.getInProgress()
                viewModelInProgressGet = null;
                // read viewModel.getInProgress().get()
                viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
                // read !viewModel.getInProgress().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = false;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.getInProgress()
                    viewModelInProgressGet = viewModel.getInProgress();
                }
                // inProgress is registered under id 6; in mask 0xe0 its negation becomes the
                // enabled state of both EditTexts.
                updateRegistration(6, viewModelInProgressGet);

                if (viewModelInProgressGet != null) {
                    // read viewModel.getInProgress().get()
                    viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox = viewModelInProgressGet.get();
                }

                // read !viewModel.getInProgress().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = !viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                // Runs when continueEnabled is true even if the 0xe0 group was skipped. For
                // example, with a snapshot of 0x10 alone, inProgress is read only here, so the &&
                // gets a current right side. When both groups ran, the value is read twice with
                // the same result.
                if (viewModel != null) {
                    // read viewModel.getInProgress()
                    viewModelInProgressGet = viewModel.getInProgress();
                }
                updateRegistration(6, viewModelInProgressGet);

                if (viewModelInProgressGet != null) {
                    // read viewModel.getInProgress().get()
                    viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox = viewModelInProgressGet.get();
                }

                // read !viewModel.getInProgress().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = !viewModelInProgressGetAndroidxDatabindingViewDataBindingSafeUnbox;
        }

        // read viewModel.continueEnabled && !viewModel.getInProgress().get()
        boolean viewModelContinueEnabledAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = false;
        // Example: a snapshot of 0x10, continueEnabled true and inProgress false give 0x8000,
        // !false = true, and the button is enabled. If inProgress is true the button is disabled,
        // and if continueEnabled is false the result is false without reading inProgress.
        if ((dirtyFlags & 0xf0L) != 0) {

                // read viewModel.continueEnabled && !viewModel.getInProgress().get()
                viewModelContinueEnabledAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet = viewModelContinueEnabledGetAndroidxDatabindingViewDataBindingSafeUnbox && androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet;
        }
        // batch finished
        if ((dirtyFlags & 0xf0L) != 0) {

            this.actNameBottomButton.setEnabled(viewModelContinueEnabledAndAndroidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet);
        }
        // One-time wiring on full invalidation: click listeners, input filters and the inverse
        // text listeners. None of them holds the view model, because each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actNameBottomButton.setOnClickListener(mCallback2);
            this.actNameFirstNameEt.setFilters(viewModelGetNameFilters);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actNameFirstNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            this.actNameLastNameEt.setFilters(viewModelGetNameFilters);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actNameLastNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.backButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The name fields can be edited only while nothing is in progress.
            this.actNameFirstNameEt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet);
            this.actNameLastNameEt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Widens the end padding when the icon is shown, so the text stays clear of the icon.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.actNameFirstNameEt, viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONEActNameFirstNameEtAndroidDimenSpacing_40ActNameFirstNameEtAndroidDimenSpacing_8);
            this.actNamePaypalIconFirstName.setVisibility(viewModelPayPalFirstNameIconVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actNameFirstNameEt, viewModelFirstNameJavaLangStringViewModelGetFirstNameGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Removes the previous watcher from both fields before adding the new one, so
            // replacing the view model does not leave the old watcher attached alongside it.
            if (mBoundTextWatcher != null) {
                this.actNameFirstNameEt.removeTextChangedListener(mBoundTextWatcher);
                this.actNameLastNameEt.removeTextChangedListener(mBoundTextWatcher);
            }
            mBoundTextWatcher = viewModelGetTextWatcher;
            this.actNameFirstNameEt.addTextChangedListener(viewModelGetTextWatcher);
            // The editor action listener is set only on the last-name field, the second of the two
            // inputs.
            com.fenbenix.common.utils.DataBindingAdapters.setOnEditorActionListener(this.actNameLastNameEt, viewModelGetEditorActionListener);
            this.actNameLastNameEt.addTextChangedListener(viewModelGetTextWatcher);
            // The error sheet shares this view model and is updated in the same group as the
            // watcher.
            this.mboundView8.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.actNameLastNameEt, viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONEActNameLastNameEtAndroidDimenSpacing_40ActNameLastNameEtAndroidDimenSpacing_8);
            this.actNamePaypalIconLastName.setVisibility(viewModelPayPalLastNameIconVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actNameLastNameEt, viewModelLastNameJavaLangStringViewModelGetLastNameGet);
        }
        // The included bindings run after this binding's own views, at the end of every pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 calls back() and source 2 calls onContinue(); a click while no view model is
        // set does nothing, and any other id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.back();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
