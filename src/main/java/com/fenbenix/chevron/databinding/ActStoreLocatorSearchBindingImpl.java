/*
 * Binds the store-locator search screen to a StoreLocatorSearchActivityViewModel. The search
 * EditText stays in two-way sync with the view model's query field, the suggestion and recent
 * lists get their adapters, and several panels are shown or hidden from list emptiness and the
 * displayResents flag. Changes from five watched observables arrive through onFieldChange, which
 * only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes those bits
 * under the lock and refreshes just the views that depend on them. Bit 0x20, full invalidation,
 * also drives one-time setup of padding, dividers, the text watcher and two toolbar click
 * callbacks. Two included layouts, a progress bar and an error sheet, get the same view model and
 * lifecycle owner and are executed at the end of each pass.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel;
import com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;

public class ActStoreLocatorSearchBindingImpl extends ActStoreLocatorSearchBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are mapped from the layout; the two included layouts sit inside the root
        // at index 0 and fill slots 12 and 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {12, 13},
            new int[] {R.layout.v_common_progress_bar, R.layout.bs_error});
        // With no id-only table, every view this binding holds comes from a numbered slot in the
        // mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Included progress-bar binding; it shares this binding's view model, lifecycle owner,
     * invalidation and pending-binding checks.
     */
    @Nullable
    private final VCommonProgressBarBinding mboundView01;
    @Nullable
    private final BsErrorBinding mboundView02;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Panel shown only for a non-empty query that has no suggestions; it also gets bottom padding
     * matching the window inset.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Clicking this text runs the view model's searchCurrentLocation with the clicked view.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Visible only when the suggestion list is empty and displayResents is false.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Shown together with the suggestion list, that is only while that list has items.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Shown or hidden directly from displayResents.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mViewModelSearchCurrentLocationAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actStoreLocatorSearchSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the search field and copies its text into viewModel.searchQuery;
        // with no view model or no query field the edit is simply dropped. Setting the field
        // reports a change in slot 3, which marks 0x8, so the next pass writes the query back into
        // the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.get()
            //         is viewModel.searchQuery.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actStoreLocatorSearchSearch);
            // localize variables for thread safety
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery.set((java.lang.String) callbackArg_0)
            boolean viewModelSearchQueryAndroidDatabindingObservableFieldJavaLangStringgetCallbackArg_0;
            // viewModel.searchQuery
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel viewModel = mViewModel;

            viewModelSearchQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryAndroidDatabindingObservableFieldJavaLangStringgetCallbackArg_0 = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryAndroidDatabindingObservableFieldJavaLangStringgetCallbackArg_0) {

                    viewModelSearchQuery.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    /**
     * Maps all 14 views of the root in one pass, then hands the array to the private constructor,
     * which picks views out by slot index.
     */
    public ActStoreLocatorSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, local field ids 0 to 4, used by
     * onFieldChange. Tags are cleared after mapping, and the click callbacks are created before
     * invalidateAll so the first pass can attach them.
     */
    private ActStoreLocatorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.actStoreLocatorSearchRecentRv.setTag(null);
        this.actStoreLocatorSearchRv.setTag(null);
        this.actStoreLocatorSearchSearch.setTag(null);
        this.actStoreLocatorSearchToolbarRightButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbenix.chevron.databinding.BsErrorBinding) bindings[13];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.viewToolbarStoreLocatorErase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 route clicks into _internalCallbackOnClick: 1 is attached to the
        // toolbar right button, 2 to the erase view.
        mCallback177 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x20 set, replacing the all-ones initial value, so the first pass runs the
        // one-time setup and every data block.
        invalidateAll();
    }

    /**
     * Only 0x20 is set, yet every data mask tested in executeBindings (0x35, 0x32, 0x34, 0x39,
     * 0x38, 0x31, 0x30) contains 0x20, so a full invalidation refreshes every view; both included
     * bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still holds unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted and the value must be a StoreLocatorSearchActivityViewModel
     * or null for the cast; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of viewModel
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 4 makes the view model's own notifications reach onChangeViewModel and
     * replaces any earlier registration. Bit 0x10 is in every data mask, so all derived views
     * refresh; null is accepted and every read falls back to defaults.
     */
    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the owner too, since they are bound to the same view model.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 suggestions list to 0x1, 1 recents list to 0x2, 2 displayResents to 0x4,
        // 3 searchQuery to 0x8, 4 the view model to 0x10; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchSuggestionsItems((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem>) object, fieldId);
            case 1 :
                return onChangeViewModelResentsItems((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayResents((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelSearchSuggestionsItems(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem> ViewModelSearchSuggestionsItems, int fieldId) {
        // A notification carrying any other property id returns false, so no bit is set and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Recent-list changes only affect the recents adapter block (mask 0x32).
     */
    private boolean onChangeViewModelResentsItems(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchItem> ViewModelResentsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * displayResents feeds mboundView9 directly and, through the 0x35 group, the placeholder
     * mboundView6.
     */
    private boolean onChangeViewModelDisplayResents(androidx.databinding.ObservableBoolean ViewModelDisplayResents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A query change reaches the text, the empty-query branch and mboundView11 through masks 0x38
     * and 0x39.
     */
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties notification on the view model counts; a single-property notification
     * is ignored.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Beyond the six stored bits, this pass sets branch bits on its local copy only: 0x40 or 0x80
     * for suggestions non-empty or empty, 0x400 or 0x800 for query empty or non-empty, 0x100 or
     * 0x200 for noSuggestionsForQuery false or true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreLocatorSearchActivityViewModel viewModel = mViewModel;
        ObservableArrayList<StoreLocatorSearchItem> viewModelSearchSuggestionsItems = null;
        boolean viewModelSearchSuggestionsItemsIsEmpty = false;
        boolean viewModelSearchSuggestionsItemsNotEmpty = false;
        ObservableArrayList<StoreLocatorSearchItem> viewModelResentsItems = null;
        ObservableBoolean viewModelDisplayResents = null;
        boolean viewModelDisplayResentsGet = false;
        boolean viewModelDisplayResentsNotGet = false;
        String viewModelSearchQueryGet = null;
        boolean viewModelSearchQueryNotEmpty = false;
        boolean noSuggestionsForQuery = false;
        int mboundView11Visibility = 0;
        boolean mboundView6Visible = false;
        OnClickListenerImpl viewModelSearchCurrentLocationAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs on a change of suggestions, displayResents, view model or full invalidation;
            // updateRegistration moves slot 0 to the current list, or drops it when the list is
            // null.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchSuggestionsItems
                        viewModelSearchSuggestionsItems = viewModel.getSearchSuggestionsItems();
                    }
                    updateRegistration(0, viewModelSearchSuggestionsItems);

                    if (viewModelSearchSuggestionsItems != null) {
                        // read viewModel.searchSuggestionsItems.isEmpty()
                        viewModelSearchSuggestionsItemsIsEmpty = viewModelSearchSuggestionsItems.isEmpty();
                    }
                // 0x80 later triggers the displayResents read that the placeholder mboundView6
                // needs.
                if(viewModelSearchSuggestionsItemsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // A change of displayResents alone (0x4) skips this, since the list and divider
                // visibility do not depend on it.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read !viewModel.searchSuggestionsItems.isEmpty()
                    viewModelSearchSuggestionsItemsNotEmpty = !viewModelSearchSuggestionsItemsIsEmpty;
                }
            }
            // Recents are read and registered in slot 1; with no view model the adapter is later
            // given null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resentsItems
                        viewModelResentsItems = viewModel.getResentsItems();
                    }
                    updateRegistration(1, viewModelResentsItems);
            }
            // Stays false when there is no view model or no displayResents field.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayResents
                        viewModelDisplayResents = viewModel.getDisplayResents();
                    }
                    updateRegistration(2, viewModelDisplayResents);

                    if (viewModelDisplayResents != null) {
                        // read viewModel.displayResents.get()
                        viewModelDisplayResentsGet = viewModelDisplayResents.get();
                    }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing query field counts
            // as an empty query.
            if ((dirtyFlags & 0x39L) != 0) {
                    ObservableField<String> viewModelSearchQuery = null;

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateRegistration(3, viewModelSearchQuery);

                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.get()
                        viewModelSearchQueryGet = viewModelSearchQuery.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.searchQuery.get())
                    viewModelSearchQueryNotEmpty = !TextUtils.isEmpty(viewModelSearchQueryGet);
                // 0x800 makes the block below read the suggestion list even when only the query
                // changed.
                if(viewModelSearchQueryNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The listener object is cached and only repointed at the current view model; without
            // a view model the local stays null and mboundView5 gets no click listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel::searchCurrentLocation
                    if (mViewModelSearchCurrentLocationAndroidViewViewOnClickListener == null) {
                        mViewModelSearchCurrentLocationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelSearchCurrentLocationAndroidViewViewOnClickListener = mViewModelSearchCurrentLocationAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // A query-only change (0x8) skips the 0x35 block, so the list is re-read here to give
        // noSuggestionsForQuery a real emptiness value.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchSuggestionsItems
                    viewModelSearchSuggestionsItems = viewModel.getSearchSuggestionsItems();
                }
                updateRegistration(0, viewModelSearchSuggestionsItems);

                if (viewModelSearchSuggestionsItems != null) {
                    // read viewModel.searchSuggestionsItems.isEmpty()
                    viewModelSearchSuggestionsItemsIsEmpty = viewModelSearchSuggestionsItems.isEmpty();
                }
            // Branch bits are refreshed only when the 0x35 group is dirty.
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelSearchSuggestionsItemsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: query "ab" with an empty suggestion list gives true and shows mboundView11;
        // query "" gives false and GONE whatever the list holds.
        if ((dirtyFlags & 0x39L) != 0) {
                // a non-empty query without suggestions
                noSuggestionsForQuery = viewModelSearchQueryNotEmpty ? viewModelSearchSuggestionsItemsIsEmpty : false;
            if(noSuggestionsForQuery) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                mboundView11Visibility = noSuggestionsForQuery ? View.VISIBLE : View.GONE;
        }
        // Only passes with an empty suggestion list need the negated flag, because mboundView6
        // depends on both values.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayResents
                    viewModelDisplayResents = viewModel.getDisplayResents();
                }
                updateRegistration(2, viewModelDisplayResents);

                if (viewModelDisplayResents != null) {
                    // read viewModel.displayResents.get()
                    viewModelDisplayResentsGet = viewModelDisplayResents.get();
                }

                // read !viewModel.displayResents.get()
                viewModelDisplayResentsNotGet = !viewModelDisplayResentsGet;
        }
        // Example: empty suggestions and displayResents false make mboundView6 visible; any
        // suggestion, or displayResents true, hides it, since the flag then stays false.
        if ((dirtyFlags & 0x35L) != 0 && viewModelSearchSuggestionsItemsIsEmpty) {
                mboundView6Visible = viewModelDisplayResentsNotGet;
        }
        // This setup depends on nothing observable, so it runs only when 0x20 is set: insets and
        // padding, list dividers, the text watcher and both toolbar click callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

                com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.actStoreLocatorSearchRecentRv, true);
                com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDividers(this.actStoreLocatorSearchRecentRv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actStoreLocatorSearchRecentRv.getContext(), com.fenbenix.chevron.R.drawable.list_divider), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actStoreLocatorSearchRecentRv.getContext(), com.fenbenix.chevron.R.drawable.list_shadow_bottom));
                com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.actStoreLocatorSearchRv, true);
                com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDividers(this.actStoreLocatorSearchRv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actStoreLocatorSearchRv.getContext(), com.fenbenix.chevron.R.drawable.list_divider), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actStoreLocatorSearchRv.getContext(), com.fenbenix.chevron.R.drawable.list_shadow_bottom));
                // Only the inverse listener is installed; the three plain text callbacks are left
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actStoreLocatorSearchSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actStoreLocatorSearchSearchandroidTextAttrChanged);
                this.actStoreLocatorSearchToolbarRightButton.setOnClickListener(mCallback176);
                com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
                com.fenbenix.common.utils.DataBindingAdapters.addStatusBarPaddingTop(this.mboundView1, this.mboundView1.getResources().getDimension(com.fenbenix.chevron.R.dimen.spacing_8));
                com.fenbenix.common.utils.DataBindingAdapters.setBottomPaddingToMatchInset(this.mboundView11, true);
                this.viewToolbarStoreLocatorErase.setOnClickListener(mCallback177);
        }
        // Recent rows use the same row layout as suggestion rows.
        if ((dirtyFlags & 0x32L) != 0) {

                com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.actStoreLocatorSearchRecentRv, viewModelResentsItems, com.fenbenix.chevron.R.layout.act_store_locator_search__rv_item);
        }
        // The suggestion list and mboundView7 are visible only while the list has items; with no
        // view model both are hidden and the adapter gets null.
        if ((dirtyFlags & 0x31L) != 0) {

                DataBindingAdapters.setVisibility(this.actStoreLocatorSearchRv, viewModelSearchSuggestionsItemsNotEmpty);
                DataBindingAdapters.setRecyclerViewAdapter(this.actStoreLocatorSearchRv, viewModelSearchSuggestionsItems, R.layout.act_store_locator_search__rv_item);
                DataBindingAdapters.setVisibility(this.mboundView7, viewModelSearchSuggestionsItemsNotEmpty);
        }
        // Writes the query into the EditText on a query, view model or full change; this is the
        // forward half of the two-way binding.
        if ((dirtyFlags & 0x38L) != 0) {

                TextViewBindingAdapter.setText(this.actStoreLocatorSearchSearch, viewModelSearchQueryGet);
        }
        // Included bindings are handed the view model here, before they are executed at the end of
        // the pass.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView5.setOnClickListener(viewModelSearchCurrentLocationAndroidViewViewOnClickListener);
        }
        // Uses the visibility computed from noSuggestionsForQuery; it stays 0 (VISIBLE) only if
        // that block did not run, which cannot happen under this same mask.
        if ((dirtyFlags & 0x39L) != 0) {

                this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {

                DataBindingAdapters.setVisibility(this.mboundView6, mboundView6Visible);
        }
        // False when there is no view model, so mboundView9 is hidden.
        if ((dirtyFlags & 0x34L) != 0) {

                DataBindingAdapters.setVisibility(this.mboundView9, viewModelDisplayResentsGet);
        }

        // Runs last so the included bindings bind with the view model set above in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing;
        // id 1 calls back() and id 2 calls onErase().
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.back();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onErase();
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks to searchCurrentLocation on the stored view model, passing the clicked view;
     * executeBindings keeps one instance and repoints it on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel value;

        public OnClickListenerImpl setValue(com.fenbenix.chevron.viewModel.storelocator.StoreLocatorSearchActivityViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchCurrentLocation(arg0);
        }
    }
}
