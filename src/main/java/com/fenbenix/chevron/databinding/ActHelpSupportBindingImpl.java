/*
 * Concrete binding that maps the inflated layout into view fields and copies view-model state into
 * them on each executeBindings pass. Changes arrive through setViewModel or the two observed
 * slots, which are the view model and its isLoggedIn flag. Each change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, then updates only the views
 * they cover. The back button and the text bound to getSubtitle send their clicks to the two
 * _internalCallback methods.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.HelpSupportViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.generated.callback.OnLongClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActHelpSupportBindingImpl extends ActHelpSupportBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Views that have ids but no bindings, each keyed to its slot (6 to 10) in the 11-entry array
     * that mapBindings fills; slots 0 to 5 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_extra_margin, 6);
        sViewsWithIds.put(R.id.tip_1, 7);
        sViewsWithIds.put(R.id.tip_2, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.tip_3, 10);
    }
    // dirty flags: 0x1L viewModel.isLoggedIn(), 0x2L viewModel, 0x4L rebind all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    public final OnClickListener mCallback9;
    public final OnLongClickListener mCallback10;

    public ActHelpSupportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActHelpSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // mapBindings has already used each bound view's tag to place that view in the array, so
        // the tags are cleared here.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnLongClickListener(this);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x4 alone satisfies every mask
                // in executeBindings, so any partial bits are redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, which is the same id that setViewModel notifies; any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((HelpSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HelpSupportViewModel ViewModel) {
        // Slot 1 watches the new view model so that its change notifications reach
        // onChangeViewModel; registering again drops the listener on the previous view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoggedIn ObservableBoolean registered in executeBindings, and
                // slot 1 is the view model from setViewModel. The boolean result says whether a
                // rebind is needed.
                return onChangeViewModelIsLoggedIn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((HelpSupportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(ObservableBoolean ViewModelIsLoggedIn, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a notification for any other property id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HelpSupportViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change reported during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsLoggedInGet = false;
        HelpSupportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean viewModelIsLoggedIn = null;

                if (viewModel != null) {
                    // read viewModel.isLoggedIn()
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // This runs again on every pass, so after the view model is swapped the old flag
                // stops triggering rebinds; a null view model or flag unregisters slot 0.
                updateRegistration(0, viewModelIsLoggedIn);

                if (viewModelIsLoggedIn != null) {
                    viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                }

                // The subtitle is read only for a view-model change or a full rebind. For example,
                // if only isLoggedIn fired, dirtyFlags is 0x1: this read, the 0x4 block and the
                // subtitle write are all skipped, and only helpText visibility is refreshed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelTitle = viewModel.getSubtitle();
                }
        }
        // One-time setup that runs only on a full rebind: it sets the click listeners and the
        // fullscreen and inset padding adapters, formats the version text from fixed arguments,
        // and hides mboundView5.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback9);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.mboundView0, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.mboundView2, true);
            java.lang.String mboundView4androidTextFenbenix = this.mboundView4.getResources().getString(R.string.help_app_version, "4.5", 2399970);

            TextViewBindingAdapter.setText(this.mboundView4, mboundView4androidTextFenbenix);
            DataBindingAdapters.setVisibilityLegacy(this.mboundView5, false);
            this.mboundView5.setOnLongClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle);
        }
        // helpText is shown only while isLoggedIn holds true; a null view model or a null flag
        // leaves the value false.
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.helpText, viewModelIsLoggedInGet);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick() {
        HelpSupportViewModel viewModel = mViewModel;
        // Consumes the long press when a view model is set and does nothing else; with no view
        // model, the event is not consumed.
        return viewModel != null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseFenbenixViewModel viewModel = mViewModel;
        // Without a view model the back-button click has no effect; otherwise it calls
        // requestReset on the view model.
        if (viewModel != null) {
            viewModel.requestReset();
        }
    }
}
