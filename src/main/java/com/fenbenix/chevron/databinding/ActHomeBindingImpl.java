/*
 * From five StateFlows reachable through HomeViewModel, this binding derives four outputs:
 * fragment-container visibility, navigation-bar visibility, the Compose view's background color
 * and the bar's bottom margin. Each flow, and the view model itself, owns one local slot (0 to 5)
 * and one low dirty bit. A change sets that bit and requests a rebind. executeBindings then takes
 * the bits, reads only the flows that the dirty bits and earlier results call for, and writes only
 * the views whose masks match. Bits above 0x40 are set only on the local copy, to record which
 * branch each derived boolean took.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.HomeViewModel;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.utils.user.LocalUserHelper;
import com.fenbenix.utils.binding.DataBindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

public class ActHomeBindingImpl extends ActHomeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /* flag mapping
        flag 0 (0x1L): viewModel.nearestStoreItemFlow
        flag 1 (0x2L): viewModel.locationAvailableFlow
        flag 2 (0x4L): viewModel.navStateFlow
        flag 3 (0x8L): viewModel.localUserHelper.userStateFlow
        flag 4 (0x10L): viewModel.localUserHelper.loggedInStateFlow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): rebind all
    flag mapping end*/
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Slot 5 watches the view model itself; registering a new one releases the listener on the
        // previous one.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so changes reported mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        boolean isHome = true;
        HomeViewModel.HomeNavState navState = null;
        int composeViewBackgroundColor;
        boolean notUserState;
        float navigationBarMargin;
        // Mask 0x7f covers all seven tracked bits. The else branch's zero defaults are never
        // written, because every output write below also needs one of these bits.
        if ((0x7fL & dirtyFlags) != 0L) {
            LocalUserHelper viewModelLocalUserHelper;
            if (viewModel != null) {
                // read viewModel.localUserHelper
                viewModelLocalUserHelper = viewModel.getLocalUserHelper();
            } else {
                viewModelLocalUserHelper = null;
            }
            // Mask 0x6f is every bit except loggedIn (0x10). User state feeds the chain that
            // decides container and bar visibility, and that chain does not depend on loggedIn.
            if ((dirtyFlags & 0x6fL) != 0L) {
                StateFlow viewModelLocalUserHelperUserStateFlow;
                if (viewModelLocalUserHelper != null) {
                    // read viewModel.localUserHelper.userStateFlow
                    viewModelLocalUserHelperUserStateFlow = viewModelLocalUserHelper.getUserStateFlow();
                } else {
                    viewModelLocalUserHelperUserStateFlow = null;
                }
                // Registering slot 3 on each such pass keeps the listener on the current helper's
                // flow; ViewDataBindingKtx collects a StateFlow only while the binding has a
                // lifecycle owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLocalUserHelperUserStateFlow);
                // safeUnbox turns a missing flow or a null value into false.
                boolean userState = ViewDataBinding.safeUnbox(viewModelLocalUserHelperUserStateFlow != null
                        ? (Boolean) viewModelLocalUserHelperUserStateFlow.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= userState ? 256L : 128L;
                }
                // The color is resolved only for user-state, view-model or full changes (0x68):
                // home_background when userState is true, home_transparent otherwise.
                composeViewBackgroundColor = (dirtyFlags & 0x68L) != 0L
                        ? ViewDataBinding.getColorFromResource(composeView, userState ? R.color.home_background : R.color.home_transparent) : 0;
                notUserState = !userState;
                // Bit 0x10000 marks userState as false, which is the only case in which the
                // location flow is read below.
                if ((dirtyFlags & 0x6fL) != 0L) {
                    if (notUserState) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                notUserState = false;
                composeViewBackgroundColor = 0;
            }
            // Mask 0x70 means loggedIn, the view model or a full rebind; only these change the
            // margin.
            long marginDirtyFlags = dirtyFlags & 0x70L;
            if (marginDirtyFlags != 0L) {
                StateFlow viewModelLocalUserHelperLoggedInStateFlow;
                if (viewModelLocalUserHelper != null) {
                    // read viewModel.localUserHelper.loggedInStateFlow
                    viewModelLocalUserHelperLoggedInStateFlow = viewModelLocalUserHelper.getLoggedInStateFlow();
                } else {
                    viewModelLocalUserHelperLoggedInStateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLocalUserHelperLoggedInStateFlow);
                boolean loggedIn = ViewDataBinding.safeUnbox(viewModelLocalUserHelperLoggedInStateFlow != null
                        ? (Boolean) viewModelLocalUserHelperLoggedInStateFlow.getValue() : null);
                if (marginDirtyFlags != 0L) {
                    dirtyFlags |= loggedIn ? 1024L : 512L;
                }
                float baseMargin = loggedIn ? navigationBar.getResources().getDimension(R.dimen.home_nav_margin_logged_in)
                        : navigationBar.getResources().getDimension(R.dimen.home_nav_margin_logged_out);
                float dimension = navigationBar.getResources().getDimension(R.dimen.home_nav_margin_logged_out);
                // The margin is the chosen base plus the bar height plus the logged-out margin.
                // For example, with a logged-in margin of 24px, a bar height of 56px and a
                // logged-out margin of 8px, a logged-in user gets 24 + 56 + 8 = 88px and a
                // logged-out user gets 8 + 56 + 8 = 72px.
                navigationBarMargin = baseMargin + (navigationBar.getResources().getDimension(R.dimen.home_nav_bar_height) + dimension);
            } else {
                navigationBarMargin = 0.0F;
            }
        } else {
            navigationBarMargin = 0.0F;
            notUserState = false;
            composeViewBackgroundColor = 0;
        }
        boolean locationAvailable;
        // The location flow is read and registered in slot 1 only when userState is false;
        // otherwise the slot's registration is left as it was.
        if ((0x10000L & dirtyFlags) != 0L) {
            StateFlow viewModelLocationAvailableFlow;
            if (viewModel != null) {
                // read viewModel.locationAvailableFlow
                viewModelLocationAvailableFlow = viewModel.getLocationAvailableFlow();
            } else {
                viewModelLocationAvailableFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLocationAvailableFlow);
            locationAvailable = ViewDataBinding.safeUnbox(viewModelLocationAvailableFlow != null
                    ? (Boolean) viewModelLocationAvailableFlow.getValue() : null);
        } else {
            locationAvailable = false;
        }
        long locationDirtyFlags = dirtyFlags & 0x6fL;
        if (locationDirtyFlags != 0L) {
            // Forces locationAvailable to false whenever userState is true, so the result is
            // !userState && the flow value; bit 0x4000 records true and 0x2000 records false.
            if (!notUserState) {
                locationAvailable = false;
            }
            if (locationDirtyFlags != 0L) {
                if (locationAvailable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            locationAvailable = false;
        }
        boolean showNavigationBar;
        boolean hasNearestStore;
        // The nearest-store flow is read and registered in slot 0 only when locationAvailable came
        // out true; hasNearestStore is then whether its value is non-null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            StateFlow viewModelNearestStoreItemFlow;
            if (viewModel != null) {
                // read viewModel.nearestStoreItemFlow
                viewModelNearestStoreItemFlow = viewModel.getNearestStoreItemFlow();
            } else {
                viewModelNearestStoreItemFlow = null;
            }
            showNavigationBar = false;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNearestStoreItemFlow);
            if ((viewModelNearestStoreItemFlow != null ? (StoreItem) viewModelNearestStoreItemFlow.getValue() : null) != null) {
                hasNearestStore = true;
            } else {
                hasNearestStore = false;
            }
        } else {
            showNavigationBar = false;
            hasNearestStore = false;
        }
        long storeDirtyFlags = dirtyFlags & 0x6fL;
        if (storeDirtyFlags != 0L) {
            // hasNearestStore becomes locationAvailable && a store present. Bit 0x1000 records
            // true and enables the nav-state read; 0x800 records false.
            if (!locationAvailable) {
                hasNearestStore = false;
            }
            if (storeDirtyFlags != 0L) {
                if (hasNearestStore) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hasNearestStore = false;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            StateFlow viewModelNavStateFlow;
            if (viewModel != null) {
                // read viewModel.navStateFlow
                viewModelNavStateFlow = viewModel.getNavStateFlow();
            } else {
                viewModelNavStateFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNavStateFlow);
            // With no nav-state flow, the comparison uses the null local navState, so isHome is
            // false; isHome is true only when the flow holds HOME.
            if ((viewModelNavStateFlow != null ? (HomeViewModel.HomeNavState) viewModelNavStateFlow.getValue() : navState)
                    != HomeViewModel.HomeNavState.HOME) {
                isHome = false;
            }
        } else {
            isHome = false;
        }
        long visibilityDirtyFlags = 0x6fL & dirtyFlags;
        // The bar is shown only when hasNearestStore and isHome both hold. For example, userState
        // false, location true, a store present and nav HOME give a visible container and bar.
        // userState true forces every step to false and hides both.
        if (visibilityDirtyFlags != 0L && hasNearestStore) {
            showNavigationBar = isHome;
        }
        // batch finished
        if ((0x6bL & dirtyFlags) != 0L) {
            // Mask 0x6b leaves out nav state (0x4) and loggedIn (0x10), since the container's
            // visibility depends only on hasNearestStore.
            DataBindingAdapters.setVisibilityLegacy(this.fragmentContainer, hasNearestStore);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.composeView, Converters.convertColorToDrawable(composeViewBackgroundColor));
        }
        if (visibilityDirtyFlags != 0L) {
            DataBindingAdapters.setVisibilityLegacy(this.navigationBar, showNavigationBar);
        }
        // When loggedIn alone changes, only the margin is refreshed: dirtyFlags of 0x10 fails the
        // 0x6b, 0x68 and 0x6f masks above.
        if ((dirtyFlags & 0x70L) != 0L) {
            DataBindingAdapters.addNavigationMarginBottom(this.navigationBar, navigationBarMargin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR because the 0x40 bit alone satisfies every
            // mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the StateFlows registered in executeBindings, and slot 5 is the view
        // model from setViewModel. Each handler sets its matching flag bit only for fieldId 0, and
        // returns false for any other id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNearestStoreItemFlow((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLocationAvailableFlow((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelNavStateFlow((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelLocalUserHelperUserStateFlow((StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelLocalUserHelperLoggedInStateFlow((StateFlow) object, fieldId);
            case 5 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNearestStoreItemFlow(StateFlow ViewModelNearestStoreItemFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelLocationAvailableFlow(StateFlow ViewModelLocationAvailableFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelNavStateFlow(StateFlow ViewModelNavStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelLocalUserHelperUserStateFlow(StateFlow ViewModelLocalUserHelperUserStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelLocalUserHelperLoggedInStateFlow(StateFlow ViewModelLocalUserHelperLoggedInStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the id that setViewModel notifies, is handled; any other id returns
        // false.
        if (8 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes the views directly rather than mapping them from the root, and neither clears tags nor
     * invalidates. Because mDirtyFlags starts at 0, no pass is pending until setViewModel,
     * invalidateAll or an observed flow sets a bit.
     */
    public ActHomeBindingImpl(Object bindingComponent, View root, FragmentContainerView fragmentContainer,
            ComposeView composeView, View navigationBar) {
        super(bindingComponent, root, fragmentContainer, composeView, navigationBar);
    }
}
