/*
 * Binds a store-contact search screen to a StoreContactSearchActivityViewModel and sends clicks
 * and typed search text back to it. A change in one of the model's observable fields or lists sets
 * one bit in a dirty mask. executeBindings then takes and clears that mask, recomputes only the
 * values behind the set bits, and pushes them into the views: the search box, the erase button,
 * several store and address lists, and their empty-state panels. Text typed into the search field
 * is written back to searchQuery through an inverse listener, and that write marks the query dirty
 * and drives the visibility rules. Three included layouts are invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel;
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel;
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem;
import com.fenbenix.common.utils.DataBindingAdapters;
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel;

/**
 * Acts as its own click target: the four OnClickListener objects built in the constructor carry
 * source ids 1 to 4 back to _internalCallbackOnClick, which picks the view-model call by that id.
 */
public class ActStoreContactSearchBindingImpl extends ActStoreContactSearchBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and at which slots of the bindings array their bindings
     * land, so mapBindings can create the nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, covering indices 0 to 26 as used by the
        // constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The root layout at index 0 includes two layouts whose bindings are stored at slots 24
        // and 25, later read back as mboundView01 and mboundView02.
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar", "bs_error"},
            new int[] {24, 25},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar,
                com.fenbenix.chevron.R.layout.bs_error});
        // The view at index 10 includes the store row layout, whose binding lands at slot 23 and
        // becomes mboundView101, the row for the current store.
        sIncludes.setIncludes(10, 
            new String[] {"act_store_contact_search__store_rv_item"},
            new int[] {23},
            new int[] {com.fenbenix.chevron.R.layout.act_store_contact_search__store_rv_item});
        // Lists views that have an id but no bound expression; the root container is placed at
        // slot 26 and is passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.act_store_contact__root, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Nested binding for the included progress bar; it is invalidated, given a lifecycle owner and
     * executed together with this binding.
     */
    @Nullable
    private final com.fenbenix.core.databinding.VCommonProgressBarBinding mboundView01;
    /**
     * Nested binding for the included error sheet; executeBindings hands it the same view model as
     * this screen.
     */
    @Nullable
    private final BsErrorBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Nested binding for the current-store row; executeBindings hands it
     * viewModel.currentStoreItem rather than the whole view model.
     */
    @Nullable
    private final com.fenbenix.chevron.databinding.ActStoreContactSearchStoreRvItemBinding mboundView101;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private InverseBindingListener actStoreContactSearchSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText's text changes and copies that text into
        // viewModel.searchQuery. That set marks flag 8 dirty, and the rebind then pushes the same
        // string back into the field, which the text adapter leaves alone because the content is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.get()
            //         is viewModel.searchQuery.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actStoreContactSearchSearch);
            // viewModel
            com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel viewModel = mViewModel;
            // With no view model or no searchQuery field, the typed text is dropped rather than
            // stored.
            if (viewModel != null) {
                // viewModel.searchQuery
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and returns the 27-slot array of
     * views and include bindings that the private constructor unpacks.
     */
    public ActStoreContactSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActStoreContactSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (ids 0 to 9) this binding registers with
        // updateRegistration; the listed slots feed the fields declared in the superclass.
        super(bindingComponent, root, 10
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to locate the view, so the tag is
        // free for other use once binding is set up.
        this.actStoreContactMainView.setTag(null);
        this.actStoreContactSearchRvAddress.setTag(null);
        this.actStoreContactSearchSearch.setTag(null);
        this.actStoreContactSearchToolbarRightButton.setTag(null);
        this.actStoreContactSearchView.setTag(null);
        this.contNoStore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbenix.core.databinding.VCommonProgressBarBinding) bindings[24];
        // Registering the include as a contained binding links it to this one, so it takes part in
        // this binding's rebind scheduling.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (BsErrorBinding) bindings[25];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.fenbenix.chevron.databinding.ActStoreContactSearchStoreRvItemBinding) bindings[23];
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noStationCheckmark.setTag(null);
        this.noStationTitle.setTag(null);
        this.viewToolbarStoreLocatorErase.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 4);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on;
        // changing one here needs the matching case changed there.
        mCallback99 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind. It runs after the field initializers, so it replaces the
        // all-ones initial value of mDirtyFlags with just the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the mask: 0x400 is part of every branch mask in
        // executeBindings, so this one bit is enough to recompute everything and to rerun the
        // one-time view setup.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Nested bindings keep their own dirty state, so each must be invalidated separately.
        mboundView101.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own pending bits are checked under the same lock that executeBindings uses to read and
        // clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work also counts as pending for this screen.
        if (mboundView101.hasPendingBindings()) {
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
        // 21 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not applied.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel ViewModel) {
        // Slot 9 observes the view model itself, so a property change it reports with field id 0
        // marks flag 9 through onChangeViewModel.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x200 is in every branch mask, so a new view model re-reads every field and list
        // from it and rebinds all dependent views.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Reports the change to observers of this binding, then asks for a rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they rebind on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case maps that slot to its
        // dirty bit (slot n sets bit 1 << n, as in the flag mapping). Returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastVisitedStoresItems((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStoreSearchResults((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentStoreItemStoreAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNoStoresFound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNearestStoresItems((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchStoresItems((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNoStoreSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSearchAddressesViewModels((androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelLastVisitedStoresItems(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem> ViewModelLastVisitedStoresItems, int fieldId) {
        // Only a change reported with field id 0 sets the bit; other field ids return false and
        // leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStoreSearchResults(androidx.databinding.ObservableBoolean ViewModelShowStoreSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStoreItemStoreAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentStoreItemStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoStoresFound(androidx.databinding.ObservableBoolean ViewModelIsNoStoresFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearestStoresItems(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem> ViewModelNearestStoresItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStoresItems(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactStoreSearchItem> ViewModelSearchStoresItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoStoreSelected(androidx.databinding.ObservableBoolean ViewModelIsNoStoreSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchAddressesViewModels(androidx.databinding.ObservableArrayList<com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchItemViewModel> ViewModelSearchAddressesViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the view model itself, for a change it reports with field id 0; bit 0x200
     * is the same bit setViewModel sets.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes view state from the dirty bits taken at entry. Each derived value is guarded by a
     * mask combining invalidateAll (0x400), view-model replacement (0x200) and the fields it
     * reads. For example, 0x601 = 0x400 | 0x200 | 0x1 means the last-visited list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so any change arriving while binding sets
        // fresh bits that trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreContactSearchActivityViewModel viewModel = mViewModel;
        String viewModelSearchQueryGet = null;
        StoreContactStoreSearchItem viewModelCurrentStoreItem = null;
        TextWatcher viewModelTextWatcher = null;
        ObservableArrayList<StoreContactStoreSearchItem> viewModelLastVisitedStoresItems = null;
        ObservableArrayList<StoreContactStoreSearchItem> viewModelNearestStoresItems = null;
        ObservableArrayList<StoreContactStoreSearchItem> viewModelSearchStoresItems = null;
        ObservableArrayList<StoreContactSearchItemViewModel> viewModelSearchAddressesViewModels = null;
        boolean viewModelSearchAddressesViewModelsIsEmpty = false;
        boolean viewModelSearchAddressesViewModelsIsNotEmpty = false;
        boolean viewModelIsNoStoreSelectedGet = false;
        boolean searchQueryIsNotEmpty = false;
        boolean searchQueryHasText = false;
        int lastVisitedStoresVisibility = 0;
        int currentStoreVisibility = 0;
        int noStoresFoundVisibility = 0;
        int nearestStoresVisibility = 0;
        int noStoreSelectedVisibility = 0;
        int mainViewVisibility = 0;
        int eraseVisibility = 0;

        // 0x7ff covers all eleven bits in the flag mapping, so any stored change enters this
        // section.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Runs on invalidateAll, a new view model or a change in lastVisitedStoresItems.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastVisitedStoresItems
                    viewModelLastVisitedStoresItems = viewModel.getLastVisitedStoresItems();
                }
                // Re-registers slot 0 on the current list, so a new list instance is observed and
                // the old one is dropped; null clears the slot.
                updateRegistration(0, viewModelLastVisitedStoresItems);

                boolean viewModelLastVisitedStoresItemsIsEmpty = false;
                if (viewModelLastVisitedStoresItems != null) {
                    // read viewModel.lastVisitedStoresItems.isEmpty()
                    viewModelLastVisitedStoresItemsIsEmpty = viewModelLastVisitedStoresItems.isEmpty();
                }
                // Branch bits like these are set on the local copy only and are discarded when the
                // method returns; mDirtyFlags never receives them.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelLastVisitedStoresItemsIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null list counts as not empty here, so the last-visited title and list stay
                // visible; only an empty list hides them.
                lastVisitedStoresVisibility = viewModelLastVisitedStoresItemsIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x604 adds the storeAddress bit, so editing the current store's address re-evaluates
            // the row without a new view model.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelCurrentStoreItemStoreAddress = null;
                String viewModelCurrentStoreItemStoreAddressGet = null;
                if (viewModel != null) {
                    // read viewModel.currentStoreItem
                    viewModelCurrentStoreItem = viewModel.getCurrentStoreItem();
                }
                if (viewModelCurrentStoreItem != null) {
                    // read viewModel.currentStoreItem.storeAddress
                    viewModelCurrentStoreItemStoreAddress = viewModelCurrentStoreItem.getStoreAddress();
                }
                // Slot 2 observes the address field of whichever current store item is in place
                // now.
                updateRegistration(2, viewModelCurrentStoreItemStoreAddress);

                if (viewModelCurrentStoreItemStoreAddress != null) {
                    // read viewModel.currentStoreItem.storeAddress.get()
                    viewModelCurrentStoreItemStoreAddressGet = viewModelCurrentStoreItemStoreAddress.get();
                }
                // a missing address counts as present, only an empty one hides the current store
                boolean hasStoreAddress = !(viewModelCurrentStoreItemStoreAddressGet != null ? viewModelCurrentStoreItemStoreAddressGet.isEmpty() : false);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (hasStoreAddress) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // For example, an address of "" hides the row, while both null and "12 Main St"
                // leave it VISIBLE.
                currentStoreVisibility = hasStoreAddress ? View.VISIBLE : View.GONE;
            }
            // The text watcher is read only on invalidateAll or a new view model (0x600); it is
            // applied in the 0x600 block further down.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                }
            }
            // isNoStoresFound true shows the empty panel for store results, mboundView22; false or
            // a null field hides it.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelIsNoStoresFound = null;
                if (viewModel != null) {
                    // read viewModel.isNoStoresFound
                    viewModelIsNoStoresFound = viewModel.isNoStoresFound();
                }
                updateRegistration(3, viewModelIsNoStoresFound);

                boolean viewModelIsNoStoresFoundGet = false;
                if (viewModelIsNoStoresFound != null) {
                    // read viewModel.isNoStoresFound.get()
                    viewModelIsNoStoresFoundGet = viewModelIsNoStoresFound.get();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelIsNoStoresFoundGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                noStoresFoundVisibility = viewModelIsNoStoresFoundGet ? View.VISIBLE : View.GONE;
            }
            // Same pattern as the last-visited list: an empty nearest-stores list hides both its
            // title and its list, and a null list leaves them visible.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nearestStoresItems
                    viewModelNearestStoresItems = viewModel.getNearestStoresItems();
                }
                updateRegistration(4, viewModelNearestStoresItems);

                boolean viewModelNearestStoresItemsIsEmpty = false;
                if (viewModelNearestStoresItems != null) {
                    // read viewModel.nearestStoresItems.isEmpty()
                    viewModelNearestStoresItemsIsEmpty = viewModelNearestStoresItems.isEmpty();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelNearestStoresItemsIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                nearestStoresVisibility = viewModelNearestStoresItemsIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Search store results only need their list instance; their visibility is decided
            // later from the query and showStoreSearchResults.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchStoresItems
                    viewModelSearchStoresItems = viewModel.getSearchStoresItems();
                }
                updateRegistration(5, viewModelSearchStoresItems);
            }
            // isNoStoreSelected drives the checkmark's visibility and the title's typeface; a null
            // field counts as false.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelIsNoStoreSelected = null;
                if (viewModel != null) {
                    // read viewModel.isNoStoreSelected
                    viewModelIsNoStoreSelected = viewModel.isNoStoreSelected();
                }
                updateRegistration(6, viewModelIsNoStoreSelected);

                if (viewModelIsNoStoreSelected != null) {
                    // read viewModel.isNoStoreSelected.get()
                    viewModelIsNoStoreSelectedGet = viewModelIsNoStoreSelected.get();
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModelIsNoStoreSelectedGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                noStoreSelectedVisibility = viewModelIsNoStoreSelectedGet ? View.VISIBLE : View.GONE;
            }
            // Reads the address result list and both its empty flags. 0x680 does not include the
            // query bit, so a query-only change skips this and relies on the re-read further down.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchAddressesViewModels
                    viewModelSearchAddressesViewModels = viewModel.getSearchAddressesViewModels();
                }
                updateRegistration(7, viewModelSearchAddressesViewModels);

                if (viewModelSearchAddressesViewModels != null) {
                    // read viewModel.searchAddressesViewModels.isEmpty()
                    viewModelSearchAddressesViewModelsIsEmpty = viewModelSearchAddressesViewModels.isEmpty();
                }
                // A null list gives isEmpty false and isNotEmpty true, the same as a list with
                // items.
                viewModelSearchAddressesViewModelsIsNotEmpty = !viewModelSearchAddressesViewModelsIsEmpty;
            }
            // 0x782 joins invalidateAll, the view model, searchQuery, searchAddressesViewModels
            // and showStoreSearchResults, all the inputs that depend on the query text.
            if ((dirtyFlags & 0x782L) != 0) {
                ObservableField<String> viewModelSearchQuery = null;
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Slot 8 observes the query field, so writes from the inverse text listener or the
                // view model trigger this block.
                updateRegistration(8, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = viewModelSearchQuery.get();
                }
                // 0x702 is the part of the mask that affects the main view, the erase button and
                // the choice between store results and address search.
                if ((dirtyFlags & 0x702L) != 0) {
                    // A null query leaves this false, so null counts as non-empty here even though
                    // TextUtils.isEmpty below treats null as empty.
                    boolean viewModelSearchQueryIsEmpty = false;
                    if (viewModelSearchQueryGet != null) {
                        viewModelSearchQueryIsEmpty = viewModelSearchQueryGet.isEmpty();
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModelSearchQueryIsEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // mainViewVisibility starts at 0, which is View.VISIBLE, so the main view is
                    // hidden only when the query is non-empty (or null) and is shown again once it
                    // is "".
                    if ((dirtyFlags & 0x700L) != 0 && !viewModelSearchQueryIsEmpty) {
                        mainViewVisibility = View.GONE;
                    }
                    // With a non-empty query, bits 0x1000000 and 0x100000000 are set next, and
                    // they make the code below read showStoreSearchResults. With an empty query
                    // that field is not read at all.
                    searchQueryIsNotEmpty = !viewModelSearchQueryIsEmpty;
                    // these flags decide below whether viewModel.showStoreSearchResults is read
                    if ((dirtyFlags & 0x702L) != 0) {
                        if (searchQueryIsNotEmpty) {
                                dirtyFlags |= 0x1000000L | 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L | 0x80000000L;
                        }
                    }
                }
                // The block for the address "no results" panel and the erase button; it uses
                // TextUtils.isEmpty, so a null query counts as empty here.
                if ((dirtyFlags & 0x780L) != 0) {
                    boolean searchQueryTextIsEmpty = TextUtils.isEmpty(viewModelSearchQueryGet);
                    if ((dirtyFlags & 0x700L) != 0) {
                        if (searchQueryTextIsEmpty) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // With text present, bit 0x10000 is set next, which makes the address list be
                    // re-read below even when only the query changed.
                    searchQueryHasText = !searchQueryTextIsEmpty;
                    // this flag decides below whether viewModel.searchAddressesViewModels is read again
                    if ((dirtyFlags & 0x780L) != 0) {
                        if (searchQueryHasText) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x700L) != 0) {
                        // The erase button is shown only while the field holds at least one
                        // character.
                        eraseVisibility = searchQueryTextIsEmpty ? View.GONE : View.VISIBLE;
                    }
                }
            }
        }

        boolean viewModelShowStoreSearchResultsGet = false;
        boolean showAddressSearch = false;
        // Entered only when the query was non-empty in this pass (bit 0x1000000 or 0x100000000 set
        // above). It reads the flag and registers slot 1, so later changes to it mark bit 0x2.
        if ((dirtyFlags & 0x101000000L) != 0) {
            ObservableBoolean viewModelShowStoreSearchResults = null;
            if (viewModel != null) {
                // read viewModel.showStoreSearchResults
                viewModelShowStoreSearchResults = viewModel.getShowStoreSearchResults();
            }
            updateRegistration(1, viewModelShowStoreSearchResults);

            if (viewModelShowStoreSearchResults != null) {
                // read viewModel.showStoreSearchResults.get()
                viewModelShowStoreSearchResultsGet = viewModelShowStoreSearchResults.get();
            }
            // showAddressSearch is the opposite of showStoreSearchResults, so exactly one of the
            // two result areas is chosen while a query is present.
            if ((dirtyFlags & 0x100000000L) != 0) {
                showAddressSearch = !viewModelShowStoreSearchResultsGet;
            }
        }
        // Covers a query-only change: the 0x680 block was skipped, yet the no-results panel still
        // needs the list's current emptiness.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchAddressesViewModels
                viewModelSearchAddressesViewModels = viewModel.getSearchAddressesViewModels();
            }
            updateRegistration(7, viewModelSearchAddressesViewModels);

            if (viewModelSearchAddressesViewModels != null) {
                viewModelSearchAddressesViewModelsIsEmpty = viewModelSearchAddressesViewModels.isEmpty();
            }
        }
        int noAddressesFoundVisibility = 0;
        if ((dirtyFlags & 0x780L) != 0) {
            // For example, query "ab" with an empty address list gives true and shows
            // mboundView21; query "" gives false whatever the list holds.
            boolean showNoAddressesFound = searchQueryHasText ? viewModelSearchAddressesViewModelsIsEmpty : false;
            if ((dirtyFlags & 0x780L) != 0) {
                if (showNoAddressesFound) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            noAddressesFoundVisibility = showNoAddressesFound ? View.VISIBLE : View.GONE;
        }
        int storeSearchResultsVisibility = 0;
        int addressSearchVisibility = 0;
        // Final choice of the result area. With query "ab" and showStoreSearchResults true, the
        // store list (mboundView20) is VISIBLE and the address search view is GONE; with false it
        // is the reverse.
        if ((dirtyFlags & 0x702L) != 0) {
            // An empty query forces both to false, so both result areas are hidden whatever
            // showStoreSearchResults holds.
            if (!searchQueryIsNotEmpty) {
                viewModelShowStoreSearchResultsGet = false;
            }
            if (!searchQueryIsNotEmpty) {
                showAddressSearch = false;
            }
            if ((dirtyFlags & 0x702L) != 0) {
                if (viewModelShowStoreSearchResultsGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x702L) != 0) {
                if (showAddressSearch) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            storeSearchResultsVisibility = viewModelShowStoreSearchResultsGet ? View.VISIBLE : View.GONE;
            addressSearchVisibility = showAddressSearch ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {
            // Applies the three values derived from the query text in one step whenever the query,
            // the view model or invalidateAll changed.
            this.actStoreContactMainView.setVisibility(mainViewVisibility);
            // Pushes the model's query into the EditText; this is the forward half of the two-way
            // binding whose reverse is the inverse listener.
            TextViewBindingAdapter.setText(this.actStoreContactSearchSearch, viewModelSearchQueryGet);
            this.viewToolbarStoreLocatorErase.setVisibility(eraseVisibility);
        }
        // One-time setup tied only to invalidateAll: padding, dividers, click listeners and the
        // inverse text listener do not depend on view-model values, so a new view model does not
        // redo them.
        if ((dirtyFlags & 0x400L) != 0) {
            DataBindingAdapters.setNavigationPaddingBottom(this.actStoreContactSearchRvAddress, true);
            DataBindingAdapters.setRecyclerViewDividers(this.actStoreContactSearchRvAddress,
                    AppCompatResources.getDrawable(this.actStoreContactSearchRvAddress.getContext(), R.drawable.list_divider),
                    AppCompatResources.getDrawable(this.actStoreContactSearchRvAddress.getContext(), R.drawable.list_shadow_bottom));
            // Installs only the inverse-binding listener; before, on and after text callbacks are
            // left null.
            TextViewBindingAdapter.setTextWatcher(this.actStoreContactSearchSearch, (TextViewBindingAdapter.BeforeTextChanged)null,
            (TextViewBindingAdapter.OnTextChanged)null,
            (TextViewBindingAdapter.AfterTextChanged)null,
            actStoreContactSearchSearchandroidTextAttrChanged);
            // Toolbar right button uses source id 1, which calls back() on the view model.
            this.actStoreContactSearchToolbarRightButton.setOnClickListener(mCallback97);
            this.contNoStore.setOnClickListener(mCallback99);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.addStatusBarPaddingTop(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.spacing_8));
            DataBindingAdapters.setRecyclerViewDivider(this.mboundView12,
                    AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.list_divider));
            DataBindingAdapters.setRecyclerViewDividers(this.mboundView14,
                    AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.list_divider),
                    AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.list_shadow_bottom));
            this.mboundView16.setOnClickListener(mCallback100);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView20, true);
            DataBindingAdapters.setRecyclerViewDividers(this.mboundView20,
                    AppCompatResources.getDrawable(this.mboundView20.getContext(), R.drawable.list_divider),
                    AppCompatResources.getDrawable(this.mboundView20.getContext(), R.drawable.list_shadow_bottom));
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView21, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView22, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView6, true);
            this.viewToolbarStoreLocatorErase.setOnClickListener(mCallback98);
        }
        // Address results: the adapter gets the current list, and mboundView17 and mboundView18
        // receive the empty flag and its negation.
        if ((dirtyFlags & 0x680L) != 0) {
            DataBindingAdapters.setRecyclerViewAdapter(this.actStoreContactSearchRvAddress, viewModelSearchAddressesViewModels, R.layout.act_store_contact_search__rv_item);
            DataBindingAdapters.setVisibility(this.mboundView17, viewModelSearchAddressesViewModelsIsEmpty);
            DataBindingAdapters.setVisibility(this.mboundView18, viewModelSearchAddressesViewModelsIsNotEmpty);
        }
        // Runs on invalidateAll or a new view model. It swaps the model's text watcher into the
        // search field and hands the model to the includes.
        if ((dirtyFlags & 0x600L) != 0) {
            // Removes the watcher from the previous bind first, so replacing the view model never
            // leaves two watchers on the field.
            if (mBoundTextWatcher != null) {
                this.actStoreContactSearchSearch.removeTextChangedListener(mBoundTextWatcher);
            }
            mBoundTextWatcher = viewModelTextWatcher;
            this.actStoreContactSearchSearch.addTextChangedListener(viewModelTextWatcher);
            this.mboundView02.setViewModel(viewModel);
            // The current-store row binds to the item object, not to the screen's view model.
            this.mboundView101.setViewModel(viewModelCurrentStoreItem);
        }
        // Applies the result-area choice computed above; both views react to the query text and to
        // showStoreSearchResults.
        if ((dirtyFlags & 0x702L) != 0) {
            this.actStoreContactSearchView.setVisibility(addressSearchVisibility);
            this.mboundView20.setVisibility(storeSearchResultsVisibility);
        }
        // Hides the current-store row only when its address is the empty string.
        if ((dirtyFlags & 0x604L) != 0) {
            this.mboundView10.setVisibility(currentStoreVisibility);
        }
        // The title and list of last-visited stores share one visibility value; the adapter
        // receives the current list instance.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView11.setVisibility(lastVisitedStoresVisibility);
            this.mboundView12.setVisibility(lastVisitedStoresVisibility);
            DataBindingAdapters.setRecyclerViewAdapter(this.mboundView12, viewModelLastVisitedStoresItems, R.layout.act_store_contact_search__store_rv_item);
        }
        // Same pairing for nearest stores: title mboundView13 and list mboundView14 share
        // nearestStoresVisibility.
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView13.setVisibility(nearestStoresVisibility);
            this.mboundView14.setVisibility(nearestStoresVisibility);
            DataBindingAdapters.setRecyclerViewAdapter(this.mboundView14, viewModelNearestStoresItems, R.layout.act_store_contact_search__store_rv_item);
        }
        // The store search results list receives its items here; its visibility is set in the
        // 0x702 block.
        if ((dirtyFlags & 0x620L) != 0) {
            DataBindingAdapters.setRecyclerViewAdapter(this.mboundView20, viewModelSearchStoresItems, R.layout.act_store_contact_search__store_rv_item);
        }
        // Shows the no-addresses panel only when the query has text and the address list is empty.
        if ((dirtyFlags & 0x780L) != 0) {
            this.mboundView21.setVisibility(noAddressesFoundVisibility);
        }
        // The no-stores-found panel follows viewModel.isNoStoresFound directly.
        if ((dirtyFlags & 0x608L) != 0) {
            this.mboundView22.setVisibility(noStoresFoundVisibility);
        }
        // Both the checkmark's visibility and the title's typeface follow isNoStoreSelected, with
        // false used when the field is null.
        if ((dirtyFlags & 0x640L) != 0) {
            this.noStationCheckmark.setVisibility(noStoreSelectedVisibility);
            DataBindingAdapters.setTypeface(this.noStationTitle, viewModelIsNoStoreSelectedGet);
        }
        // Includes run their own pending bindings after this binding has handed them new values in
        // the 0x600 block.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches a click by the source id its OnClickListener was built with; each case does
        // nothing when no view model is set.
        switch(sourceId) {
            // Id 1, the toolbar right button, calls back() through the view model's
            // BaseFenbenixViewModel type.
            case 1: {
                // viewModel
                BaseFenbenixViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.back();
                }
                break;
            }
            // Id 4, mboundView16, calls sendLocationRequest on the view model.
            case 4: {
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendLocationRequest();
                }
                break;
            }
            // Id 3, contNoStore, calls onNoStoreClick.
            case 3: {
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onNoStoreClick();
                }
                break;
            }
            // Id 2, the erase button, calls onErase.
            case 2: {
                // viewModel
                com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onErase();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Built once in the constructor and attached during the invalidateAll pass, so the listener
     * objects stay the same across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Remembers the watcher now attached to the search field so the next view-model bind can
     * remove it before adding the new one.
     */
    @Nullable
    private TextWatcher mBoundTextWatcher;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastVisitedStoresItems
        flag 1 (0x2L): viewModel.showStoreSearchResults
        flag 2 (0x4L): viewModel.currentStoreItem.storeAddress
        flag 3 (0x8L): viewModel.isNoStoresFound
        flag 4 (0x10L): viewModel.nearestStoresItems
        flag 5 (0x20L): viewModel.searchStoresItems
        flag 6 (0x40L): viewModel.isNoStoreSelected
        flag 7 (0x80L): viewModel.searchAddressesViewModels
        flag 8 (0x100L): viewModel.searchQuery
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
