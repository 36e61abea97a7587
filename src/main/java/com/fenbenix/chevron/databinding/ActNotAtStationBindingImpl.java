/*
 * Binds the not-at-station screen to a NotAtStationViewModel, including a nested store-item
 * binding. The constructor maps the layout's views into slots, hooks up one click callback and
 * queues a full first bind. Setters and observed changes set bits in mDirtyFlags under the
 * instance lock. executeBindings takes those bits, reads the view model's getters and pushes
 * titles, texts, visibility and margins into the views. One-time window and layout setup runs only
 * on a full bind. Clicking the icon asks the view model to reset.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.feature.home.NotAtStationViewModel;
import com.fenbenix.chevron.feature.storelocator.StoreItem;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActNotAtStationBindingImpl extends ActNotAtStationBinding implements OnClickListener.Listener {

    /**
     * Sized for 11 binding slots: the root (slot 0) includes the v_store_item layout, and that
     * layout's binding lands in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 10 is separator_view, which is found by its id and passed to the superclass as a plain
     * View.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"v_store_item"},
            new int[] {9},
            new int[] {com.fenbenix.chevron.R.layout.v_store_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbenix.chevron.R.id.separator_view, 10);
    }
    /**
     * Bits: 0x1 means the store-item include changed, 0x2 means the view model changed, and 0x4
     * means a full rebind. The field starts at -1L, and the constructor's invalidateAll call
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    public ActNotAtStationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills an 11-element array; its indexes must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActNotAtStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FragmentContainerView) bindings[6]
            , (View) bindings[10]
            , (VStoreItemBinding) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included store-item binding to this binding as its container.
        setContainedBinding(this.storeItem);
        this.bodyText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind, so no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits collapse into one full 0x4 pass,
        // which re-reads every view-model value anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        storeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (storeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 (the view model) is accepted; any other id returns false so the
            // caller can tell it was ignored.
            if (8 == variableId) {
                setViewModel((NotAtStationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(NotAtStationViewModel ViewModel) {
        // Observes the view model as local field 1, so its change notifications reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reuses variable id 8, the same id setVariable matches.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner to react to lifecycle-aware data.
        storeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the store-item include and 1 is the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreItem((VStoreItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((NotAtStationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreItem(VStoreItemBinding StoreItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a single-property
        // notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotAtStationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes the flags and zeroes them under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelIsActiveLargePaddingBottomViewActionButtonAndroidDimenDesignDefaultMarginFloatViewActionButtonAndroidDimenDesignDefaultMarginFloat = 0;
        StoreItem viewModelStoreItem = null;
        int viewModelTitleTextId = 0;
        NotAtStationViewModel viewModel = this.viewModel;
        int viewModelBodyTextId = 0;
        boolean viewModelShowDivider = false;
        int viewModelFooterTextId = 0;
        boolean viewModelStoreItemNotNull = false;

        // 0x6 means a view-model change or a full bind. A store-item-only change (0x1) skips all
        // of this, and only the include is rebound at the end.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the defaults stay: resource ids 0, no divider, no store
                // item, so the store-item views are hidden.
                if (viewModel != null) {
                    // read viewModel.showDivider
                    viewModelShowDivider = viewModel.getShowMap();
                    // read viewModel.storeItem
                    viewModelStoreItem = viewModel.getSelectedStoreItem();
                    // read viewModel.titleTextId
                    viewModelTitleTextId = viewModel.getTitleRes();
                    // read viewModel.footerTextId
                    viewModelFooterTextId = viewModel.getButtonRes();
                    // read viewModel.bodyTextId
                    viewModelBodyTextId = viewModel.getMessageRes();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShowDivider) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the action button's bottom margin depends on whether the divider is shown
                    viewModelIsActiveLargePaddingBottomViewActionButtonAndroidDimenDesignDefaultMarginFloatViewActionButtonAndroidDimenDesignDefaultMarginFloat = ((viewModelShowDivider) ? (actionButton.getResources().getDimension(com.fenbenix.chevron.R.dimen.nav_button_margin_bottom_large)) : (actionButton.getResources().getDimension(com.fenbenix.chevron.R.dimen.nav_button_margin_bottom)));
                    // read viewModel.storeItem != null
                    viewModelStoreItemNotNull = (viewModelStoreItem) != (null);
        }
        // Example: if getSelectedStoreItem returns null, both the store-item root and footerText
        // are hidden, and setItem(null) clears the include.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.addNavigationMarginBottom(this.actionButton, viewModelIsActiveLargePaddingBottomViewActionButtonAndroidDimenDesignDefaultMarginFloatViewActionButtonAndroidDimenDesignDefaultMarginFloat);
            DataBindingAdapters.setVisibilityLegacy(this.storeItem.getRoot(), viewModelStoreItemNotNull);
            this.storeItem.setItem(viewModelStoreItem);
            this.bodyText.setText(viewModelBodyTextId);
            // subtitleText visibility follows the same getShowMap flag that chose the large button
            // margin above.
            DataBindingAdapters.setVisibilityLegacy(this.subtitleText, viewModelShowDivider);
            this.footerText.setText(viewModelFooterTextId);
            DataBindingAdapters.setVisibilityLegacy(this.footerText, viewModelStoreItemNotNull);
            this.titleText.setText(viewModelTitleTextId);
        }
        // Runs only on a full bind: insets, fullscreen layout, the icon's click callback and fixed
        // margins don't depend on view-model values.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.setStatusBarPaddingTop(this.contentLayout, true);
            this.iconImage.setOnClickListener(mCallback1);
            DataBindingAdapters.layoutFullscreen(this.mboundView0, true);
            DataBindingAdapters.addNavigationMarginBottom(this.subtitleText, this.subtitleText.getResources().getDimension(com.fenbenix.chevron.R.dimen.nav_button_margin_bottom));
            // setClipToOutline exists only from API 21, hence the guard.
            if (getBuildSdkInt() >= 21) {
                this.fragmentContainer.setClipToOutline(true);
            }
        }
        // Runs after setItem above, so the include binds the store item that was just assigned.
        executeBindingsOn(storeItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        BaseFenbenixViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing; otherwise requestReset is reached
        // through the base view-model type.
        if (viewModelJavaLangObjectNull) {
            viewModel.requestReset();
        }
    }
}
