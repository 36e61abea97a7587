/*
 * Binds a month cell in the period picker. The only view work is attaching one click listener to
 * the root on a full rebind. The item and the handler are read only at click time, when the
 * handler is called with the current item. Setting either one still marks a dirty bit and queues a
 * pass, but that pass writes nothing.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem;
import com.fenbenix.chevron.feature.filter.adapter.SelectPeriodAdapter;
import com.fenbenix.chevron.generated.callback.OnClickListener;

public class VFilterSelectPeriodItemBindingImpl extends VFilterSelectPeriodItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The month text is found by id into slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.month_text, 1);
    }
    // variables
    public final OnClickListener mCallback4;

    public VFilterSelectPeriodItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 is the number of slots: 0 for the root layout and 1 for the month text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VFilterSelectPeriodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the click listener.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 change nothing here, because the item and handler are read only when
        // the cell is clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        SelectReceiptPeriodItem item = mItem;
        // monthItemClick != null
        boolean monthItemClickJavaLangObjectNull = false;
        // Item and handler are each read once into locals, so one click uses a consistent pair.
        SelectPeriodAdapter.MonthItemClick monthItemClick = mMonthItemClick;

        monthItemClickJavaLangObjectNull = (monthItemClick) != (null);
        // With no handler set, a click does nothing; a null item is passed through as is.
        if (monthItemClickJavaLangObjectNull) {
            monthItemClick.onItemClick(item);
        }
    }
    // dirty flags: 0x1L monthItemClick, 0x2L item, 0x4L rebind everything
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the only check in executeBindings tests.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids of the click handler and the period item
        if (3 == variableId) {
            setMonthItemClick((SelectPeriodAdapter.MonthItemClick) variable);
        }
        else if (2 == variableId) {
            this.mItem = (SelectReceiptPeriodItem) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setter impls
    @Override
    public final void setMonthItemClick(SelectPeriodAdapter.MonthItemClick MonthItemClick) {
        this.mMonthItemClick = MonthItemClick;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
