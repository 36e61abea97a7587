/*
 * Binds the fuel-your-school screen to a FuelYourSchoolViewModel, whose six observable fields
 * (selected school, linked school, logged-in flag, school list, subtitle, in-progress flag) and
 * the view model itself drive text, visibility, the continue button's enabled state and the school
 * list adapter. Each observable is registered under a local field id from 0 to 6. A change sets a
 * matching bit in mDirtyFlags, and the later executeBindings pass reads only the values whose
 * masks hit and writes only the affected views. Bit 0x80 marks a full refresh and also runs
 * one-time listener and inset setup. Two click callbacks forward to changeSchool and onContinue,
 * and three included layouts (toolbar, progress bar, error sheet) are invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class ActFuelYourSchoolBindingImpl extends ActFuelYourSchoolBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts. Slot 0, the root, includes the progress bar and error
     * layouts at binding indices 14 and 15, and slot 1 includes the toolbar at index 13. 19 is the
     * total number of binding slots, matching the count later passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {14, 15},
            new int[] { R.layout.v_common_progress_bar,
                R.layout.bs_error});
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {13},
            new int[] { R.layout.v_common_toolbar});
        // Views that have ids but no binding expression, mapped to slots 16 to 18 so the
        // constructor can read them from the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_linked_school_arrow, 16);
        sViewsWithIds.put(R.id.tv_you_re_fueling, 17);
        sViewsWithIds.put(R.id.tv_register_or_login, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    @Nullable
    private final com.fenbenix.chevron.databinding.BsErrorBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @Nullable
    private final com.fenbenix.core.databinding.VCommonToolbarBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView111;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Both click listeners are built once in the constructor. mCallback184 (source id 1) is
     * attached to mboundView6 and mCallback185 (source id 2) to mboundView12 during the first full
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    /**
     * Maps the inflated view tree into a 19-slot array using the include and id tables above, then
     * delegates to the private constructor that casts each slot.
     */
    public ActFuelYourSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActFuelYourSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of observable local fields (ids 0 to 6 in onFieldChange), plus the
        // four views exposed on the superclass, taken from slots 16, 7, 18 and 17.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array; the tag only
        // served to locate the view while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[14];
        // Registers the included progress-bar binding as a child of this one, as is done for the
        // error and toolbar bindings below.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.FrameLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLinkedSchoolName.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback184 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh (0x80), so the first executeBindings pass runs the one-time
        // setup block and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSchool((androidx.databinding.ObservableField<com.fenbenix.chevron.model.School>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkedSchool((androidx.databinding.ObservableField<com.fenbenix.chevron.model.School>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSchools((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own dirty bit only when fieldId is 0, meaning the whole observed
     * object changed; any other property id is ignored and returns false. selectedSchool maps to
     * 0x1.
     */
    private boolean onChangeViewModelSelectedSchool(androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> ViewModelSelectedSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * linkedSchool maps to 0x2.
     */
    private boolean onChangeViewModelLinkedSchool(androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> ViewModelLinkedSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * loggedIn maps to 0x4.
     */
    private boolean onChangeViewModelLoggedIn(androidx.databinding.ObservableBoolean ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The school list maps to 0x8.
     */
    private boolean onChangeViewModelSchools(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel> ViewModelSchools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * subtitle maps to 0x10.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself maps to 0x20, the same bit setViewModel sets, so one such notification
     * re-reads every field.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * inProgress maps to 0x40.
     */
    private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinkedSchoolTitle = null;
        boolean viewModelLinkedSchoolVpVpNULL = false;
        boolean viewModelLinkedSchoolJavaLangObjectNull = false;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> viewModelSelectedSchool = null;
        boolean viewModelSelectedSchoolJavaLangObjectNull = false;
        boolean viewModelLoggedInVp = false;
        boolean notViewModelLoggedInVp = false;
        java.lang.String viewModelSubtitle = null;
        // mViewModel is read once, and every expression below works from this local even if
        // setViewModel runs meanwhile.
        com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel viewModel = mViewModel;
        boolean viewModelSubtitleVpEmpty = false;
        boolean viewModelInProgress = false;
        boolean notViewModelInProgress = false;
        com.fenbenix.chevron.model.School viewModelLinkedSchoolVpVpGet = null;
        androidx.databinding.ObservableField<com.fenbenix.chevron.model.School> viewModelLinkedSchool1 = null;
        com.fenbenix.chevron.model.School viewModelSelectedSchoolVpVpGet = null;
        boolean viewModelSelectedSchoolJavaLangObjectNullNotViewModelInProgress = false;
        boolean notViewModelSchoolsVpEmpty = false;
        int viewModelInProgressVpBooleanTrueViewModelInProgressVpBooleanFalse = 0;
        boolean viewModelSchoolsVpEmptyViewModelLinkedSchoolVpVpNULL = false;
        androidx.databinding.ObservableBoolean viewModelInProgress1 = null;
        androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolItemViewModel> viewModelSchools = null;
        androidx.databinding.ObservableBoolean viewModelLoggedIn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
        java.lang.String viewModelSubtitleVpEmptyViewModelSubtitleVpViewModelSubtitleVpEmptyViewModelSubtitleViewModelSubtitleVpEmptyR0 = null;
        boolean viewModelLinkedSchoolJavaLangObjectNullNotViewModelLoggedInVp = false;
        boolean viewModelLoggedInVpViewModelLinkedSchoolVpVpNULL = false;

        // Bits 0x1 to 0x80 are the inputs. Each block below reads an observable only when a bit it
        // depends on is set, and records which way each condition went in higher bits (0x100
        // upward). Those bits select the conditional branches evaluated afterwards.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xe1 covers selectedSchool, inProgress, the view model and full refresh,
            // because the continue button depends on both selectedSchool and inProgress.
            // Re-registering field 0 moves observation to whatever ObservableField the view model
            // now returns, or to null.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSchool
                        viewModelSelectedSchool = viewModel.getSelectedSchool();
                    }
                    updateRegistration(0, viewModelSelectedSchool);


                    if (viewModelSelectedSchool != null) {
                        // read viewModel.selectedSchool.get()
                        viewModelSelectedSchoolVpVpGet = viewModelSelectedSchool.get();
                    }


                    // read viewModel.selectedSchool.get() != null
                    viewModelSelectedSchoolJavaLangObjectNull = (viewModelSelectedSchoolVpVpGet) != (null);
                // 0x20000 means a school is selected, so inProgress must be read later; 0x10000
                // means none is selected, so the button is simply disabled.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelSelectedSchoolJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mask 0xae: the linked school feeds the title text (0xa2), two visibility expressions
            // combined with loggedIn (0xa6) and one combined with schools (0xaa).
            if ((dirtyFlags & 0xaeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkedSchool
                        viewModelLinkedSchool1 = viewModel.getLinkedSchool();
                    }
                    updateRegistration(1, viewModelLinkedSchool1);


                    if (viewModelLinkedSchool1 != null) {
                        // read viewModel.linkedSchool.get()
                        viewModelLinkedSchoolVpVpGet = viewModelLinkedSchool1.get();
                    }

                if ((dirtyFlags & 0xa2L) != 0) {

                        // read viewModel.linkedSchool.get().title
                        viewModelLinkedSchoolTitle = (viewModelLinkedSchoolVpVpGet != null) ? viewModelLinkedSchoolVpVpGet.getTitle() : null;
                }
                // 0x200 marks a linked school as present and 0x100 marks none. With none,
                // mboundView10's visibility falls back to !loggedIn, which is computed below under
                // 0x100.
                if((dirtyFlags & 0xa6L) != 0) {
                    // read viewModel.linkedSchool.get() != null
                    viewModelLinkedSchoolJavaLangObjectNull = (viewModelLinkedSchoolVpVpGet) != (null);
                    if(viewModelLinkedSchoolJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 marks the linked school as null, which later triggers reading schools.
                // 0x1000 marks it present, in which case the list visibility is simply false.
                if((dirtyFlags & 0xaaL) != 0) {
                    // read viewModel.linkedSchool.get() == null
                    viewModelLinkedSchoolVpVpNULL = (viewModelLinkedSchoolVpVpGet) == (null);
                    if(viewModelLinkedSchoolVpVpNULL) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // loggedIn drives mboundView3 and mboundView8 directly (0xa4) and the two
            // linked-school expressions (0xa6). The branch bits 0x800 (true) and 0x400 (false)
            // select the conditional parts evaluated below.
            if ((dirtyFlags & 0xa6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.getLoggedIn();
                    }
                    updateRegistration(2, viewModelLoggedIn);


                    if (viewModelLoggedIn != null) {
                        // read viewModel.loggedIn.get()
                        viewModelLoggedInVp = viewModelLoggedIn.get();
                    }
                if((dirtyFlags & 0xa6L) != 0) {
                    if(viewModelLoggedInVp) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        // read !viewModel.loggedIn.get()
                        notViewModelLoggedInVp = !viewModelLoggedInVp;
                }
            }
            // Schools are read here only for the adapter (0xa8); whether the list is empty is
            // checked only under 0x2000.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schools
                        viewModelSchools = viewModel.getSchools();
                    }
                    updateRegistration(3, viewModelSchools);
            }
            // TextUtils.isEmpty treats both null and "" as empty. 0x80000 records the empty case,
            // where the resource fallback is used, and 0x40000 the non-empty case.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitle1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.subtitle.get())
                    viewModelSubtitleVpEmpty = android.text.TextUtils.isEmpty(viewModelSubtitle);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelSubtitleVpEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // While inProgress is true the subtitle view is made INVISIBLE, keeping its space, and
            // otherwise VISIBLE. 0x8000 and 0x4000 record true and false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress1 = viewModel.getInProgress();
                    }
                    updateRegistration(6, viewModelInProgress1);


                    if (viewModelInProgress1 != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgress = viewModelInProgress1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelInProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.inProgress.get() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    viewModelInProgressVpBooleanTrueViewModelInProgressVpBooleanFalse = ((viewModelInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // With loggedIn true (0x800), mboundView111's visibility needs linkedSchool == null, so it
        // is recomputed here from the value read above and the null/present bits are set again.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.linkedSchool.get() == null
                viewModelLinkedSchoolVpVpNULL = (viewModelLinkedSchoolVpVpGet) == (null);
            if((dirtyFlags & 0xaaL) != 0) {
                if(viewModelLinkedSchoolVpVpNULL) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // With no linked school (0x100), mboundView10's visibility comes down to !loggedIn.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !viewModel.loggedIn.get()
                notViewModelLoggedInVp = !viewModelLoggedInVp;
        }
        // Resolves the subtitle. For example, null or "" shows the fys_subtitle resource, while
        // "Pick one" is shown as is.
        if ((dirtyFlags & 0xb0L) != 0) {

                // read TextUtils.isEmpty(viewModel.subtitle.get()) ? R.string.fys_subtitle : viewModel.subtitle.get()
                viewModelSubtitleVpEmptyViewModelSubtitleVpViewModelSubtitleVpEmptyViewModelSubtitleViewModelSubtitleVpEmptyR0 = ((viewModelSubtitleVpEmpty) ? (mboundView2.getResources().getString(R.string.fys_subtitle)) : (viewModelSubtitle));
        }
        // Only with a school selected (0x20000) does the button depend on inProgress. inProgress
        // is read and registered here too because a selectedSchool-only change (0x1) does not
        // enter the 0xe0 block above.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress1 = viewModel.getInProgress();
                }
            updateRegistration(6, viewModelInProgress1);


                if (viewModelInProgress1 != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgress = viewModelInProgress1.get();
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelInProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !viewModel.inProgress.get()
                notViewModelInProgress = !viewModelInProgress;
        }

        // Worked case: logged in with no linked school gives mboundView10 false (null linked,
        // !true) and mboundView111 true (true ? null == null). Logged out gives mboundView10 true
        // and mboundView111 false.
        if ((dirtyFlags & 0xa6L) != 0) {

                // read viewModel.linkedSchool.get() != null ? true : !viewModel.loggedIn.get()
                viewModelLinkedSchoolJavaLangObjectNullNotViewModelLoggedInVp = ((viewModelLinkedSchoolJavaLangObjectNull) ? (true) : (notViewModelLoggedInVp));
                // read viewModel.loggedIn.get() ? viewModel.linkedSchool.get() == null : false
                viewModelLoggedInVpViewModelLinkedSchoolVpVpNULL = ((viewModelLoggedInVp) ? (viewModelLinkedSchoolVpVpNULL) : (false));
        }
        // The button is enabled only with a school selected and no work in progress: selected with
        // inProgress false gives true, selected with inProgress true gives false, and nothing
        // selected gives false.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read viewModel.selectedSchool.get() != null ? !viewModel.inProgress.get() : false
                viewModelSelectedSchoolJavaLangObjectNullNotViewModelInProgress = ((viewModelSelectedSchoolJavaLangObjectNull) ? (notViewModelInProgress) : (false));
        }
        // Reached only when the linked school is null (0x2000). schools is read and registered
        // here because a linkedSchool-only change (0x2) skips the 0xa8 block. A null list counts
        // as non-empty: the null check yields false for isEmpty, so its negation is true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.schools
                    viewModelSchools = viewModel.getSchools();
                }
            updateRegistration(3, viewModelSchools);


                // read !viewModel.schools.isEmpty()
                notViewModelSchoolsVpEmpty = !((viewModelSchools != null) ? viewModelSchools.isEmpty() : false);
        }
        // The list container shows only with no linked school and a non-empty list. For example,
        // linked null with 3 schools gives true, and a linked school gives false regardless of the
        // list.
        if ((dirtyFlags & 0xaaL) != 0) {

                // read viewModel.linkedSchool.get() == null ? !viewModel.schools.isEmpty() : false
                viewModelSchoolsVpEmptyViewModelLinkedSchoolVpVpNULL = ((viewModelLinkedSchoolVpVpNULL) ? (notViewModelSchoolsVpEmpty) : (false));
        }

        // Runs on a full refresh only. Fullscreen and navigation inset setup, both click
        // listeners, subtitle link handling (a custom transformation plus LinkMovementMethod so
        // link spans respond to taps) and the list divider do not depend on observed values.
        if ((dirtyFlags & 0x80L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(mboundView0, true);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationHeight(mboundView10, true);
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(mboundView111, true);
            this.mboundView12.setOnClickListener(mCallback185);
            this.mboundView2.setTransformationMethod(com.fenbenix.chevron.utils.custom.CustomTabLinkTransformationMethod.INSTANCE);
            this.mboundView2.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDivider(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.list_divider));
            this.mboundView6.setOnClickListener(mCallback184);
        }
        // The included error layout binds to the same view model and is updated whenever the view
        // model is replaced.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView02.setViewModel(viewModel);
        }
        // mboundView10 and mboundView111 take the two loggedIn and linkedSchool expressions
        // computed under 0xa6.
        if ((dirtyFlags & 0xa6L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView10, viewModelLinkedSchoolJavaLangObjectNullNotViewModelLoggedInVp);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView111, viewModelLoggedInVpViewModelLinkedSchoolVpVpNULL);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView12.setEnabled(viewModelSelectedSchoolJavaLangObjectNullNotViewModelInProgress);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleVpEmptyViewModelSubtitleVpViewModelSubtitleVpEmptyViewModelSubtitleViewModelSubtitleVpEmptyR0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(viewModelInProgressVpBooleanTrueViewModelInProgressVpBooleanFalse);
        }
        // mboundView3 shows when logged in and mboundView8 when logged out. Both booleans come
        // from the 0xa6 block, whose mask contains every bit of 0xa4.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView3, viewModelLoggedInVp);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView8, notViewModelLoggedInVp);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView4, viewModelSchoolsVpEmptyViewModelLinkedSchoolVpVpNULL);
        }
        // Hands the observed list and the item layout, the one ActFuelYourSchoolItemBinding
        // inflates, to the shared adapter helper.
        if ((dirtyFlags & 0xa8L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.mboundView5, viewModelSchools, R.layout.act_fuel_your_school_item);
        }
        // mboundView6 and mboundView9 follow whether a school is linked. The name view gets that
        // school's title, or null when none is linked.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView6, viewModelLinkedSchoolJavaLangObjectNull);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(mboundView9, viewModelLinkedSchoolJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkedSchoolName, viewModelLinkedSchoolTitle);
        }
        // Included bindings run their own pending work last, after this pass has pushed the view
        // model into the error layout.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback184 on mboundView6 and calls changeSchool; id 2 comes
        // from mCallback185 on mboundView12 and calls onContinue. With no view model set, a click
        // does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeSchool();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinue();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
