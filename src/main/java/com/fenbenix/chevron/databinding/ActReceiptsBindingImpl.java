/*
 * Binds the receipts screen layout to a ReceiptsViewModel. The constructor maps the inflated view
 * tree into fields. Listeners set bits in mDirtyFlags when view-model observables change, and
 * executeBindings consumes those bits to update only the affected views. Setting the view model or
 * calling invalidateAll requests a rebind, and the included progress-bar binding is invalidated,
 * checked and executed alongside this one. Bits 0x1 to 0x10 track the placeholder flag, filter,
 * date-range label, view model and loading flow, and 0x20 forces full setup. Bits 0x40 and 0x80
 * are set only inside executeBindings, to record which loading branch was taken.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenbenix.chevron.R;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.utils.binding.StringFormatter;

/**
 * Implementing Listener lets the two OnClickListener instances hand their clicks back to
 * _internalCallbackOnClick with their ids.
 */
public class ActReceiptsBindingImpl extends ActReceiptsBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 14 slots match the view count passed to mapBindings. Slot 0, the root, contains the
        // included progress-bar layout, whose binding lands at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"v_common_progress_bar"}, new int[]{9}, new int[]{com.fenbenix.core.R.layout.v_common_progress_bar});
        // Views found by id get indices 10 to 13 in the bindings array; the constructor stores
        // none of them in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totals, 10);
        sViewsWithIds.put(R.id.illustration, 11);
        sViewsWithIds.put(R.id.empty_message, 12);
        sViewsWithIds.put(R.id.footer_overlay, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final com.fenbenix.core.databinding.VCommonProgressBarBinding progressBar;
    // views
    @Nullable
    public final android.view.View placeholderView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView receiptsList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.Button actionButton;
    // listeners
    public final com.fenbenix.chevron.generated.callback.OnClickListener navigateBackListener;
    public final com.fenbenix.chevron.generated.callback.OnClickListener primaryActionListener;

    public ActReceiptsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns an Object[14] of views and included bindings,
        // indexed as sIncludes and sViewsWithIds describe.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActReceiptsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 1, 2, 3 and 5 go to the parent constructor, which holds the inherited
        // rootLayout, closeImage, shareImage and titleText used below.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // Each mapped view has its lookup tag cleared now that it is held in a field.
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.progressBar = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[9];
        // Registering progressBar as a contained binding makes it a child of this binding, so it
        // can be invalidated and executed from here.
        setContainedBinding(this.progressBar);
        this.placeholderView = (android.view.View) bindings[4];
        this.placeholderView.setTag(null);
        this.receiptsList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.receiptsList.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[8];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        this.navigateBackListener = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        this.primaryActionListener = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, after every field is assigned, because it touches progressBar
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing replaces the all-ones initial value. Since
                // 0x20 is part of every mask tested in executeBindings, the next pass refreshes
                // every view and repeats the one-time setup.
                mDirtyFlags = 0x20L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar also counts, so a caller waiting on this
        // binding also waits for the child.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 14 is the data binding id of the viewModel variable
        if (14 == variableId) {
            setViewModel((com.fenbenix.chevron.feature.home.account.ReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.fenbenix.chevron.feature.home.account.ReceiptsViewModel ViewModel) {
        // Slot 3 observes the new view model, so its whole-object change notifications reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that the viewModel variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included progress bar works with the same lifecycle owner
        // as this binding.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration.
        // Slots map to dirty bits as 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlaceholderShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFilter((androidx.databinding.ObservableField<com.fenbenix.chevron.feature.home.account.FilterItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDateRangeLabel((androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fenbenix.chevron.feature.home.account.ReceiptsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true; any other id returns false and marks nothing.
     * The four handlers below follow the same rule.
     */
    private boolean onChangeViewModelIsPlaceholderShowing(androidx.databinding.ObservableBoolean ViewModelIsPlaceholderShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.databinding.ObservableField<com.fenbenix.chevron.feature.home.account.FilterItem> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRangeLabel(androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter> ViewModelDateRangeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to a single view-model property, with a fieldId other than 0, is ignored here. The
     * values read in executeBindings are observed through their own slots instead.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.feature.home.account.ReceiptsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.feature.home.account.ReceiptsViewModel viewModel = this.viewModel;
        boolean filterNotEmpty = false;
        androidx.recyclerview.widget.ConcatAdapter viewModelConcatAdapter = null;
        StringFormatter viewModelDateRangeLabelGet = null;
        boolean dateRangeLabelNotEmpty = false;
        boolean notLoading = false;
        boolean viewModelIsPlaceholderShowingGet = false;
        boolean footerLayoutVisible = false;

        // 0x3f covers every input bit. Each inner mask lists the inputs one value depends on, and
        // each one includes 0x20 and 0x8, so a full invalidate or a new view model refreshes it.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableField<com.fenbenix.chevron.feature.home.account.FilterItem> viewModelFilter = null;
                com.fenbenix.chevron.feature.home.account.FilterItem viewModelFilterGet = null;
                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.filter;
                }
                // Registering again on each pass keeps slot 1 on the filter field of the current
                // view model.
                updateRegistration(1, viewModelFilter);
                if (viewModelFilter != null) {
                    // read viewModel.filter.get()
                    viewModelFilterGet = viewModelFilter.get();
                }
                // A null filter value counts as not empty, so the placeholder and action button
                // show. A FilterItem whose isEmpty() returns true gives false and hides both.
                filterNotEmpty = !(viewModelFilterGet != null ? viewModelFilterGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                // read viewModel.concatAdapter
                viewModelConcatAdapter = viewModel.concatAdapter;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.ObservableField<com.fenbenix.utils.binding.StringFormatter> viewModelDateRangeLabel = null;
                if (viewModel != null) {
                    // read viewModel.dateRangeLabel
                    viewModelDateRangeLabel = viewModel.dateRangeLabel;
                }
                updateRegistration(2, viewModelDateRangeLabel);
                if (viewModelDateRangeLabel != null) {
                    // read viewModel.dateRangeLabel.get()
                    viewModelDateRangeLabelGet = viewModelDateRangeLabel.get();
                }
                dateRangeLabelNotEmpty = !StringFormatter.isEmpty(viewModelDateRangeLabelGet);
            }
            if ((dirtyFlags & 0x39L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsLoading);
                // safeUnbox turns a null flow or a null value into false, so a missing loading
                // state counts as not loading.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                // The branch is recorded as 0x80 for not loading or 0x40 for loading, so the
                // placeholder read below happens only in the first case.
                if (notLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the placeholder flag is only read while not loading
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: a placeholder change alone sets 0x1. That bit passes the 0x39 check above,
            // so isLoading is re-read; if its value is false, 0x80 is set and this block reads the
            // new flag.
            androidx.databinding.ObservableBoolean viewModelIsPlaceholderShowing = null;
            if (viewModel != null) {
                // read viewModel.isPlaceholderShowing
                viewModelIsPlaceholderShowing = viewModel.isPlaceholderShowing;
            }
            updateRegistration(0, viewModelIsPlaceholderShowing);
            if (viewModelIsPlaceholderShowing != null) {
                viewModelIsPlaceholderShowingGet = viewModelIsPlaceholderShowing.get();
            }
        }
        // While loading, footerLayoutVisible keeps its false default, so the footer is hidden
        // whatever the placeholder flag says.
        if ((dirtyFlags & 0x39L) != 0 && notLoading) {
            footerLayoutVisible = viewModelIsPlaceholderShowingGet;
        }

        if ((dirtyFlags & 0x39L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.footerLayout, footerLayoutVisible);
        }
        // Only invalidateAll sets 0x20, so this setup runs on the first pass and on later full
        // invalidations but never on a plain view-model change. The setup covers the click
        // listeners, inset padding, list dividers and button margin.
        if ((dirtyFlags & 0x20L) != 0) {
            DataBindingAdapters.setStatusBarPaddingTop(this.rootLayout, true);
            this.closeImage.setOnClickListener(navigateBackListener);
            this.shareImage.setOnClickListener(primaryActionListener);
            DataBindingAdapters.layoutFullscreen(this.rootLayout3, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.receiptsList, true);
            DataBindingAdapters.setRecyclerViewDividers(this.receiptsList, androidx.appcompat.content.res.AppCompatResources.getDrawable(receiptsList.getContext(), R.drawable.line_gray), androidx.appcompat.content.res.AppCompatResources.getDrawable(receiptsList.getContext(), R.drawable.line_gray), R.id.divider);
            DataBindingAdapters.addNavigationMarginBottom(this.actionButton, actionButton.getResources().getDimension(R.dimen.dimen_big_x2));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The receipts view model is also handed to the included progress bar. A null view
            // model passes a null adapter to the list.
            this.progressBar.setViewModel(viewModel);
            this.receiptsList.setAdapter(viewModelConcatAdapter);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The placeholder view and the action button share one rule and always show or hide
            // together.
            DataBindingAdapters.setVisibilityLegacy(this.placeholderView, filterNotEmpty);
            DataBindingAdapters.setVisibilityLegacy(this.actionButton, filterNotEmpty);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The title is shown and filled from the date-range label read above.
            DataBindingAdapters.setVisibilityLegacy(this.titleText, dateRangeLabelNotEmpty);
            DataBindingAdapters.setFormattedText(this.titleText, viewModelDateRangeLabelGet);
        }
        // The child binding runs after progressBar.setViewModel above, so it binds with the
        // current view model.
        executeBindingsOn(progressBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                com.fenbenix.chevron.feature.home.account.ReceiptsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.fenbenix.chevron.feature.home.account.ReceiptsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
