/*
 * Binds one expandable FAQ row from three observables on FAQItemViewModel: msgStr for the HTML
 * message, titleStr for the title and expanded for whether the row is open. Each observable is
 * registered under its own local field id. A change reaches onFieldChange, sets that observable's
 * dirty bit and leads to a rebind. executeBindings reads only the observables whose bit is set, or
 * all of them when the view model or full-invalidation bit is set, and writes only the affected
 * views. The expanded flag decides the chevron at the title's end and whether the message and an
 * extra view are shown.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;

public class VFaqRecyclerItemBindingImpl extends VFaqRecyclerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public VFaqRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the plain view and 3 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VFaqRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: msgStr (0), expanded (1) and titleStr (2). bindings[3] and
        // bindings[1] are passed in the base constructor's message-then-title order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.vFaqRecyclerItemMsg.setTag(null);
        this.vFaqRecyclerItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every branch, because each write mask (0x19, 0x1a, 0x1c,
                // 0x10) contains it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted here. Any other id, 8 included, returns false and leaves the
        // binding unchanged.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.help.FAQItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.help.FAQItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every read mask, so a new view model re-reads and re-registers all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids passed to updateRegistration in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgStr, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, marks bit 0x1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        // The same rule for expanded: fieldId 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // fieldId 0 marks bit 0x4, which re-reads only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so that changes arriving during this pass set new bits
            // and cause another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.msgStr
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgStr = null;
        // viewModel.expanded.get()
        boolean viewModelExpanded = false;
        // viewModel.titleStr
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        // viewModel.msgStr.get()
        java.lang.String viewModelMsgStrGet = null;
        // viewModel.titleStr.get()
        java.lang.String viewModelTitleStrGet = null;
        // viewModel
        com.fenbenix.chevron.viewModel.home.account.help.FAQItemViewModel viewModel = mViewModel;
        // viewModel.expanded
        androidx.databinding.ObservableBoolean viewModelExpanded1 = null;
        // AppCompatResources.getDrawable(vFaqRecyclerItemTitle.getContext(), viewModelExpanded ? @drawable/ic_chevron_up : @drawable/ic_chevron_down)
        android.graphics.drawable.Drawable viewModelTitleAndroidAppcompatContentResResourcesGetDrawableViewModelTitleContextViewModelExpandedViewModelTitleAndroidDrawableIc_chevron_upViewModelTitleAndroidDrawableIc_chevron_down = null;

        // Bits: 0x1 msgStr, 0x2 expanded, 0x4 titleStr, 0x8 new view model, 0x10 full
        // invalidation; 0x1f means any of them. Example: toggling expanded sets only 0x2, which
        // matches only mask 0x1a, so the visibility and the chevron are recomputed while the title
        // and message text are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        viewModelMsgStr = viewModel != null ? viewModel.getMsgStr() : null;
                        // updateRegistration moves the slot-0 listener onto the current msgStr, or
                        // drops it when the view model or msgStr is null. A replaced view model's
                        // old observable therefore stops causing rebinds.
                        updateRegistration(0, viewModelMsgStr);
                        if (viewModelMsgStr != null) {
                            // read viewModel.msgStr.get()
                            viewModelMsgStrGet = viewModelMsgStr.get();
                        }
                }
                // The chevron is ic_chevron_up when expanded is true and ic_chevron_down
                // otherwise, loaded through AppCompatResources with the title's context.
                if ((dirtyFlags & 0x1aL) != 0) {

                        viewModelExpanded1 = viewModel != null ? viewModel.getExpanded() : null;
                        updateRegistration(1, viewModelExpanded1);
                        // A null view model or a null expanded leaves viewModelExpanded false, so
                        // the row is drawn collapsed.
                        if (viewModelExpanded1 != null) {
                            // read viewModel.expanded.get()
                            viewModelExpanded = viewModelExpanded1.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelExpanded) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read AppCompatResources.getDrawable(vFaqRecyclerItemTitle.getContext(), viewModelExpanded ? @drawable/ic_chevron_up : @drawable/ic_chevron_down)
                    viewModelTitleAndroidAppcompatContentResResourcesGetDrawableViewModelTitleContextViewModelExpandedViewModelTitleAndroidDrawableIc_chevron_upViewModelTitleAndroidDrawableIc_chevron_down = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vFaqRecyclerItemTitle.getContext(), ((viewModelExpanded) ? (R.drawable.ic_chevron_up) : (R.drawable.ic_chevron_down)));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // The same registration rule for titleStr, in slot 2.
                        viewModelTitleStr = viewModel != null ? viewModel.getTitleStr() : null;
                        updateRegistration(2, viewModelTitleStr);
                        if (viewModelTitleStr != null) {
                            // read viewModel.titleStr.get()
                            viewModelTitleStrGet = viewModelTitleStr.get();
                        }
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: expanded true makes view 2 and the message VISIBLE with the up chevron.
            // False makes both GONE, which removes them from the layout instead of only hiding
            // them.
            this.mboundView2.setVisibility(((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.vFaqRecyclerItemMsg.setVisibility(((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setDrawableEnd(this.vFaqRecyclerItemTitle, viewModelTitleAndroidAppcompatContentResResourcesGetDrawableViewModelTitleContextViewModelExpandedViewModelTitleAndroidDrawableIc_chevron_upViewModelTitleAndroidDrawableIc_chevron_down);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The message goes through DataBindingAdapters.setTextHtml. The string is null when
            // the view model or msgStr is null.
            com.fenbenix.common.utils.DataBindingAdapters.setTextHtml(this.vFaqRecyclerItemMsg, viewModelMsgStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidation, because it does not depend on any view model value.
            // LinkMovementMethod lets links in the message text respond to taps.
            this.vFaqRecyclerItemMsg.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title text is null when the view model or titleStr is missing.
            TextViewBindingAdapter.setText(this.vFaqRecyclerItemTitle, viewModelTitleStrGet);
        }
    }
}
