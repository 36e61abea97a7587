/*
 * Binds the FAQ-topic screen to a FaqTopicActivityViewModel. The screen has a root FrameLayout
 * that holds a progress-bar include and an error include, plus a LinearLayout with a toolbar
 * include and a RecyclerView of categories. Changes arrive through setViewModel, or through
 * onFieldChange when the observed view model or its categories list reports a change; each one
 * sets a bit in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them and
 * updates only the views whose bits are set. The three included bindings are invalidated, queried
 * and executed along with this one, so the whole tree rebinds together.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActFaqTopicBindingImpl extends ActFaqTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slots that mapBindings fills: 0 is the root FrameLayout, 1 the
        // LinearLayout, 2 the RecyclerView, 3 the toolbar, 4 the progress bar and 5 the error
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Layouts included directly under slot 0, the root, are stored in slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {4, 5},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        // The toolbar is included under slot 1, the LinearLayout, and is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"v_common_toolbar"},
            new int[] {3},
            new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
        // Null because no view here has to be found by its id alone.
        sViewsWithIds = null;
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

    public ActFaqTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 6-element array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActFaqTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds viewModel.categories and slot 1 the
        // view model itself, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.categoriesRecycleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[4];
        // Links the included binding to this one, so it takes part in this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbenix.core.databinding.VCommonToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules the first full bind, so the one-time RecyclerView and layout setup runs
        // together with the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, because every mask in executeBindings (0x7, 0x4, 0x6)
                // contains 0x4, so each branch runs.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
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
        // Own flags are checked first; pending work in any include also counts as pending.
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
            // passes through and clears the view model.
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel ViewModel) {
        // Points observable slot 1 at the new view model, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reread categories (mask 0x7) and pass the view model to
            // the error include (mask 0x6), but it skips the one-time setup (mask 0x4).
            mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot number given to updateRegistration: 0 for the categories list,
        // 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel> ViewModelCategories, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 makes the next pass reregister the list and reset the RecyclerView
                    // adapter; it leaves the error include alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel ViewModel, int fieldId) {
        // Only whole-object changes count; a change to a named property returns false, leaves the
        // flags unchanged and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets new
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelCategories
        androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel> currentViewModelCategories = null;
        com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a list change, a new view model or a full invalidation
        // all reread the categories.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categories
                    currentViewModelCategories = viewModel.getCategories();
                }
                // Registration runs even when the list is null, so dropping the view model also
                // stops watching the old list.
                updateRegistration(0, currentViewModelCategories);
        }
        // The one-time setup runs only on flag 2, that is, after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.categoriesRecycleView, true);
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDividers(this.categoriesRecycleView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoriesRecycleView.getContext(), com.fenbenix.chevron.R.drawable.list_divider), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoriesRecycleView.getContext(), com.fenbenix.chevron.R.drawable.list_shadow_bottom));
            com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
        }
        // Example: dirtyFlags 0x1 from a list change fails this 0x6 test, so the error include
        // keeps its current view model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model passes a null list here, together with the row layout used for
            // each category.
            com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.categoriesRecycleView, currentViewModelCategories, com.fenbenix.chevron.R.layout.v_faq_category);
        }
        // Includes rebind after this binding's own views, each one using its own dirty flags.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
