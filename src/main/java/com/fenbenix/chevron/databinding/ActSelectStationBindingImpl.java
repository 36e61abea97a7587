package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.home.account.help.contact.SelectStationViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Binds the station picker: the search field both ways with searchQuery, the nearest and recent
 * stations (items) while not searching, the address suggestions while searching, and the empty
 * text when there is no station to show.
 */
public class ActSelectStationBindingImpl extends ActSelectStationBinding {

    public ActSelectStationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ActSelectStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[7], (Group) bindings[8], (Group) bindings[9],
                (TextView) bindings[6], (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.stationsList.setTag(null);
        this.recentList.setTag(null);
        this.emptyText.setTag(null);
        this.confirmButton.setTag(null);
        this.contentGroup.setTag(null);
        this.emptyGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((SelectStationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectStationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: searchQuery, 1: isSearching, 2: items, 3: suggestions
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectStationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> query = viewModel != null ? viewModel.getSearchQuery() : null;
            updateRegistration(0, query);
            TextViewBindingAdapter.setText(this.searchInput, query != null ? query.get() : null);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            ObservableBoolean searchingField = viewModel != null ? viewModel.isSearching() : null;
            ObservableArrayList<Object> items = viewModel != null ? viewModel.getItems() : null;
            ObservableArrayList<Object> suggestions = viewModel != null ? viewModel.getSuggestions() : null;
            updateRegistration(1, searchingField);
            updateRegistration(2, items);
            updateRegistration(3, suggestions);
            boolean searching = searchingField != null && searchingField.get();
            DataBindingAdapters.setDoubleTypeRecyclerViewAdapter(this.stationsList, (java.util.List) items, R.layout.v_store_item, R.layout.v_header_item);
            DataBindingAdapters.setDoubleTypeRecyclerViewAdapter(this.recentList, (java.util.List) suggestions, R.layout.v_address_item, R.layout.v_header_item);
            this.contentGroup.setVisibility(searching ? View.GONE : View.VISIBLE);
            this.recentList.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.emptyGroup.setVisibility(!searching && (items == null || items.isEmpty()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputAttrChanged);
        }
    }

    /**
     * Writes the search field's text into viewModel.getSearchQuery().
     */
    public final InverseBindingListener searchInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            SelectStationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getSearchQuery().set(text);
            }
        }
    };

    // dirty flags: 0x1 searchQuery, 0x2 isSearching, 0x4 items, 0x8 suggestions, 0x10 viewModel, 0x20 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
