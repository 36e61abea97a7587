/*
 * Binds a HomeActivityViewModel and five click listeners to an account menu layout that contains
 * an included toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags and
 * then request a rebind. executeBindings later copies and clears those bits under the lock,
 * recomputes only the values whose bits are set, and pushes them into the views. The view model's
 * five observables are registered again each time they are read, so their later changes come back
 * through onFieldChange as new bits. Two click callbacks send toolbar and preferences taps to the
 * view model, which is read at the moment of the tap.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.HomeActivityViewModel;
import com.fenbenix.common.utils.DataBindingAdapters;

/**
 * Implements the abstract binding with its own view references, one word of dirty bits and two
 * click callbacks. The callbacks' source ids 1 and 2 pick the branch in _internalCallbackOnClick.
 */
public class VAccountBindingImpl extends VAccountBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Maps binding slot 1 to an included toolbar layout whose own binding is stored in slot 23 of
     * the 29-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. They land in slots 24 to 28 and are passed
     * to the superclass constructor as plain fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 matches the slot count passed to mapBindings, so every index the constructor
        // reads, from 0 to 28, fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {23},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_methods, 24);
        sViewsWithIds.put(R.id.tv_gas_rewards, 25);
        sViewsWithIds.put(R.id.tv_receipts, 26);
        sViewsWithIds.put(R.id.tv_app_feedback, 27);
        sViewsWithIds.put(R.id.tv_log_out, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The toolbar binding for the layout included at slot 1. mapBindings creates it, not this
     * class, so it is attached with setContainedBinding. Every invalidate, lifecycle and execute
     * call made here is also forwarded to it.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView7;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Together with the field above, these are click callbacks built in the constructor with
     * source ids 1 and 2. They are attached only on the full-invalidate pass in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array, and the private constructor
     * then unpacks that array.
     */
    public VAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private VAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, matching registration ids 0 to 5 used by
        // updateRegistration. The array indices passed here must follow the field order the
        // superclass constructor expects, or fields and views get mismatched.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.actAccountInvestWithAcorns.setTag(null);
        this.actAccountTvHelpSupport.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[23];
        // Registers the toolbar binding as contained in this one; ViewDataBinding uses this to
        // send the child's rebind requests through the parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFuelYourSchool.setTag(null);
        this.tvFuelYourSchoolNotLoggedIn.setTag(null);
        this.tvHelp.setTag(null);
        this.tvInbox.setTag(null);
        this.tvLogOutInbox.setTag(null);
        this.tvLogOutInvestWithAcorns.setTag(null);
        this.tvLogOutManageCards.setTag(null);
        this.tvLogOutStationLocator.setTag(null);
        this.tvManageCars.setTag(null);
        this.tvPreferences.setTag(null);
        this.tvStationLocator.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback121 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first pass it queues carries the 0x800
        // bit that attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 instead of OR-ing. Every mask in executeBindings includes
     * 0x800, so the next pass rebinds everything. The toolbar is invalidated too because it keeps
     * its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is pending here or the included toolbar has pending work of its
     * own, and false only when both are clean.
     */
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
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter. Any id this layout does not declare returns
     * false, so callers can tell the value was ignored. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setInvestWithAcornsListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setHelpListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setChevronCardsListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setInboxListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setStoreLocatorListener((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setViewModel((HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each listener setter does the same steps: store the field, set its own bit under the lock,
     * notify property observers, then schedule a rebind. Here the bit is 0x40, which only the
     * 0x840 block reads, so only the two click targets in that block are touched.
     */
    @Override
    public void setInvestWithAcornsListener(@Nullable android.view.View.OnClickListener InvestWithAcornsListener) {
        this.mInvestWithAcornsListener = InvestWithAcornsListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHelpListener(@Nullable android.view.View.OnClickListener HelpListener) {
        this.mHelpListener = HelpListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setChevronCardsListener(@Nullable android.view.View.OnClickListener ChevronCardsListener) {
        // Bit 0x100 is read only by the 0x900 block, which sets this listener on two views.
        this.mChevronCardsListener = ChevronCardsListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInboxListener(@Nullable android.view.View.OnClickListener InboxListener) {
        // Bit 0x200 is read only by the 0xa00 block, which puts this listener on both inbox
        // entries.
        this.mInboxListener = InboxListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStoreLocatorListener(@Nullable android.view.View.OnClickListener StoreLocatorListener) {
        // Bit 0x400 is read only by the 0xc00 block, which sets this listener on both station
        // locator views.
        this.mStoreLocatorListener = StoreLocatorListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeActivityViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each local registration id used by updateRegistration to its handler. An id outside 0
     * to 5 returns false and dirties nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsMenuOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFysEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((HomeActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that observable holders send
     * from set(). It sets its bit and returns true so ViewDataBinding requests a rebind. Any other
     * field id is ignored.
     */
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableInt ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuOpened(androidx.databinding.ObservableBoolean ViewModelIsMenuOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFysEnabled(androidx.databinding.ObservableBoolean ViewModelFysEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, only a whole-object notification sets bit 0x20. A notification
     * naming a specific property returns false, so that change is not rebound unless it arrives
     * through one of the five observables.
     */
    private boolean onChangeViewModel(HomeActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * updated sets new bits for a later pass instead of being lost. Values are computed first;
     * then each view block runs only if its mask overlaps the copied flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false. Those defaults are what the views receive when the
        // view model or one of its observables is null.
        android.view.View.OnClickListener viewModelSetInvestWithAcornsListener = mInvestWithAcornsListener;
        android.view.View.OnClickListener viewModelSetHelpListener = mHelpListener;
        android.view.View.OnClickListener viewModelSetChevronCardsListener = mChevronCardsListener;
        android.view.View.OnClickListener viewModelSetInboxListener = mInboxListener;
        android.view.View.OnClickListener viewModelSetStoreLocatorListener = mStoreLocatorListener;
        HomeActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelGetEndpoint = null;
        ObservableInt viewModelUnreadCount = null;
        int viewModelUnreadCountGet = 0;
        java.lang.String viewModelUnreadCountJavaLangStringInt = null;
        boolean viewModelUnreadCountNotEqualsInt0 = false;
        boolean viewModelUnreadCountGreaterThanInt0 = false;
        int viewModelUnreadCountGreaterThanInt0ViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelUserName = null;
        boolean viewModelUserNameGetEmpty = false;
        java.lang.String helloUserViewModelUserNameGet = null;
        java.lang.String viewModelUserNameGetEmptyHomeMenuTitleHelloUser = null;
        boolean viewModelEndpointNull = false;
        int viewModelEndpointNullViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsLoggedIn = null;
        boolean viewModelIsLoggedInGet = false;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        int viewModelIsLoggedInViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsMenuOpened = null;
        boolean viewModelIsMenuOpenedGet = false;
        int viewModelIsMenuOpenedGetBottomSheetState = 0;
        ObservableBoolean viewModelFysEnabled = null;
        boolean viewModelFysEnabledGet = false;

        // 0x83f covers bits 0 to 5 plus 0x800, so a change that touches only listeners skips every
        // view-model read.
        if ((dirtyFlags & 0x83fL) != 0) {


                // Fires on an unreadCount change, a new view model or a full invalidate. Example:
                // a count of 3 gives the text "3", VISIBLE and true for setTypeface. A count of 0
                // gives "0", GONE and false. A count of -2 gives "-2" and GONE but true, because
                // the two checks test different conditions.
                if ((dirtyFlags & 0x821L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unreadCount
                            viewModelUnreadCount = viewModel.getUnreadCount();
                        }
                        // Registering again under id 0 on every read moves the observer to the
                        // current view model's observable, or clears it when that observable is
                        // null.
                        updateRegistration(0, viewModelUnreadCount);


                        if (viewModelUnreadCount != null) {
                            // read viewModel.unreadCount.get()
                            viewModelUnreadCountGet = viewModelUnreadCount.get();
                        }
                        // read String.valueOf(viewModel.unreadCount.get())
                        viewModelUnreadCountJavaLangStringInt = java.lang.String.valueOf(viewModelUnreadCountGet);
                        // read viewModel.unreadCount.get() != 0
                        viewModelUnreadCountNotEqualsInt0 = (viewModelUnreadCountGet) != (0);
                        // read viewModel.unreadCount.get() > 0
                        viewModelUnreadCountGreaterThanInt0 = (viewModelUnreadCountGet) > (0);
                    // The high bits set here record which branch this pass took. They live only in
                    // the local copy and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x821L) != 0) {
                        if(viewModelUnreadCountGreaterThanInt0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModel.unreadCount.get() > 0 ? View.VISIBLE : View.GONE
                        viewModelUnreadCountGreaterThanInt0ViewVISIBLEViewGONE = ((viewModelUnreadCountGreaterThanInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: a null or empty name sets 0x800000 and the toolbar title becomes
                // home_menu_title. A non-empty name sets 0x400000, which later formats hello_user
                // with that name.
                if ((dirtyFlags & 0x822L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }

                        // read TextUtils.isEmpty(viewModel.userName.get())
                        viewModelUserNameGetEmpty = TextUtils.isEmpty(viewModelUserNameGet);
                    if((dirtyFlags & 0x822L) != 0) {
                        if(viewModelUserNameGetEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // The endpoint comes from a plain getter with no registration, so a change to it
                // shows only after a new view model or a full invalidate. A null endpoint hides
                // mboundView22; any other value is shown as its text.
                if ((dirtyFlags & 0x820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.endpoint
                            viewModelGetEndpoint = viewModel.getEndpoint();
                        }


                        // read viewModel.endpoint == null
                        viewModelEndpointNull = (viewModelGetEndpoint) == (null);
                    if((dirtyFlags & 0x820L) != 0) {
                        if(viewModelEndpointNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.endpoint == null ? View.GONE : View.VISIBLE
                        viewModelEndpointNullViewGONEViewVISIBLE = ((viewModelEndpointNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Drives two containers that are never shown together. When logged in, mboundView3
                // is visible and mboundView13 is gone; when logged out, it is the reverse.
                if ((dirtyFlags & 0x824L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoggedIn
                            viewModelIsLoggedIn = viewModel.isLoggedIn();
                        }
                        updateRegistration(2, viewModelIsLoggedIn);


                        if (viewModelIsLoggedIn != null) {
                            // read viewModel.isLoggedIn.get()
                            viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                        }
                            if((dirtyFlags & 0x824L) != 0) {
                                    if(viewModelIsLoggedInGet) {
                                            dirtyFlags |= 0x2000L;
                                            dirtyFlags |= 0x8000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000L;
                                            dirtyFlags |= 0x4000L;
                                    }
                            }


                        // read viewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isLoggedIn.get() ? View.GONE : View.VISIBLE
                        viewModelIsLoggedInViewGONEViewVISIBLE = ((viewModelIsLoggedInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The open state is read as a boolean and mapped to one of two integers, which the
                // bottom sheet adapter applies to mboundView1.
                if ((dirtyFlags & 0x828L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMenuOpened
                            viewModelIsMenuOpened = viewModel.isMenuOpened();
                        }
                        updateRegistration(3, viewModelIsMenuOpened);


                        if (viewModelIsMenuOpened != null) {
                            // read viewModel.isMenuOpened.get()
                            viewModelIsMenuOpenedGet = viewModelIsMenuOpened.get();
                        }
                            if((dirtyFlags & 0x828L) != 0) {
                                    if(viewModelIsMenuOpenedGet) {
                                            dirtyFlags |= 0x80000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x40000L;
                                    }
                            }


                            // bottom sheet state: 3 when the menu is opened, 5 otherwise
                            viewModelIsMenuOpenedGetBottomSheetState = ((viewModelIsMenuOpenedGet) ? (3) : (5));
                }
                // The raw boolean is passed unchanged to DataBindingAdapters.setVisibility for
                // four views, so all four follow the same flag.
                if ((dirtyFlags & 0x830L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fysEnabled
                            viewModelFysEnabled = viewModel.getFysEnabled();
                        }
                        updateRegistration(4, viewModelFysEnabled);


                        if (viewModelFysEnabled != null) {
                            // read viewModel.fysEnabled.get()
                            viewModelFysEnabledGet = viewModelFysEnabled.get();
                        }
                }
        }
        // Formatted only on the non-empty branch, so getString never receives a null or empty
        // name.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read @string/hello_user(viewModel.userName.get())
                helloUserViewModelUserNameGet = getRoot().getResources().getString(R.string.hello_user, viewModelUserNameGet);
        }
        // Uses the same mask as the name read, so the title is recomputed exactly when the name or
        // the view model changes, or on a full invalidate.
        if ((dirtyFlags & 0x822L) != 0) {
                // read TextUtils.isEmpty(viewModel.userName.get()) ? @string/home_menu_title : @string/hello_user(viewModel.userName.get())
                viewModelUserNameGetEmptyHomeMenuTitleHelloUser = ((viewModelUserNameGetEmpty) ? (getRoot().getResources().getString(R.string.home_menu_title)) : (helloUserViewModelUserNameGet));
        }
        // Each listener block pairs the listener's own bit with 0x800, so a full invalidate
        // applies every listener again. A null listener clears the view's click handler.
        if ((dirtyFlags & 0x840L) != 0) {

                this.actAccountInvestWithAcorns.setOnClickListener(viewModelSetInvestWithAcornsListener);
                this.tvLogOutInvestWithAcorns.setOnClickListener(viewModelSetInvestWithAcornsListener);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                this.actAccountTvHelpSupport.setOnClickListener(viewModelSetHelpListener);
                this.tvHelp.setOnClickListener(viewModelSetHelpListener);
        }
        if ((dirtyFlags & 0x828L) != 0) {

                DataBindingAdapters.setBottomSheetState(this.mboundView1, viewModelIsMenuOpenedGetBottomSheetState);
        }
        // Runs only on a full invalidate and applies the fixed bindings: the toolbar's right
        // button action and close icon, the navigation padding and the preferences click callback.
        if ((dirtyFlags & 0x800L) != 0) {

                this.mboundView11.setRightButtonAction(mCallback121);
                this.mboundView11.setRightButtonIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_white));
                DataBindingAdapters.setNavigationPaddingBottom(this.mboundView2, true);
                this.tvPreferences.setOnClickListener(mCallback122);
        }
        // Sets the title on the toolbar binding. It reaches the toolbar's views only when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x822L) != 0) {

                this.mboundView11.setTitle(viewModelUserNameGetEmptyHomeMenuTitleHelloUser);
        }
        // The count text and its visibility feed both badge views, and the inbox entries in both
        // menus share the same typeface flag.
        if ((dirtyFlags & 0x821L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView12, viewModelUnreadCountJavaLangStringInt);
                this.mboundView12.setVisibility(viewModelUnreadCountGreaterThanInt0ViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mboundView21, viewModelUnreadCountJavaLangStringInt);
                this.mboundView21.setVisibility(viewModelUnreadCountGreaterThanInt0ViewVISIBLEViewGONE);
                DataBindingAdapters.setTypeface(this.tvInbox, viewModelUnreadCountNotEqualsInt0);
                DataBindingAdapters.setTypeface(this.tvLogOutInbox, viewModelUnreadCountNotEqualsInt0);
        }
        if ((dirtyFlags & 0x824L) != 0) {

                this.mboundView13.setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x830L) != 0) {

                DataBindingAdapters.setVisibility(this.mboundView17, viewModelFysEnabledGet);
                DataBindingAdapters.setVisibility(this.mboundView7, viewModelFysEnabledGet);
                DataBindingAdapters.setVisibility(this.tvFuelYourSchool, viewModelFysEnabledGet);
                DataBindingAdapters.setVisibility(this.tvFuelYourSchoolNotLoggedIn, viewModelFysEnabledGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView22, viewModelGetEndpoint);
                this.mboundView22.setVisibility(viewModelEndpointNullViewGONEViewVISIBLE);
        }
        // 0xa00 is the inbox listener bit 0x200 plus the full-invalidate bit.
        if ((dirtyFlags & 0xa00L) != 0) {

                this.tvInbox.setOnClickListener(viewModelSetInboxListener);
                this.tvLogOutInbox.setOnClickListener(viewModelSetInboxListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

                this.tvLogOutManageCards.setOnClickListener(viewModelSetChevronCardsListener);
                this.tvManageCars.setOnClickListener(viewModelSetChevronCardsListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                this.tvLogOutStationLocator.setOnClickListener(viewModelSetStoreLocatorListener);
                this.tvStationLocator.setOnClickListener(viewModelSetStoreLocatorListener);
        }
        // Runs the toolbar's own pending bindings last, after the title, icon and action set above
        // have marked it dirty.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the constructor's callbacks with their source id: 1 is the toolbar right
        // button and 2 is the preferences item. The view model is read at tap time, so a tap while
        // it is null does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideAccountView();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPreferencesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.isLoggedIn
        flag 3 (0x8L): viewModel.isMenuOpened
        flag 4 (0x10L): viewModel.fysEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): investWithAcornsListener
        flag 7 (0x80L): helpListener
        flag 8 (0x100L): chevronCardsListener
        flag 9 (0x200L): inboxListener
        flag 10 (0x400L): storeLocatorListener
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
