/*
 * Binds a FAQ category item: one TextView shows the title of the view model's category and passes
 * clicks to the view model's onItemClick. setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the parts they cover. No observable fields are watched, so the title is read
 * again only when the view model is replaced or everything is invalidated.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback Listener so that the click listener built with this binding can hand
 * clicks to _internalCallbackOnClick.
 */
public class VFaqCategoryBindingImpl extends VFaqCategoryBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    // OnClick Listener
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VFaqCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings puts the layout's single bound view into bindings[0]. No
        // included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, so onFieldChange
        // never has a field to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the marker tag the layout used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x2 alone already reaches every
                // branch of executeBindings: the text under mask 0x3 and the listener under 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet consumed it: 0x1 from
            // setViewModel, 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21, or 8 (BR.viewModel) as the common list adapters set it, is accepted.
        // Any other id returns false and leaves the binding unchanged.
        if (21 == variableId || 8 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel ViewModel) {
        // The field is written outside the lock; the lock only guards mDirtyFlags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks only the title as stale. The click listener need not be set again because
            // it reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setViewModel arriving during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCategory().getTitle()
        java.lang.String viewModelCategoryTitle = null;
        // viewModel
        com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel viewModel = mViewModel;
        // viewModel.getCategory()
        com.fenbenix.chevron.model.FAQCategory viewModelCategory = null;

        // Mask 0x3 matches a new view model or a full invalidation. If the view model or its
        // category is null, the title stays null and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategory = viewModel.getCategory();
            }
            if (viewModelCategory != null) {

                viewModelCategoryTitle = viewModelCategory.getTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation, which the constructor triggers, so the listener is
            // attached at the first bind.
            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelCategoryTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenbenix.chevron.viewModel.misc.FAQCategoryItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model is set at click time, the click is ignored. sourceId is not read.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
