/*
 * Turns a tap on the month FrameLayout into a call to the bound month-click callback. The
 * constructor creates one click listener with source id 1 that routes to _internalCallbackOnClick.
 * That method reads the current callback and item at click time and passes the item on.
 * executeBindings only installs the listener when the full-invalidation bit 0x4 is set. The
 * variable setters therefore just store values and set bits without touching any view, and the
 * month text is not written here.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.view.filter.adapter.SelectPeriodAdapter;
import com.fenbenix.chevron.viewModel.filter.SelectReceiptPeriodItem;

public class ActFilterSelectPeriodItemBindingImpl extends ActFilterSelectPeriodItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_filter_month has no binding expression, so it is mapped by its id into slot 1.
        sViewsWithIds.put(R.id.tv_filter_month, 1);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActFilterSelectPeriodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the month TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActFilterSelectPeriodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root's tag is cleared, because the TextView is found by id.
        this.flFilterMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is monthItemCallback and 7 is filterItem; any other id returns false.
        if (12 == variableId) {
            setMonthItemCallback((SelectPeriodAdapter.MonthItemClick) variable);
        }
        else if (7 == variableId) {
            setFilterItem((SelectReceiptPeriodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable SelectReceiptPeriodItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // Bit 0x2 is ignored by executeBindings, because clicks read mFilterItem directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMonthItemCallback(@Nullable SelectPeriodAdapter.MonthItemClick MonthItemCallback) {
        this.mMonthItemCallback = MonthItemCallback;
        synchronized(this) {
            // Bit 0x1 is likewise ignored by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setFilterItem alone the flags are 0x2, and 0x2 & 0x4 = 0, so nothing is
        // done. The listener is set once, in the pass the constructor's invalidateAll starts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flFilterMonth.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    // Forwards a click on the month cell to the bound callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the fields at click time so the latest values set are used. sourceId is not
        // checked, since only listener 1 exists.
        SelectPeriodAdapter.MonthItemClick monthItemCallback = mMonthItemCallback;
        SelectReceiptPeriodItem filterItem = mFilterItem;

        // With no callback the click is dropped; a null filterItem is passed on unchanged.
        if (monthItemCallback != null) {
            monthItemCallback.clickMonth(filterItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthItemCallback
        flag 1 (0x2L): filterItem
        flag 2 (0x4L): null
    flag mapping end*/
}
