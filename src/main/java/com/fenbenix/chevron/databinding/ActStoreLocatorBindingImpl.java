/*
 * Binds the store locator screen's views to a StoreLocatorViewModel. It registers the model's
 * observable fields and records each change as one bit in mDirtyFlags. executeBindings then
 * recomputes only the visibilities, texts, adapters and bottom-sheet state that depend on those
 * bits. onFieldChange, setViewModel and invalidateAll set the bits and request a rebind, and four
 * inverse listeners copy user changes to the sheet, search text, pager position and focus back
 * into the model. One-time view setup runs only on the full-rebind bit 0x800, and the included
 * progress bar binding shares the lifecycle owner, view model and pending state.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.fenbenix.chevron.feature.storelocator.AddressItem;
import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnEditorActionListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;
import com.fenbenix.common.view.common.ViewPagerTouchThrough;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements both callback listener interfaces so that the click and editor-action objects built
 * in the constructor can call back into _internalCallbackOnClick and
 * _internalCallbackOnEditorAction on this instance.
 */
public class ActStoreLocatorBindingImpl extends ActStoreLocatorBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    /**
     * Describes the single included layout: the root view (slot 0) includes v_common_progress_bar,
     * and that inner binding is stored in slot 18 of the 22-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 19 to 21, so mapBindings can
     * still place those views in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"v_common_progress_bar"},
            new int[] {18},
            new int[] {com.fenbenix.chevron.R.layout.v_common_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.emptyText, 19);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.goToMaps, 20);
        sViewsWithIds.put(com.fenbenix.chevron.R.id.iconViewMaps, 21);
    }
    public final ConstraintLayout rootLayout;
    public final VCommonProgressBarBinding progressBarBinding;
    public final View filterIndicator;
    public final TextView noStoresText;
    public final TextView noSuggestionsText;
    public final FrameLayout topContainer;
    public final ImageView searchEndIcon;
    /**
     * Click callback with source id 1; only the back button uses it, so _internalCallbackOnClick
     * has no need to look at the id.
     */
    public final OnClickListener onClickCallback;
    /**
     * Editor-action callback with source id 2, installed on searchInput during the full-rebind
     * setup.
     */
    public final OnEditorActionListener onEditorActionCallback;

    /**
     * mapBindings walks the inflated view tree and fills a 22-element array indexed by the slots
     * from the layout tags, sIncludes and sViewsWithIds; the private constructor then casts each
     * slot to its view type.
     */
    public ActStoreLocatorBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }
    private ActStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must line up with the base constructor's parameter order; a wrong
        // index would either fail the cast or bind the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[8]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[21]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (View) bindings[5]
            , (View) bindings[12]
            , (ViewPagerTouchThrough) bindings[1]
            );
        // Clearing each tag removes the binding marker mapBindings used to locate the view, so the
        // view's tag is free after construction.
        this.bottomSheetContainer.setTag(null);
        this.searchInput.setTag(null);
        this.noStoresLayout.setTag(null);
        this.backButton.setTag(null);
        this.topActionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarBinding = (VCommonProgressBarBinding) bindings[18];
        // setContainedBinding attaches the progress bar binding as a child, which lets this
        // binding reach it for lifecycle, invalidation and pending-binding checks.
        setContainedBinding(this.progressBarBinding);
        this.filterIndicator = (View) bindings[10];
        this.filterIndicator.setTag(null);
        this.noStoresText = (TextView) bindings[16];
        this.noStoresText.setTag(null);
        this.noSuggestionsText = (TextView) bindings[17];
        this.noSuggestionsText.setTag(null);
        this.topContainer = (FrameLayout) bindings[6];
        this.topContainer.setTag(null);
        this.searchEndIcon = (ImageView) bindings[9];
        this.searchEndIcon.setTag(null);
        this.suggestionsList.setTag(null);
        this.storesList.setTag(null);
        this.suggestionsTitle.setTag(null);
        this.suggestionsListTitle.setTag(null);
        this.dimBackground.setTag(null);
        this.suggestionsFooter.setTag(null);
        this.storesPager.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings, which runs
        // the 0x800 setup block, finds them non-null.
        onClickCallback = new OnClickListener(this, 1);
        onEditorActionCallback = new OnEditorActionListener(this, 2);
        // Replaces the all-ones initial dirty value with just 0x800 and schedules the first full
        // bind, together with the included binding's.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStoreItems((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestions((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelSearchFocused((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoadingSuggestions((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedPosition((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSheetState((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHasSuggestions((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSearchQuery((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModel((StoreLocatorViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelMapVisible((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern. Only fieldId 0, the whole-object change, sets the slot's
     * bit (slot n sets 1 << n, here 0x1) under the lock shared with executeBindings. It then
     * returns true so a rebind is requested; any other property id returns false.
     */
    private boolean onChangeViewModelFilterCount(ObservableInt ViewModelFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the masks 0xa02 (store adapters and pager), 0xe02 and 0xe12
     * (no-stores views) and 0xf16 include.
     */
    private boolean onChangeViewModelStoreItems(ObservableArrayList ViewModelStoreItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, included by 0xa04, 0xad4, 0xb04 and 0xf14, so a suggestions change touches
     * the adapter, footer, end icon and no-suggestions text.
     */
    private boolean onChangeViewModelSuggestions(ObservableArrayList ViewModelSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches only mask 0xa08, which drives the focus state of searchInput.
     */
    private boolean onChangeViewModelSearchFocused(ObservableBoolean ViewModelSearchFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds the masks for both lists, the list title, the suggestions title and footer, and
     * the no-stores and no-suggestions texts.
     */
    private boolean onChangeViewModelIsLoadingSuggestions(ObservableBoolean ViewModelIsLoadingSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches only 0xa20, which moves the pager to the selected position.
     */
    private boolean onChangeViewModelSelectedPosition(ObservableInt ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 updates the bottom sheet itself and every visibility that also needs sheetNotCollapsed,
     * such as the two lists and the suggestions title.
     */
    private boolean onChangeViewModelSheetState(ObservableInt ViewModelSheetState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 feeds only the suggestions title and footer masks, 0xad0 and 0xad4.
     */
    private boolean onChangeViewModelHasSuggestions(ObservableBoolean ViewModelHasSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 feeds the searchInput text (0xb00), the end icon (0xb04) and the no-suggestions text
     * (0xf14).
     */
    private boolean onChangeViewModelSearchQuery(ObservableField ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is part of every mask in executeBindings, so a change reported for the view model
     * object itself re-reads all of its fields.
     */
    private boolean onChangeViewModel(StoreLocatorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is a StateFlow registered through updateStateFlowRegistration; its bit 0x400 reaches
     * only the masks that read mapHidden: 0xf16, 0xe02, 0xe12 and 0xf14.
     */
    private boolean onChangeViewModelMapVisible(MutableStateFlow ViewModelMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the same lock the change handlers use means a change
            // arriving mid-bind sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreLocatorViewModel viewModel = mViewModel;
        // The bottom_sheet id is needed only by useAsBackgroundForBottomSheet, which runs in the
        // block guarded by the same 0x800 bit; otherwise the 0 is not read.
        int sheetBackgroundId = (dirtyFlags & 0x800L) != 0L ? com.fenbenix.chevron.R.id.bottom_sheet : 0;
        boolean hasFilters;
        boolean storeItemsEmpty;
        boolean searchFocused;
        boolean loadingSuggestions;
        boolean notLoadingSuggestions;
        boolean hasSuggestions;
        boolean hasSearchQuery;
        boolean mapHidden;
        boolean noSuggestions;
        ObservableBoolean viewModelIsLoadingSuggestions;
        ObservableField viewModelSearchQuery;
        String searchQuery;
        int selectedPosition;
        boolean hasStoreItems;
        ObservableInt viewModelSheetState;
        int sheetState;
        ObservableArrayList viewModelSuggestions;
        ObservableArrayList viewModelStoreItems;
        // 0xfff covers bits 0 to 11, the eleven field slots plus the full-rebind bit; with none of
        // them set, the else branch gives every local a neutral default.
        if ((0xfffL & dirtyFlags) != 0L) {
            // 0xa01 is 0x800 | 0x200 | 0x1: a full rebind, a new view model, or a filterCount
            // change. For example, filterCount 3 gives hasFilters true, while 0 or a null field
            // gives false.
            if ((dirtyFlags & 0xa01L) != 0L) {
                ObservableInt viewModelFilterCount;
                if (viewModel != null) {
                    viewModelFilterCount = viewModel.filterCount;
                } else {
                    viewModelFilterCount = null;
                }
                // updateRegistration moves the listener in slot 0 to the current field object,
                // dropping any earlier one, so later changes arrive in onFieldChange as slot 0.
                updateRegistration(0, viewModelFilterCount);
                if (viewModelFilterCount != null && viewModelFilterCount.get() > 0) {
                    hasFilters = true;
                } else {
                    hasFilters = false;
                }
            } else {
                hasFilters = false;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                if (viewModel != null) {
                    viewModelStoreItems = viewModel.storeItems;
                } else {
                    viewModelStoreItems = null;
                }
                updateRegistration(1, viewModelStoreItems);
                // A null list leaves storeItemsEmpty false, so hasStoreItems comes out true; only
                // a non-null empty list gives false.
                if (viewModelStoreItems != null) {
                    storeItemsEmpty = viewModelStoreItems.isEmpty();
                } else {
                    storeItemsEmpty = false;
                }
                hasStoreItems = !storeItemsEmpty;
            } else {
                viewModelStoreItems = null;
                storeItemsEmpty = false;
                hasStoreItems = false;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                if (viewModel != null) {
                    viewModelSuggestions = viewModel.suggestions;
                } else {
                    viewModelSuggestions = null;
                }
                updateRegistration(2, viewModelSuggestions);
            } else {
                viewModelSuggestions = null;
            }
            if ((dirtyFlags & 0xa08L) != 0L) {
                ObservableBoolean viewModelSearchFocused;
                if (viewModel != null) {
                    viewModelSearchFocused = viewModel.searchFocused;
                } else {
                    viewModelSearchFocused = null;
                }
                updateRegistration(3, viewModelSearchFocused);
                if (viewModelSearchFocused != null) {
                    searchFocused = viewModelSearchFocused.get();
                } else {
                    searchFocused = false;
                }
            } else {
                searchFocused = false;
            }
            // 0xa50 adds the sheetState bit 0x40 because the list visibilities computed from
            // loadingSuggestions also need sheetNotCollapsed.
            long loadingMask = dirtyFlags & 0xa50L;
            if (loadingMask != 0L) {
                if (viewModel != null) {
                    viewModelIsLoadingSuggestions = viewModel.isLoadingSuggestions;
                } else {
                    viewModelIsLoadingSuggestions = null;
                }
                updateRegistration(4, viewModelIsLoadingSuggestions);
                if (viewModelIsLoadingSuggestions != null) {
                    loadingSuggestions = viewModelIsLoadingSuggestions.get();
                } else {
                    loadingSuggestions = false;
                }
                if (loadingMask != 0L) {
                    if (loadingSuggestions) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                notLoadingSuggestions = !loadingSuggestions;
                // The not-loading branch sets 0x8000000000, which the later 0x8080000000 check
                // uses to read the sheet state for storesList.
                if ((dirtyFlags & 0xa50L) != 0L) {
                    if (notLoadingSuggestions) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                viewModelIsLoadingSuggestions = null;
                notLoadingSuggestions = false;
                loadingSuggestions = false;
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                ObservableInt viewModelSelectedPosition;
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.selectedPosition;
                } else {
                    viewModelSelectedPosition = null;
                }
                updateRegistration(5, viewModelSelectedPosition);
                if (viewModelSelectedPosition != null) {
                    selectedPosition = viewModelSelectedPosition.get();
                } else {
                    selectedPosition = 0;
                }
            } else {
                selectedPosition = 0;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                if (viewModel != null) {
                    viewModelSheetState = viewModel.sheetState;
                } else {
                    viewModelSheetState = null;
                }
                updateRegistration(6, viewModelSheetState);
                if (viewModelSheetState != null) {
                    sheetState = viewModelSheetState.get();
                } else {
                    sheetState = 0;
                }
            } else {
                viewModelSheetState = null;
                sheetState = 0;
            }
            // 0xad4 groups what the suggestions title and footer depend on. hasSuggestions false
            // marks 0x80000, and only that branch later reads the suggestions list.
            if ((dirtyFlags & 0xad4L) != 0L) {
                ObservableBoolean viewModelHasSuggestions;
                if (viewModel != null) {
                    viewModelHasSuggestions = viewModel.hasSuggestions;
                } else {
                    viewModelHasSuggestions = null;
                }
                updateRegistration(7, viewModelHasSuggestions);
                if (viewModelHasSuggestions != null) {
                    hasSuggestions = viewModelHasSuggestions.get();
                } else {
                    hasSuggestions = false;
                }
                if ((dirtyFlags & 0xad0L) != 0L) {
                    // 137438953472 is 0x2000000000, the true branch, which the later 0x2000820000
                    // check uses to read isLoadingSuggestions for the title; 68719476736 is
                    // 0x1000000000.
                    dirtyFlags |= hasSuggestions ? 137438953472L : 68719476736L;
                }
                noSuggestions = !hasSuggestions;
                if ((dirtyFlags & 0xad4L) != 0L) {
                    if (noSuggestions) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasSuggestions = false;
                noSuggestions = false;
            }
            // 0xb04 includes the suggestions bit because, with an empty query, the end icon falls
            // back to whether suggestions exist.
            long searchQueryMask = dirtyFlags & 0xb04L;
            if (searchQueryMask != 0L) {
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                updateRegistration(8, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    searchQuery = (String) viewModelSearchQuery.get();
                } else {
                    searchQuery = null;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a null field and a
                // cleared query both give hasSearchQuery false.
                hasSearchQuery = !TextUtils.isEmpty(searchQuery);
                if (searchQueryMask != 0L) {
                    if (hasSearchQuery) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                viewModelSearchQuery = null;
                searchQuery = null;
                hasSearchQuery = false;
            }
            // 0xf16 groups everything that reads mapHidden: the no-stores layout, the no-stores
            // text and the no-suggestions text.
            if ((dirtyFlags & 0xf16L) != 0L) {
                MutableStateFlow viewModelMapVisible;
                if (viewModel != null) {
                    viewModelMapVisible = viewModel.mapVisible;
                } else {
                    viewModelMapVisible = null;
                }
                // Collecting a StateFlow needs the lifecycle owner passed through
                // setLifecycleOwner; the registration lives in slot 10 alongside the observable
                // fields.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelMapVisible);
                // safeUnbox turns a null flow or null value into false, so a missing mapVisible
                // counts as hidden; a value of true gives mapHidden false.
                mapHidden = !ViewDataBinding.safeUnbox(viewModelMapVisible != null ? (Boolean) viewModelMapVisible.getValue() : null);
                if ((dirtyFlags & 0xe02L) != 0L) {
                    if (mapHidden) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xe12L) != 0L) {
                    if (mapHidden) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xf14L) != 0L) {
                    // 8388608 is 0x800000 and 4194304 is 0x400000; they record the mapHidden
                    // branch taken for the no-suggestions text.
                    dirtyFlags |= mapHidden ? 8388608L : 4194304L;
                }
            } else {
                mapHidden = false;
            }
        } else {
            // None of the watched low bits is set, so every view update below is skipped too,
            // since each update mask tests only those bits; only the progress bar's own bind still
            // runs.
            mapHidden = false;
            noSuggestions = false;
            selectedPosition = 0;
            hasStoreItems = false;
            viewModelStoreItems = null;
            hasFilters = false;
            viewModelIsLoadingSuggestions = null;
            searchFocused = false;
            viewModelSheetState = null;
            viewModelSuggestions = null;
            notLoadingSuggestions = false;
            searchQuery = null;
            storeItemsEmpty = false;
            loadingSuggestions = false;
            sheetState = 0;
            hasSuggestions = false;
            hasSearchQuery = false;
            viewModelSearchQuery = null;
        }
        // The bits above 0x800 mark which branch values of the conditional expressions still have to be read.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                viewModelStoreItems = viewModel.storeItems;
            }
            updateRegistration(1, viewModelStoreItems);
            if (viewModelStoreItems != null) {
                storeItemsEmpty = viewModelStoreItems.isEmpty();
            }
        }
        boolean hasSuggestionItems;
        boolean suggestionsEmpty;
        // Only the noSuggestions branch reads the suggestions list. For example, hasSuggestions
        // false with two suggestions gives hasSuggestionItems true.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                viewModelSuggestions = viewModel.suggestions;
            }
            updateRegistration(2, viewModelSuggestions);
            if (viewModelSuggestions != null) {
                suggestionsEmpty = viewModelSuggestions.isEmpty();
            } else {
                suggestionsEmpty = false;
            }
            hasSuggestionItems = !suggestionsEmpty;
        } else {
            suggestionsEmpty = false;
            hasSuggestionItems = false;
        }
        // 0x2000820000 combines the three branches that need loadingSuggestions: hasSuggestions
        // true for the title (0x2000000000), mapHidden for the no-suggestions text (0x800000), and
        // mapHidden for the no-stores text (0x20000).
        if ((dirtyFlags & 0x2000820000L) != 0L) {
            if (viewModel != null) {
                viewModelIsLoadingSuggestions = viewModel.isLoadingSuggestions;
            }
            updateRegistration(4, viewModelIsLoadingSuggestions);
            if (viewModelIsLoadingSuggestions != null) {
                loadingSuggestions = viewModelIsLoadingSuggestions.get();
            }
            if ((dirtyFlags & 0xa50L) != 0L) {
                if (loadingSuggestions) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                notLoadingSuggestions = !loadingSuggestions;
                if ((dirtyFlags & 0xa50L) != 0L) {
                    if (notLoadingSuggestions) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // The no-stores layout shows only when the map is hidden and the store list is empty;
        // mapVisible false with zero stores gives true.
        boolean mapHiddenAndStoresEmpty = (dirtyFlags & 0xe02L) != 0L && mapHidden ? storeItemsEmpty : false;
        long noStoresMask = dirtyFlags & 0xe12L;
        boolean mapHiddenAndNotLoading;
        // mapHiddenAndNotLoading means mapHidden and not loadingSuggestions; its branch bits
        // 0x8000000 and 0x4000000 decide whether storeItemsEmpty is read again below.
        if (noStoresMask != 0L) {
            if (mapHidden) {
                mapHiddenAndNotLoading = notLoadingSuggestions;
            } else {
                mapHiddenAndNotLoading = false;
            }
            if (noStoresMask != 0L) {
                if (mapHiddenAndNotLoading) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            mapHiddenAndNotLoading = false;
        }
        long suggestionItemsMask = dirtyFlags & 0xad4L;
        boolean noSuggestionsAndHasItems;
        // noSuggestionsAndHasItems means hasSuggestions is false but the list is non-empty; its
        // true bit 0x200000000 triggers the later read of isLoadingSuggestions for the footer.
        if (suggestionItemsMask != 0L) {
            if (noSuggestions) {
                noSuggestionsAndHasItems = hasSuggestionItems;
            } else {
                noSuggestionsAndHasItems = false;
            }
            if (suggestionItemsMask != 0L) {
                if (noSuggestionsAndHasItems) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            noSuggestionsAndHasItems = false;
        }
        long mapHiddenLoadingMask = dirtyFlags & 0xf14L;
        boolean mapHiddenAndLoading;
        // mapHiddenAndLoading drives the no-suggestions text; its true branch, bit 0x2000, causes
        // the search query to be read below.
        if (mapHiddenLoadingMask != 0L) {
            if (mapHidden) {
                mapHiddenAndLoading = loadingSuggestions;
            } else {
                mapHiddenAndLoading = false;
            }
            if (mapHiddenLoadingMask != 0L) {
                if (mapHiddenAndLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            mapHiddenAndLoading = false;
        }
        long suggestionsTitleMask = dirtyFlags & 0xad0L;
        boolean hasSuggestionsAndLoading;
        if (suggestionsTitleMask != 0L) {
            if (hasSuggestions) {
                hasSuggestionsAndLoading = loadingSuggestions;
            } else {
                hasSuggestionsAndLoading = false;
            }
            if (suggestionsTitleMask != 0L) {
                // 2147483648 is 0x80000000, meaning hasSuggestions and loading, so the title also
                // needs the sheet state; 1073741824 is 0x40000000.
                dirtyFlags |= hasSuggestionsAndLoading ? 2147483648L : 1073741824L;
            }
        } else {
            hasSuggestionsAndLoading = false;
        }
        // 0x8000000 means the no-stores text condition reached its last term, so storeItemsEmpty
        // is refreshed here.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                viewModelStoreItems = viewModel.storeItems;
            }
            updateRegistration(1, viewModelStoreItems);
            if (viewModelStoreItems != null) {
                storeItemsEmpty = viewModelStoreItems.isEmpty();
            }
        }
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsLoadingSuggestions = viewModel.isLoadingSuggestions;
            }
            updateRegistration(4, viewModelIsLoadingSuggestions);
            if (viewModelIsLoadingSuggestions != null) {
                loadingSuggestions = viewModelIsLoadingSuggestions.get();
            }
            if ((dirtyFlags & 0xa50L) != 0L) {
                if (loadingSuggestions) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean sheetNotCollapsed;
        // Bit 0x8000000000 (not loading) or 0x80000000 (has suggestions and loading) means a later
        // condition needs the sheet state. Any state other than STATE_COLLAPSED counts as "not collapsed".
        if ((0x8080000000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelSheetState = viewModel.sheetState;
            }
            updateRegistration(6, viewModelSheetState);
            if (viewModelSheetState != null) {
                sheetState = viewModelSheetState.get();
            }
            if (sheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                sheetNotCollapsed = true;
            } else {
                sheetNotCollapsed = false;
            }
        } else {
            sheetNotCollapsed = false;
        }
        // 0x2000 means the map is hidden while loading, so the no-suggestions text also needs the
        // current query.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (viewModel != null) {
                viewModelSearchQuery = viewModel.searchQuery;
            }
            updateRegistration(8, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                searchQuery = (String) viewModelSearchQuery.get();
            }
            hasSearchQuery = !TextUtils.isEmpty(searchQuery);
            if ((dirtyFlags & 0xb04L) != 0L) {
                if (hasSearchQuery) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        long noSuggestionsMask = dirtyFlags & 0xf14L;
        boolean mapHiddenLoadingWithQuery;
        // Extends the chain to mapHidden, loading and a non-empty query; 536870912 is 0x20000000,
        // the true branch whose later check reads whether suggestions are empty.
        if (noSuggestionsMask != 0L) {
            if (mapHiddenAndLoading) {
                mapHiddenLoadingWithQuery = hasSearchQuery;
            } else {
                mapHiddenLoadingWithQuery = false;
            }
            if (noSuggestionsMask != 0L) {
                dirtyFlags |= mapHiddenLoadingWithQuery ? 536870912L : 268435456L;
            }
        } else {
            mapHiddenLoadingWithQuery = false;
        }
        // The no-stores text needs a hidden map, loading false and no stores. For example,
        // mapVisible false, isLoadingSuggestions false and an empty storeItems give true, and
        // flipping any one gives false.
        boolean noStoresTextVisible = (dirtyFlags & 0xe12L) != 0L ? !mapHiddenAndNotLoading ? false : storeItemsEmpty : false;
        boolean suggestionsTitleVisible;
        if ((dirtyFlags & 0xad0L) != 0L) {
            // The suggestions title shows only when hasSuggestions, loadingSuggestions and a
            // non-collapsed sheet all hold.
            suggestionsTitleVisible = hasSuggestionsAndLoading ? sheetNotCollapsed : false;
        } else {
            suggestionsTitleVisible = false;
        }
        long footerMask = dirtyFlags & 0xad4L;
        boolean suggestionItemsWhileLoading;
        // suggestionItemsWhileLoading means hasSuggestions false, a non-empty suggestions list and
        // loading true; 34359738368 is 0x800000000, whose branch reads the sheet state for the
        // footer.
        if (footerMask != 0L) {
            if (noSuggestionsAndHasItems) {
                suggestionItemsWhileLoading = loadingSuggestions;
            } else {
                suggestionItemsWhileLoading = false;
            }
            if (footerMask != 0L) {
                dirtyFlags |= suggestionItemsWhileLoading ? 34359738368L : 17179869184L;
            }
        } else {
            suggestionItemsWhileLoading = false;
        }
        long listsMask = dirtyFlags & 0xa50L;
        boolean storesListVisible;
        // The stores list needs loading false and a non-collapsed sheet, and the suggestions list
        // below needs loading true, so they swap as isLoadingSuggestions flips and both hide while
        // the sheet is collapsed.
        if (listsMask != 0L && notLoadingSuggestions) {
            storesListVisible = sheetNotCollapsed;
        } else {
            storesListVisible = false;
        }
        // 0x21000000 is the true branch of the no-suggestions query check (0x20000000) or an empty
        // query (0x1000000); both need suggestions emptiness, but only the empty-query case feeds
        // hasSuggestionItems for the end icon.
        if ((dirtyFlags & 0x21000000L) != 0L) {
            if (viewModel != null) {
                viewModelSuggestions = viewModel.suggestions;
            }
            updateRegistration(2, viewModelSuggestions);
            if (viewModelSuggestions != null) {
                suggestionsEmpty = viewModelSuggestions.isEmpty();
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                hasSuggestionItems = !suggestionsEmpty;
            }
        }
        // 0x200000 (loading true) and 0x800000000 (footer true) both need sheetNotCollapsed; a
        // null sheetState field keeps the earlier value, which is 0 if it was never read.
        if ((dirtyFlags & 0x800200000L) != 0L) {
            if (viewModel != null) {
                viewModelSheetState = viewModel.sheetState;
            }
            updateRegistration(6, viewModelSheetState);
            sheetState = viewModelSheetState != null ? viewModelSheetState.get() : sheetState;
            sheetNotCollapsed = sheetState != BottomSheetBehavior.STATE_COLLAPSED;
        }
        boolean suggestionsListVisible;
        if (listsMask != 0L && loadingSuggestions) {
            suggestionsListVisible = sheetNotCollapsed;
        } else {
            suggestionsListVisible = false;
        }
        long searchEndIconMask = dirtyFlags & 0xb04L;
        boolean searchEndIconVisible;
        if (searchEndIconMask != 0L) {
            // The end icon shows with a non-empty query, or with an empty query when suggestions
            // exist. For example, query "" with three suggestions gives true, and "" with none
            // gives false.
            searchEndIconVisible = hasSearchQuery ? true : hasSuggestionItems;
        } else {
            searchEndIconVisible = false;
        }
        long noSuggestionsTextMask = dirtyFlags & 0xf14L;
        // The no-suggestions text needs a hidden map, loading true, a non-empty query and an empty
        // suggestions list.
        boolean noSuggestionsTextVisible = noSuggestionsTextMask != 0L ? !mapHiddenLoadingWithQuery ? false : suggestionsEmpty : false;
        long suggestionsFooterMask = dirtyFlags & 0xad4L;
        boolean suggestionsFooterVisible;
        if (suggestionsFooterMask != 0L) {
            suggestionsFooterVisible = !suggestionItemsWhileLoading ? false : sheetNotCollapsed;
        } else {
            suggestionsFooterVisible = false;
        }
        // Pushes the model's sheet state to the view; sheetStateInverseListener copies the user's
        // drags back into the same field.
        if ((dirtyFlags & 0xa40L) != 0L) {
            DataBindingAdapters.setBottomSheetState(this.bottomSheetContainer, sheetState);
        }
        // One-time setup on each full rebind: inverse listeners, click and editor callbacks,
        // status bar margins and paddings, inset paddings and the dim background tied to the
        // bottom sheet. A view-model-only change (0x200) does not repeat it.
        if ((dirtyFlags & 0x800L) != 0L) {
            DataBindingAdapters.setBottomSheetStateListener(this.bottomSheetContainer, sheetStateInverseListener);
            DataBindingAdapters.setFocusListener(this.searchInput, searchFocusInverseListener);
            this.searchInput.setOnEditorActionListener(onEditorActionCallback);
            // With no before, on or after text callbacks, the installed watcher's only job is to
            // call searchTextInverseListener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextInverseListener);
            this.backButton.setOnClickListener(onClickCallback);
            View backButton = this.backButton;
            DataBindingAdapters.addStatusBarMarginTop(backButton, backButton.getResources().getDimension(com.fenbenix.chevron.R.dimen.store_locator_top_margin));
            View topActionView = this.topActionView;
            DataBindingAdapters.addStatusBarMarginTop(topActionView, topActionView.getResources().getDimension(com.fenbenix.chevron.R.dimen.store_locator_top_margin));
            DataBindingAdapters.layoutFullscreen(this.rootLayout, true);
            DataBindingAdapters.setBottomPaddingToMatchInset(this.noStoresText, true);
            DataBindingAdapters.setBottomPaddingToMatchInset(this.noSuggestionsText, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.topContainer, true);
            DataBindingAdapters.setBottomPaddingToMatchInset(this.suggestionsList, true);
            DataBindingAdapters.setBottomPaddingToMatchInset(this.storesList, true);
            DataBindingAdapters.useAsBackgroundForBottomSheet(this.dimBackground, sheetBackgroundId);
            DataBindingAdapters.setViewPagerPositionListener(this.storesPager, pagerPositionInverseListener);
        }
        // 0xb00 means a full rebind, a new view model or a query change;
        // TextViewBindingAdapter.setText leaves identical text alone, so echoing the user's own
        // typing back does not rewrite it.
        if ((0xb00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, searchQuery);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            DataBindingAdapters.focus(this.searchInput, searchFocused);
        }
        if ((dirtyFlags & 0xe02L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.noStoresLayout, mapHiddenAndStoresEmpty);
        }
        // The included progress bar receives the same view model whenever it is set or on a full
        // rebind.
        if ((0xa00L & dirtyFlags) != 0L) {
            this.progressBarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.filterIndicator, hasFilters);
        }
        if ((dirtyFlags & 0xe12L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.noStoresText, noStoresTextVisible);
        }
        if (noSuggestionsTextMask != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.noSuggestionsText, noSuggestionsTextVisible);
        }
        if (searchEndIconMask != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.searchEndIcon, searchEndIconVisible);
        }
        if (listsMask != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.suggestionsList, suggestionsListVisible);
            DataBindingAdapters.setVisibilityLegacy(this.storesList, storesListVisible);
            DataBindingAdapters.setVisibilityLegacy(this.suggestionsListTitle, suggestionsListVisible);
        }
        if ((dirtyFlags & 0xa04L) != 0L) {
            // Each adapter is rebound with its item layout only when its list bit, the view model
            // or the full-rebind bit is set.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.suggestionsList, viewModelSuggestions, com.fenbenix.chevron.R.layout.v_address_item);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            // The same storeItems list backs both the vertical stores list and the horizontal
            // pager, and the pager is shown only when hasStoreItems is true.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.storesList, viewModelStoreItems, com.fenbenix.chevron.R.layout.v_store_item);
            DataBindingAdapters.setVisibilityLegacy(this.storesPager, hasStoreItems);
            DataBindingAdapters.setViewPagerAdapter(this.storesPager, viewModelStoreItems, com.fenbenix.chevron.R.layout.v_store_locator_item_horizontal);
        }
        if ((dirtyFlags & 0xad0L) != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.suggestionsTitle, suggestionsTitleVisible);
        }
        if (suggestionsFooterMask != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.suggestionsFooter, suggestionsFooterVisible);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            // Applies selectedPosition to the pager; pagerPositionInverseListener writes the
            // user's swipes back to that field.
            DataBindingAdapters.bindCurrentPosition(this.storesPager, selectedPosition, null);
        }
        // Lets the included progress bar binding run its own pending updates after this binding's
        // views are set.
        ViewDataBinding.executeBindingsOn(progressBarBinding);
    }

    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId) {
        // The keyboard action picks the first suggestion, if there is one, and selects its
        // address. It returns true whenever a view model is set, even with an empty list, and
        // false otherwise.
        StoreLocatorViewModel viewModel = mViewModel;
        boolean viewModelNotNull;
        if (viewModel != null) {
            // firstOrNull gives null for an empty list, so with no suggestions nothing is
            // selected.
            AddressItem firstSuggestion = CollectionsKt.firstOrNull(viewModel.suggestions);
            if (firstSuggestion != null) {
                viewModel.selectSuggestion(firstSuggestion.address);
            }
            viewModelNotNull = true;
        } else {
            viewModelNotNull = false;
        }
        return viewModelNotNull;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The back click asks the base view model type for a reset (the screen's back). It does
        // nothing when no view model is set.
        BaseFenbenixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.requestReset();
        }
    }

    /**
     * Each inverse listener runs when its view reports a user change and copies the view's value
     * into the matching model field; with no view model or a null field, the value is dropped.
     */
    public final InverseBindingListener sheetStateInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int bottomSheetState = DataBindingAdapters.getBottomSheetState(bottomSheetContainer);
            StoreLocatorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelSheetState = viewModel.sheetState;
                if (viewModelSheetState != null) {
                    // ObservableInt.set notifies only when the value changes, so the resulting
                    // rebind pushes back the state the view already has rather than starting a
                    // loop.
                    viewModelSheetState.set(bottomSheetState);
                }
            }
        }
    };
    public final InverseBindingListener searchTextInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString reads the field's current text as a String, which becomes the new
            // searchQuery and drives the 0x100 updates.
            String text = TextViewBindingAdapter.getTextString(searchInput);
            StoreLocatorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelSearchQuery = viewModel.searchQuery;
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.set(text);
                }
            }
        }
    };
    public final InverseBindingListener pagerPositionInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The pager's current page becomes selectedPosition, which bindCurrentPosition applies
            // back on the 0xa20 branch.
            int position = DataBindingAdapters.getViewPagerPosition(storesPager);
            StoreLocatorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelSelectedPosition = viewModel.selectedPosition;
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPosition.set(position);
                }
            }
        }
    };
    public final InverseBindingListener searchFocusInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The current focus of searchInput is stored in searchFocused, which the focus adapter
            // applies back on the 0xa08 branch.
            boolean hasFocus = DataBindingAdapters.hasFocus(searchInput);
            StoreLocatorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelSearchFocused = viewModel.searchFocused;
                if (viewModelSearchFocused != null) {
                    viewModelSearchFocused.set(hasFocus);
                }
            }
        }
    };
    // bits 0-10 mark changed observed fields, 0x800 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setViewModel(StoreLocatorViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed to the included binding so both follow the same
        // lifecycle; collecting the mapVisible flow in slot 10 relies on it.
        super.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        progressBarBinding.invalidateAll();
        requestRebind();
    }

}
