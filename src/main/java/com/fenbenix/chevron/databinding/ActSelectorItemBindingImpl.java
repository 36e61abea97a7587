/*
 * Keeps one selector row in step with its SelectorItemViewModel. Setting a model or a change in
 * the model's isSelected flag sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits under the lock and updates only the views those bits cover: icon,
 * title, subtitle, text colours, typeface and checkmark. The root view's click listener calls back
 * into _internalCallbackOnClick, which forwards the click to the current model. The binding
 * watches two observables: slot 0 is the model's isSelected ObservableBoolean and slot 1 is the
 * model itself.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class ActSelectorItemBindingImpl extends ActSelectorItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * One listener is created in the constructor and attached to the root only on a full rebind,
     * because it never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bit 0x1 means isSelected changed, 0x2 means the model was set or notified, and 0x4 means a
     * full invalidate. The field starts with all bits set until the constructor's invalidateAll
     * replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActSelectorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the image, 2 the checkmark, 3 and 4 the title and subtitle
        // TextViews, and 5 ll_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectorItemCheckmark.setTag(null);
        setRootTag(root);
        mCallback73 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x4 is enough, because 0x4 falls inside both the 0x6 and 0x7 masks in
        // executeBindings, so every view and the click listener are refreshed.
        synchronized(this) {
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

    /**
     * Any id other than 21 returns false, so a caller can tell that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.common.SelectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.common.SelectorItemViewModel ViewModel) {
        // This moves observation from the old model to the new one. Passing null only drops the
        // old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.common.SelectorItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only fieldId 0 marks the view dirty. Notifications for any other property id on the
        // ObservableBoolean are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.common.SelectorItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts here too, so a model notifying one specific property does not
        // trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsSelectedGet = false;
        java.lang.String viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        int viewModelIsSelectedGetViewVISIBLEViewGONE = 0;
        com.fenbenix.chevron.viewModel.common.SelectorItemViewModel viewModel = mViewModel;
        int viewModelImage = 0;
        int viewModelImageViewVISIBLEViewGONE = 0;
        int viewModelSubtitleViewGONEViewVISIBLE = 0;
        int mboundView3ColorDarkText = 0;
        int mboundView4ColorDarkText = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs when the model was replaced or on a full invalidate. With a null model the
            // image stays 0 and the texts stay null, so both the icon and the subtitle are GONE,
            // because TextUtils.isEmpty(null) is true.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }


                    // read (viewModel.image) != (0)
                    boolean viewModelImageInt0 = (viewModelImage) != (0);
                    // read TextUtils.isEmpty(viewModel.subtitle)
                    boolean viewModelSubtitleEmpty = android.text.TextUtils.isEmpty(viewModelSubtitle);
                // These bits go only into the local copy, after mDirtyFlags was cleared, so they
                // never start another rebind.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelImageInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSubtitleEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.image) != (0) ? View.VISIBLE : View.GONE
                    viewModelImageViewVISIBLEViewGONE = ((viewModelImageInt0) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                    viewModelSubtitleViewGONEViewVISIBLE = ((viewModelSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                // isSelected is read again on any of the three bits. updateRegistration then
                // points slot 0 at the current observable, so a new model's flag is watched and
                // the old one is not.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                updateRegistration(0, viewModelIsSelected);


                // A missing observable counts as not selected, which hides the checkmark.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isSelected.get() ? View.VISIBLE : View.GONE
                viewModelIsSelectedGetViewVISIBLEViewGONE = ((viewModelIsSelectedGet) ? (View.VISIBLE) : (View.GONE));
                // Both colours come from the same dark_text resource and are read again on every
                // pass that touches 0x7.
                mboundView4ColorDarkText = getColorFromResource(mboundView4, R.color.dark_text);
                mboundView3ColorDarkText = getColorFromResource(mboundView3, R.color.dark_text);
        }

        // Image, title and subtitle change only when the model was replaced or on a full
        // invalidate, not when only the selection flips.
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenbenix.common.utils.DataBindingAdapters.setImageViewResource(this.image, viewModelImage);
            this.image.setVisibility(viewModelImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitle);
            this.mboundView4.setVisibility(viewModelSubtitleViewGONEViewVISIBLE);
        }
        // Only a full invalidate sets 0x4, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback73);
        }
        // A selection change alone (bit 0x1) reaches this block, so the checkmark and typeface
        // follow isSelected without reloading the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setTextColor(mboundView3ColorDarkText);
            com.fenbenix.common.utils.DataBindingAdapters.setTypeface(this.mboundView3, viewModelIsSelectedGet);
            this.mboundView4.setTextColor(mboundView4ColorDarkText);
            this.selectorItemCheckmark.setVisibility(viewModelIsSelectedGetViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is always 1 here, because only one callback exists. A click with no model bound
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copy the field so the null check and the call see the same view model
        com.fenbenix.chevron.viewModel.common.SelectorItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClicked();
        }
    }
}
