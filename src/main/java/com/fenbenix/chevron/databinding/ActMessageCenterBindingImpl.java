/*
 * Binds a MessageCenterViewModel to the message center screen. The screen has a subtitle fed by
 * the view model's title field, a RecyclerView filled from its observable item list, an
 * empty-state text shown when that list is empty, and a back button. Changes to the list, the
 * title or the view model set bits in mDirtyFlags through onFieldChange. executeBindings takes
 * those bits under the lock and refreshes only the affected views. Inset handling and the click
 * listener are applied once, on the pass after invalidateAll.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.inbox.MessageCenterViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActMessageCenterBindingImpl extends ActMessageCenterBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is found by id at binding index 5 and is not kept as a field.
        sViewsWithIds.put(R.id.message_center_title, 5);
    }
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final RecyclerView messageList;
    public final TextView emptyView;
    // bit 0: items, bit 1: title, bit 2: view model, bit 3: one-time bindings
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;
    public ActMessageCenterBindingImpl(View root0, DataBindingComponent bindingComponent) {
        // mapBindings scans 6 views and finds no included layouts.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 6, null, sViewsWithIds));
    }
    private ActMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings0) {
        super(bindingComponent, root0
            , (ImageView) bindings0[1]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings0[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings0[2];
        this.subtitleText.setTag(null);
        this.messageList = (RecyclerView) bindings0[3];
        this.messageList.setTag(null);
        this.emptyView = (TextView) bindings0[4];
        this.emptyView.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 makes every mask in executeBindings match, so the first pass
                // computes everything.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false.
        if (14 == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setViewModel(MessageCenterViewModel ViewModel) {
        // Slot 2 observes the view model; a new model takes over the listener from the old one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots given to updateRegistration: 0 is the item list, 1 is the
        // title field and 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageCenterItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelMessageCenterTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModel((MessageCenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageCenterItems(ObservableArrayList ViewModelMessageCenterItems, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageCenterTitle(ObservableField ViewModelMessageCenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MessageCenterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so changes arriving mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterViewModel viewModel = mViewModel;
        ObservableArrayList viewModelMessageCenterItems = null;
        String viewModelMessageCenterTitleGet = null;
        boolean viewModelMessageCenterItemsIsEmpty = false;
        boolean viewModelMessageCenterItemsNotEmpty = false;
        boolean viewModelMessageCenterTitleNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the list, the view model or full invalidation changed. For example, an
            // item change alone gives 0x1: it passes this mask but fails 0xe, so the subtitle is
            // left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelMessageCenterItems = viewModel.messageCenterItems;
                }
                updateRegistration(0, viewModelMessageCenterItems);
                // With no view model or list, isEmpty stays false, so the list counts as non-empty
                // and the empty view is not selected.
                if (viewModelMessageCenterItems != null) {
                    viewModelMessageCenterItemsIsEmpty = viewModelMessageCenterItems.isEmpty();
                }
                // For example, three items give NotEmpty true, and zero items give NotEmpty false
                // with IsEmpty true.
                viewModelMessageCenterItemsNotEmpty = !viewModelMessageCenterItemsIsEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelMessageCenterTitle = null;
                if (viewModel != null) {
                    viewModelMessageCenterTitle = viewModel.messageCenterTitle;
                }
                updateRegistration(1, viewModelMessageCenterTitle);
                if (viewModelMessageCenterTitle != null) {
                    viewModelMessageCenterTitleGet = (String) viewModelMessageCenterTitle.get();
                }
                // A null or empty title yields false, so the subtitle's visibility flag is off.
                viewModelMessageCenterTitleNotEmpty = !TextUtils.isEmpty(viewModelMessageCenterTitleGet);
            }
        }
        // The click listener and inset adapters depend on no view model value, so they run only on
        // the full-invalidation pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            DataBindingAdapters.layoutFullscreen(this.rootLayout, true);
            DataBindingAdapters.setStatusBarPaddingTop(this.rootLayout, true);
            DataBindingAdapters.setNavigationPaddingBottom(this.messageList, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is written even when it is empty; the visibility on the next line decides
            // whether it shows.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageCenterTitleGet);
            DataBindingAdapters.setVisibilityLegacy(this.subtitleText, viewModelMessageCenterTitleNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapters.setVisibilityLegacy(this.messageList, viewModelMessageCenterItemsNotEmpty);
            // Each change to the list or the view model passes the current list, which may be
            // null, to the adapter helper together with the item layout.
            DataBindingAdapters.setFenbenixRecyclerViewAdapter(this.messageList, viewModelMessageCenterItems, R.layout.v_message_item);
            DataBindingAdapters.setVisibilityLegacy(this.emptyView, viewModelMessageCenterItemsIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Only one listener exists, so sourceId is not checked and any callback goes back.
        MessageCenterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.goBack();
        }
    }
}
