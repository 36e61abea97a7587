/*
 * Binds the tutorial screen's views to a TutorialActivityViewModel, which supplies the pager
 * adapter, page-change listener, back and next click handlers, an observable page indicator and an
 * observable current page. Each change sets a bit in mDirtyFlags (0x1 indicator, 0x2 current page,
 * 0x4 view model, 0x8 full refresh) and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The indicator picks which of five
 * radio buttons is checked, whether the back button and radio group show, and the next button's
 * label. The current page sets the pager position.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel;

/**
 * Implementing the Listener interface lets mCallback169 route clicks on the image view back into
 * _internalCallbackOnClick.
 */
public class ActTutorialBindingImpl extends ActTutorialBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the top bar is found by resource id, and it goes in slot 12 of the bindings array;
        // the other slots are filled from the layout's view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_tutorial__top_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Click wrappers are created once, on the first pass with a view model, and then re-pointed at
     * each new view model instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextAndroidViewViewOnClickListener;

    public ActTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which matches the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers with updateRegistration: 0
        // for the page indicator, 1 for the current page and 2 for the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Tags were only needed to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.actTutorialBtnBack.setTag(null);
        this.actTutorialBtnNext.setTag(null);
        this.actTutorialViewpager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.vStatusBg.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback169 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Called last, after the click callback exists, so the first binding pass covers every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which also replaces the all-ones starting value. 0x8
                // alone is enough because every mask tested in executeBindings (0xd, 0xe, 0xc,
                // 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a single pending observable change is reported as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel ViewModel) {
        // Moves observation from the previous view model to the new one, so only the current view
        // model's notifications reach onChangeViewModel. A null argument drops observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds every mask in executeBindings except 0x8, so the nested observables
            // are re-read and registered again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration; unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndicator((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicator(androidx.databinding.ObservableInt ViewModelPageIndicator, int fieldId) {
        // Only notification id 0 (a change to the whole object) marks the indicator dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel ViewModel, int fieldId) {
        // Notifications for individual properties of the view model are ignored here; only id 0
        // triggers a full view-model refresh through bit 0x4.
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPageIndicator = null;
        com.fenbenix.chevron.view.tutorial.TutorialPagerAdapter viewModelPagerAdapter = null;
        com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel viewModel = mViewModel;
        java.lang.String actTutorialBtnNextAndroidStringShow_me_howActTutorialBtnNextAndroidStringNext = null;
        android.view.View.OnClickListener viewModelOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNextAndroidViewViewOnClickListener = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelPageListener = null;
        int viewModelPageIndicatorGet = 0;
        boolean viewModelPageIndicatorRowBEGIN_FUELING = false;
        boolean viewModelPageIndicatorRowRESERVE_PUMP = false;
        boolean viewModelPageIndicatorRowPAY_WITH_APP = false;
        boolean viewModelPageIndicatorRowPAYMENT_METHOD = false;
        boolean viewModelPageIndicatorRowSAVE_TIME = false;
        com.fenbenix.chevron.view.tutorial.TutorialPage tutorialPageBEGIN_FUELING = null;
        com.fenbenix.chevron.view.tutorial.TutorialPage tutorialPagePAYMENT_METHOD = null;
        com.fenbenix.chevron.view.tutorial.TutorialPage tutorialPageSAVE_TIME = null;
        com.fenbenix.chevron.view.tutorial.TutorialPage tutorialPagePAY_WITH_APP = null;
        com.fenbenix.chevron.view.tutorial.TutorialPage tutorialPageRESERVE_PUMP = null;
        int tutorialPageRowBEGIN_FUELING = 0;
        int tutorialPageRowRESERVE_PUMP = 0;
        int tutorialPageRowPAY_WITH_APP = 0;
        int tutorialPageRowPAYMENT_METHOD = 0;
        int tutorialPageRowSAVE_TIME = 0;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;
        OnClickListenerImpl viewModelOnBackAndroidViewViewOnClickListener1 = null;
        int viewModelCurrentPageGet = 0;
        OnClickListenerImpl1 viewModelOnNextAndroidViewViewOnClickListener1 = null;

        // 0xd is 0x1, 0x4 and 0x8 together: indicator change, new view model or full refresh. The
        // rows compared below are 0 to 4 for BEGIN_FUELING, RESERVE_PUMP, PAY_WITH_APP,
        // PAYMENT_METHOD and SAVE_TIME.
        if ((dirtyFlags & 0xdL) != 0) {
                    tutorialPageBEGIN_FUELING = com.fenbenix.chevron.view.tutorial.TutorialPage.BEGIN_FUELING;
                    tutorialPagePAYMENT_METHOD = com.fenbenix.chevron.view.tutorial.TutorialPage.PAYMENT_METHOD;
                    tutorialPageSAVE_TIME = com.fenbenix.chevron.view.tutorial.TutorialPage.SAVE_TIME;
                    tutorialPagePAY_WITH_APP = com.fenbenix.chevron.view.tutorial.TutorialPage.PAY_WITH_APP;
                    tutorialPageRESERVE_PUMP = com.fenbenix.chevron.view.tutorial.TutorialPage.RESERVE_PUMP;
                    // page rows as inlined at compile time
                    tutorialPageRowBEGIN_FUELING = 0;
                    tutorialPageRowRESERVE_PUMP = 1;
                    tutorialPageRowPAY_WITH_APP = 2;
                    tutorialPageRowPAYMENT_METHOD = 3;
                    tutorialPageRowSAVE_TIME = 4;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read vm.pageIndicator
                            viewModelPageIndicator = viewModel.getPageIndicator();
                        }
                        // Registering before reading means a later set() on the indicator reaches
                        // onChangeViewModelPageIndicator. With no view model this registers null
                        // and stops observing.
                        updateRegistration(0, viewModelPageIndicator);

                        // If the indicator or the view model is null, the value stays 0. That
                        // equals the BEGIN_FUELING row, so the first-page state is shown: back
                        // hidden, radio group hidden, "show me how" label.
                        if (viewModelPageIndicator != null) {
                            // read vm.pageIndicator.get()
                            viewModelPageIndicatorGet = viewModelPageIndicator.get();
                        }

                        // Example: an indicator of 2 makes only the PAY_WITH_APP flag true. A
                        // value outside 0 to 4 leaves all five false, so no radio button is
                        // checked, back is visible and the label is "next".
                        viewModelPageIndicatorRowRESERVE_PUMP = viewModelPageIndicatorGet == tutorialPageRowRESERVE_PUMP;
                        viewModelPageIndicatorRowPAYMENT_METHOD = viewModelPageIndicatorGet == tutorialPageRowPAYMENT_METHOD;
                        viewModelPageIndicatorRowBEGIN_FUELING = viewModelPageIndicatorGet == tutorialPageRowBEGIN_FUELING;
                        viewModelPageIndicatorRowSAVE_TIME = viewModelPageIndicatorGet == tutorialPageRowSAVE_TIME;
                        viewModelPageIndicatorRowPAY_WITH_APP = viewModelPageIndicatorGet == tutorialPageRowPAY_WITH_APP;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelPageIndicatorRowBEGIN_FUELING) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }

                // vm.pageIndicator == BEGIN_FUELING ? @string/act_tutorial__show_me_how : @string/next
                actTutorialBtnNextAndroidStringShow_me_howActTutorialBtnNextAndroidStringNext = ((viewModelPageIndicatorRowBEGIN_FUELING) ? (actTutorialBtnNext.getResources().getString(R.string.act_tutorial__show_me_how)) : (actTutorialBtnNext.getResources().getString(R.string.next)));
            }
            // 0xc is 0x4 or 0x8: listeners, adapter and page listener change only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read vm::pageListener
                    viewModelPageListener = viewModel.getPageListener();
                    // read vm::onBack
                    viewModelOnBackAndroidViewViewOnClickListener1 = mViewModelOnBackAndroidViewViewOnClickListener;
                    // Created once and cached in the field, so later passes reuse the same
                    // wrapper.
                    if (viewModelOnBackAndroidViewViewOnClickListener1 == null) {
                        viewModelOnBackAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mViewModelOnBackAndroidViewViewOnClickListener = viewModelOnBackAndroidViewViewOnClickListener1;
                    }
                    // setValue returns null when the view model is null, so the button gets a null
                    // listener and stops reacting to clicks.
                    viewModelOnBackAndroidViewViewOnClickListener = viewModelOnBackAndroidViewViewOnClickListener1.setValue(viewModel);
                    // read vm.pagerAdapter
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                    // read vm::onNext
                    viewModelOnNextAndroidViewViewOnClickListener1 = mViewModelOnNextAndroidViewViewOnClickListener;
                    if (viewModelOnNextAndroidViewViewOnClickListener1 == null) {
                        viewModelOnNextAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mViewModelOnNextAndroidViewViewOnClickListener = viewModelOnNextAndroidViewViewOnClickListener1;
                    }
                    viewModelOnNextAndroidViewViewOnClickListener = viewModelOnNextAndroidViewViewOnClickListener1.setValue(viewModel);
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: a current-page change, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read vm.currentPage
                            viewModelCurrentPage = viewModel.getCurrentPage();
                        }
                        // Same registration pattern as the indicator, on slot 1, so later set()
                        // calls reach onChangeViewModelCurrentPage.
                        updateRegistration(1, viewModelCurrentPage);

                        if (viewModelCurrentPage != null) {
                            // read vm.currentPage.get()
                            viewModelCurrentPageGet = viewModelCurrentPage.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null these listeners are null, which clears any earlier click
            // handling on both buttons.
            this.actTutorialBtnBack.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.actTutorialBtnNext.setOnClickListener(viewModelOnNextAndroidViewViewOnClickListener);
            com.fenbenix.common.utils.DataBindingAdapters.setPageAdapter(this.actTutorialViewpager, viewModelPagerAdapter);
            this.actTutorialViewpager.addOnPageChangeListener(viewModelPageListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // INVISIBLE, not GONE, so the back button keeps its space in the layout on the first
            // page.
            this.actTutorialBtnBack.setVisibility(viewModelPageIndicatorRowBEGIN_FUELING ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actTutorialBtnNext, actTutorialBtnNextAndroidStringShow_me_howActTutorialBtnNextAndroidStringNext);
            // Radio buttons in slots 6 to 10 follow rows 0 to 4 in order: slot 6 BEGIN_FUELING, 7
            // RESERVE_PUMP, 8 PAY_WITH_APP, 9 PAYMENT_METHOD, 10 SAVE_TIME.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelPageIndicatorRowSAVE_TIME);
            this.mboundView5.setVisibility(viewModelPageIndicatorRowBEGIN_FUELING ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelPageIndicatorRowBEGIN_FUELING);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelPageIndicatorRowRESERVE_PUMP);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelPageIndicatorRowPAY_WITH_APP);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelPageIndicatorRowPAYMENT_METHOD);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no current-page observable, the pager is given position 0.
            com.fenbenix.common.utils.DataBindingAdapters.bindCurrentPosition(this.actTutorialViewpager, viewModelCurrentPageGet);
        }
        // Bit 0x8 is set only by invalidateAll. These bindings use constants and no view-model
        // data, so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.mboundView0, true);
            // Goes through mCallback169 (source id 1) instead of a view-model listener, so the
            // click reads mViewModel when it happens rather than when binding ran.
            this.mboundView3.setOnClickListener(mCallback169);
            com.fenbenix.common.utils.DataBindingAdapters.setStatusBarHeight(this.vStatusBg, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel value;
        /**
         * Returns this only for a non-null view model, which lets the caller use the result
         * directly as the listener to attach.
         */
        public OnClickListenerImpl setValue(com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue hands back
            // null for a null view model.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.fenbenix.chevron.viewModel.tutorial.TutorialActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl, but forwards to onNext.
            this.value.onNext(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Read at click time, so the latest view model set through setViewModel handles the click.
        // sourceId is not checked because only one callback exists.
        BaseFenbenixViewModel vm = mViewModel;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
