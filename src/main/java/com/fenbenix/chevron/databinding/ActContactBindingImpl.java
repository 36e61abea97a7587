/*
 * Keeps the contact screen's views in step with a ContactActivityViewModel. Changes to the view
 * model or its observable fields set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits, re-reads only the affected values, and pushes them into the views and
 * the three included bindings. Text typed into the comment EditText flows the other way, through
 * an inverse listener, into the view model's comment field. Clicks on four views pass through
 * numbered callbacks into _internalCallbackOnClick, and the dim background view uses a reusable
 * OnClickListenerImpl. The flag word is read and changed under a lock on this object.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenbenix.chevron.type.CustomerRequestType;
import com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel;
import com.fenbenix.common.utils.TextFilterUtils;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.core.databinding.VCommonToolbarBinding;

/**
 * Serves as the Listener for the numbered click callbacks, so each callback reports its source id
 * back to _internalCallbackOnClick.
 */
public class ActContactBindingImpl extends ActContactBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. Slot 0, the root FrameLayout, hosts the progress bar
        // and error sheet includes in slots 13 and 14. Slot 1 hosts the toolbar include in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {13, 14},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {12},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
        // Views that have ids but no binding expressions are mapped to slots 15 to 21, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.cont_select_station, 15);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_contact__station_chevron, 16);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_contact__station_hint, 17);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_contact__question_chevron, 18);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_contact__question_hint, 19);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.tv_phone_click, 20);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.tv_email_click, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final VCommonProgressBarBinding mboundView13;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final VCommonToolbarBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnContactSheetBgClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the comment EditText (slot 7) once executeBindings has
        // installed it as a text watcher. It copies the current text into the view model's comment
        // field.
        @Override
        public void onChange() {
            // Inverse of ViewModel.comment.get()
            //         is ViewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // ViewModel
            ContactActivityViewModel viewModel = mViewModel;
            // ViewModel.comment
            ObservableField<java.lang.String> viewModelComment = null;

            // Nothing is written when there is no view model or its comment field is null; in that
            // case the text stays only in the EditText.
            if (viewModel != null) {
                viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    // Once registration 1 is in place, setting the field calls back into
                    // onFieldChange. That marks flag 0x2 and schedules a pass that writes the same
                    // text back into the EditText.
                    viewModelComment.set(callbackArg_0);
                }
            }
        }
    };

    // callback listener
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback22;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback20;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback23;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * The public entry point: mapBindings walks the root view tree and fills a 22-slot array using
     * sIncludes and sViewsWithIds, before the private constructor takes over.
     */
    public ActContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observable slots, matching registration ids 0 to 6 in
        // onFieldChange. Slots 10 and 15 to 21 become the base class's public view fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then tags
        // the root with this binding.
        this.actSendMsgBs.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (VCommonProgressBarBinding) bindings[13];
        // Registers each included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (VCommonToolbarBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        // Source ids are: 1, the view in slot 3, which calls onPhone; 2, slot 5, selectType; 3,
        // the submit button in slot 8, onSubmit; 4, slot 11, bsNoneClick. The listeners are
        // attached only when flag 0x80 is processed.
        mCallback20 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every update mask in executeBindings
                // includes bit 0x80. The next pass therefore recomputes every value and also runs
                // the one-time setup block.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any own flag is set or any of the three included bindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the value was ignored.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel ViewModel) {
        // Registration slot 6 listens to the view model itself as an observable. Setting a new
        // view model moves that listener to the new object, and a null drops it.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 forces every value that depends on the view model to be read again, since
            // every update mask except the 0x80-only one includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the three included bindings so they follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler for that observable.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelContactBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContactDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedType((androidx.databinding.ObservableField<com.fenbenix.chevron.type.CustomerRequestType>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreAddress, int fieldId) {
        // Field id 0 means the whole value changed. A change reported for any other field id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDimBackground(androidx.databinding.ObservableBoolean ViewModelContactDimBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactBsState(androidx.databinding.ObservableInt ViewModelContactBsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDimAlpha(androidx.databinding.ObservableFloat ViewModelContactDimAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedType(androidx.databinding.ObservableField<com.fenbenix.chevron.type.CustomerRequestType> ViewModelSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel ViewModel, int fieldId) {
        // For the view model, only a change to all properties (field id 0) counts. Changes to
        // single properties are ignored here, because each observed field has its own
        // registration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // this pass set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, zero or false. When a section's mask does not match, its value
        // keeps this default, but the setter that would use it is skipped too, because it checks
        // the same mask.
        OnClickListenerImpl viewModelOnContactSheetBgClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStoreAddressContEmtyViewModelStoreAddressEmpty = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.type.CustomerRequestType> viewModelSelectedType = null;
        int viewModelContactDimBackgroundViewGone = 0;
        float viewModelContactDimAlphaFloat = 0f;
        boolean viewModelStoreAddressEmpty = false;
        androidx.databinding.ObservableBoolean viewModelContactDimBackground = null;
        androidx.databinding.ObservableInt viewModelContactBsState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelStoreAddress = null;
        boolean viewModelContactDimBackground2 = false;
        boolean viewModelContactDimBackgroundAndBsStateInt3 = false;
        CustomerRequestType viewModelSelectedTypeGet = null;
        BottomSheetBehavior.BottomSheetCallback viewModel_contactBsCallback = null;
        java.lang.String viewModelSelectedTypeGetRawValue = null;
        boolean viewModelCommentGetIsBlank = false;
        // The view model is read once into a local, so a whole pass works on one object even if
        // setViewModel runs meanwhile.
        com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel viewModel2 = mViewModel;
        int viewModelContactBsStateInt3 = 0;
        ObservableFloat viewModelContactDimAlpha = null;
        java.lang.String viewModelCommentGet = null;
        boolean viewModelContactBsStateInt3Int3 = false;

        // 0xff covers flags 0 to 7; the derived flags from 0x100 upward are set only inside this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means storeAddress, the view model, or rebind all. For example, an address
            // change sets 0x1, and 0x1 & 0xc1 is nonzero, so the address text is rebuilt.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel2 != null) {
                        // read ViewModel.storeAddress
                        viewModel = viewModel2.getStoreAddress();
                    }
                    // Registering again on each pass moves the listener to whatever field object
                    // the view model now returns, or drops it when that object is null.
                    updateRegistration(0, viewModel);
                    if (viewModel != null) {
                        // read ViewModel.storeAddress.get()
                        viewModelStoreAddress = viewModel.get();
                    }


                    // read android.text.TextUtils.isEmpty(ViewModel.storeAddress.get())
                    viewModelStoreAddressEmpty = android.text.TextUtils.isEmpty(viewModelStoreAddress);
                // An empty or null address selects the placeholder string from mboundView4's
                // resources; otherwise the address is shown as it is. For example, null gives the
                // placeholder and "A1" gives "A1".
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStoreAddressEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(ViewModel.storeAddress.get()) ? @string/act_send_msg__select_station_no_station : ViewModel.storeAddress.get()
                    viewModelStoreAddressContEmtyViewModelStoreAddressEmpty = ((viewModelStoreAddressEmpty) ? (mboundView4.getResources().getString(com.fenbenix.chevron.R.string.act_send_msg__select_station_no_station)) : (viewModelStoreAddress));
            }
            // 0xc2 means comment, the view model, or rebind all.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel2 != null) {
                        // read ViewModel.comment
                        viewModelComment = viewModel2.getComment();
                    }
                    updateRegistration(1, viewModelComment);


                    // The submit button's enabled value is the negation of TextFilterUtils.isBlank
                    // on the comment, so viewModelCommentGetIsBlank is true when the comment is
                    // not blank. A null comment is passed to isBlank as it is.
                    if (viewModelComment != null) {
                        // read ViewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }


                    // read !TextFilterUtils.isBlank(ViewModel.comment.get())
                    viewModelCommentGetIsBlank = !TextFilterUtils.isBlank(viewModelCommentGet);
            }
            // 0xcc joins contactDimBackground (0x4) and contactBsState (0x8) with 0xc0, because
            // the dim view's visibility depends on both. A change to either one re-reads
            // dimBackground here.
            if ((dirtyFlags & 0xccL) != 0) {


                    if (viewModel2 != null) {
                        // read ViewModel.contactDimBackground
                        viewModelContactDimBackground = viewModel2.getContactDimBackground();
                    }
                    updateRegistration(2, viewModelContactDimBackground);


                    if (viewModelContactDimBackground != null) {
                        // read ViewModel.contactDimBackground.get()
                        viewModelContactDimBackground2 = viewModelContactDimBackground.get();
                    }
                // Flag 0x200 records that dimBackground is true, which makes the section after
                // this block read contactBsState and compare it with 3. When dimBackground is
                // false, 0x100 is set and the comparison is skipped.
                if((dirtyFlags & 0xccL) != 0) {
                    if(viewModelContactDimBackground2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc8 means contactBsState, the view model, or rebind all. The raw int goes to the
            // bottom sheet state and also to the dim visibility check.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel2 != null) {
                        // read ViewModel.contactBsState
                        viewModelContactBsState = viewModel2.getContactBsState();
                    }
                    updateRegistration(3, viewModelContactBsState);


                    if (viewModelContactBsState != null) {
                        // read ViewModel.contactBsState.get()
                        viewModelContactBsStateInt3 = viewModelContactBsState.get();
                    }
            }
            // Masked by 0xc0 only, because the click handler and the sheet callback come straight
            // from the view model object and are not observable fields.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // One OnClickListenerImpl is created lazily and reused across passes. setValue
                    // returns null when the view model is null, which removes the dim view's click
                    // listener.
                    if (viewModel2 != null) {
                        // read ViewModel::onContactSheetBgClick
                        viewModelOnContactSheetBgClickAndroidViewViewOnClickListener = (((mViewModelOnContactSheetBgClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContactSheetBgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContactSheetBgClickAndroidViewViewOnClickListener).setValue(viewModel2));
                    }


                    if (viewModel2 != null) {
                        // read ViewModel.contactBsCallback
                        viewModel_contactBsCallback = viewModel2.getContactBsCallback();
                    }
            }
            // 0xd0 means contactDimAlpha (0x10) plus 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel2 != null) {
                        // read ViewModel.contactDimAlpha
                        viewModelContactDimAlpha = viewModel2.getContactDimAlpha();
                    }
                    updateRegistration(4, viewModelContactDimAlpha);


                    if (viewModelContactDimAlpha != null) {
                        // read ViewModel.contactDimAlpha.get()
                        viewModelContactDimAlphaFloat = viewModelContactDimAlpha.get();
                    }
            }
            // 0xe0 means selectedType (0x20) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel2 != null) {
                        // read ViewModel.selectedType
                        viewModelSelectedType = viewModel2.getSelectedType();
                    }
                    updateRegistration(5, viewModelSelectedType);


                    if (viewModelSelectedType != null) {
                        // read ViewModel.selectedType.get()
                        viewModelSelectedTypeGet = viewModelSelectedType.get();
                    }


                    // A null selected type leaves the raw value null, so the type text view is
                    // given null text.
                    if (viewModelSelectedTypeGet != null) {
                        // read ViewModel.selectedType.get().getRawValue()
                        viewModelSelectedTypeGetRawValue = viewModelSelectedTypeGet.getRawValue();
                    }
            }
        }
        // Runs only when this pass found dimBackground true. It repeats the contactBsState read
        // and registration from the 0xc8 section, because 0x200 can be set without 0x8 when only
        // dimBackground changed.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel2 != null) {
                    // read ViewModel.contactBsState
                    viewModelContactBsState = viewModel2.getContactBsState();
                }
                updateRegistration(3, viewModelContactBsState);


                // A null field leaves the value at 0, so the comparison with 3 is false. For
                // example, a value of 3 gives true and 4 gives false.
                if (viewModelContactBsState != null) {
                    // read ViewModel.contactBsState.get()
                    viewModelContactBsStateInt3 = viewModelContactBsState.get();
                }


                // read ViewModel.contactBsState.get() == 3
                viewModelContactBsStateInt3Int3 = (viewModelContactBsStateInt3) == (3);
        }
        // The dim view is VISIBLE only when dimBackground is true and contactBsState equals 3, and
        // GONE otherwise. For example, true with 3 gives VISIBLE, while true with 4, or false with
        // 3, gives GONE.
        if ((dirtyFlags & 0xccL) != 0) {


                // read ViewModel.contactDimBackground.get() && ViewModel.contactBsState.get() == 3
                viewModelContactDimBackgroundAndBsStateInt3 = ((viewModelContactDimBackground2) ? (viewModelContactBsStateInt3Int3) : (false));
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelContactDimBackgroundAndBsStateInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (ViewModel.contactDimBackground.get() && ViewModel.contactBsState.get() == 3) ? View.VISIBLE : View.GONE
                viewModelContactDimBackgroundViewGone = ((viewModelContactDimBackgroundAndBsStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Pushes the current sheet state int into the bottom sheet view through
        // DataBindingAdapters.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.actSendMsgBs, viewModelContactBsStateInt3);
        }
        // On a new view model or a full rebind, four things are set together: the sheet callback,
        // the same view model on both included bindings, and the dim view's click listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.actSendMsgBs, viewModel_contactBsCallback);
            this.mboundView13.setViewModel(viewModel2);
            this.mboundView14.setViewModel(viewModel2);
            this.mboundView9.setOnClickListener(viewModelOnContactSheetBgClickAndroidViewViewOnClickListener);
        }
        // Flag 0x80 alone marks the one-time setup. This covers fixed layout adapters, the four
        // numbered click callbacks, and the text watcher that feeds
        // mboundView7androidTextAttrChanged. None of these depend on view model values, so they
        // run only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.actSendMsgBs, true);
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            this.mboundView11.setOnClickListener(mCallback23);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView2, true);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            // Only the inverse listener is passed; the before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStoreAddressContEmtyViewModelStoreAddressEmpty);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectedTypeGetRawValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCommentGet);
            // Submit is enabled only while the comment is not blank by TextFilterUtils.
            this.mboundView8.setEnabled(viewModelCommentGetIsBlank);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Alpha is applied only when the build SDK check passes; below level 11 the view keeps
            // its alpha.
            if (getBuildSdkInt() >= 11) {
                this.mboundView9.setAlpha(viewModelContactDimAlphaFloat);
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {

            this.mboundView9.setVisibility(viewModelContactDimBackgroundViewGone);
        }
        // Included bindings run their own pending work last, after receiving the view model in the
        // 0xc0 section.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    /**
     * Entry point for the four numbered click callbacks; the source id chooses which view model
     * method runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel viewModel2 = mViewModel;
        // ViewModel != null
        boolean viewModel2JavaLangObjectNull = false;


        // Each case checks the local copy for null, so a click with no view model set does
        // nothing. An id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    // ViewModel.onSubmit()
                    viewModel2.onSubmit();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    // ViewModel.onPhone()
                    viewModel2.onPhone();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    // ViewModel.bsNoneClick()
                    viewModel2.bsNoneClick();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {



                    // ViewModel.selectType()
                    viewModel2.selectType();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onContactSheetBgClick handles clicks on the dim view.
         */
        private com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel value;
        /**
         * Returns null instead of this for a null view model. executeBindings then sets no
         * listener, so onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactSheetBgClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeAddress
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.contactDimBackground
        flag 3 (0x8L): viewModel.contactBsState
        flag 4 (0x10L): viewModel.contactDimAlpha
        flag 5 (0x20L): viewModel.selectedType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): rebind all
        flag 8 (0x100L): viewModel.contactDimBackground.get() is false
        flag 9 (0x200L): viewModel.contactDimBackground.get() is true
        flag 10 (0x400L): viewModel.contactDimBackground.get() && viewModel.contactBsState.get() == 3 is false
        flag 11 (0x800L): viewModel.contactDimBackground.get() && viewModel.contactBsState.get() == 3 is true
        flag 12 (0x1000L): android.text.TextUtils.isEmpty(viewModel.storeAddress.get()) is false
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(viewModel.storeAddress.get()) is true
    flag mapping end*/
}
