/*
 * Binds one carousel card to a CarouselItemViewModel: a background image with a fallback resource,
 * an overlay, an icon, a title, a message and an action label, each gated by the view model's
 * has-flags. No observables are registered, so views refresh only when setViewModel or
 * invalidateAll sets a dirty bit and executeBindings runs. That pass reads the flags and the
 * CarouselItem once and writes every view. Clicks on the card container and on the action label
 * both reach the view model's action.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.viewModel.home.CarouselItemViewModel;

public class VCarouselItemBindingImpl extends VCarouselItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all eight views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.view.View backgroundOverlay;
    @NonNull
    private final android.widget.LinearLayout actionContainer;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means full invalidate. The start value of
     * all ones becomes 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener containerClickListener;

    public VCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields. Index 7 is the action text view held by the base
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.backgroundOverlay = (android.view.View) bindings[2];
        this.backgroundOverlay.setTag(null);
        this.actionContainer = (android.widget.LinearLayout) bindings[3];
        this.actionContainer.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[6];
        this.messageView.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        // Id 2 belongs to the action label and id 1 to the container; both lead to the same view
        // model call.
        containerClickListener = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // 0x2 makes the first pass write every view, clip the root and attach the label listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns the data part of executeBindings but not the one-time setup gated by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observables are registered and so no field callbacks arrive.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carouselItemGetDefaultBgRes = 0;
        boolean viewModelHasAction = false;
        com.fenbenix.chevron.model.CarouselItem carouselItem = null;
        java.lang.String carouselItemGetTitle = null;
        java.lang.String carouselItemGetActionText = null;
        boolean viewModelHasActionTextViewModelHasBackground = false;
        java.lang.String carouselItemGetMessage = null;
        java.lang.String carouselItemGetIconImageUrl = null;
        java.lang.String carouselItemGetBgImageUrl = null;
        boolean viewModelHasActionText = false;
        boolean viewModelHasText = false;
        boolean viewModelHasBackground = false;
        com.fenbenix.chevron.viewModel.home.CarouselItemViewModel viewModel = mViewModel;
        boolean viewModelHasIcon = false;
        boolean viewModelHasBackgroundViewModelHasText = false;

        // Either input bit runs the whole data pass. With a null view model every flag stays false
        // and every text and URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    carouselItem = viewModel.getItem();
                    // read viewModel.hasAction
                    viewModelHasAction = viewModel.getHasAction();
                    // read viewModel.hasActionText
                    viewModelHasActionText = viewModel.getHasActionText();
                    // read viewModel.hasBackground
                    viewModelHasBackground = viewModel.getHasBackground();
                    // read viewModel.hasIcon
                    viewModelHasIcon = viewModel.getHasIcon();
                }
            // 0x4/0x8 and 0x10/0x20 record the hasActionText and hasBackground branches; 0x20
            // later gates the hasText read.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasActionText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasBackground) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null item leaves every text and URL null and the fallback resource id 0.
                if (carouselItem != null) {
                    // read carouselItem.getBgImageUrl()
                    carouselItemGetBgImageUrl = carouselItem.getBgImageUrl();
                    // read carouselItem.getDefaultBgResId()
                    carouselItemGetDefaultBgRes = carouselItem.getDefaultBgResId();
                    // read carouselItem.getTitle()
                    carouselItemGetTitle = carouselItem.getTitle();
                    // read carouselItem.getActionText()
                    carouselItemGetActionText = carouselItem.getActionText();
                    // read carouselItem.getMessage()
                    carouselItemGetMessage = carouselItem.getMessage();
                    // read carouselItem.getIconImageUrl()
                    carouselItemGetIconImageUrl = carouselItem.getIconImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // hasText is read only when hasBackground is true, because only then does it
                // affect the overlay.
                if (viewModel != null) {
                    // read viewModel.hasText
                    viewModelHasText = viewModel.getHasText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The action label shows only if both hasActionText and hasAction hold. For example,
            // hasActionText true with hasAction false leaves it false.
            if(viewModelHasActionText) {
                viewModelHasActionTextViewModelHasBackground = viewModelHasAction;
            }
            // overlay only shows over a background with text
            if(viewModelHasBackground) {
                viewModelHasBackgroundViewModelHasText = viewModelHasText;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.backgroundImage, viewModelHasBackground);
            // The background URL and fallback resource id are passed to the adapter together,
            // after the visibility call.
            com.fenbenix.common.utils.DataBindingAdapters.bindImageUrlWithBackupRes(this.backgroundImage, carouselItemGetBgImageUrl, carouselItemGetDefaultBgRes);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.backgroundOverlay, viewModelHasBackgroundViewModelHasText);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.iconImage, viewModelHasIcon);
            com.fenbenix.common.utils.DataBindingAdapters.bindImageUrl(this.iconImage, carouselItemGetIconImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, carouselItemGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, carouselItemGetActionText);
            com.fenbenix.common.utils.DataBindingAdapters.setVisibility(this.tvAction, viewModelHasActionTextViewModelHasBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, carouselItemGetTitle);
            // The container listener is attached with hasAction as the clickable state, so a card
            // without an action is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionContainer, containerClickListener, viewModelHasAction);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Clipping and the label listener do not depend on the model, so they are applied only
            // on a full invalidate.
            com.fenbenix.common.utils.DataBindingAdapters.clipToOutline(this.rootLayout, true);
            this.tvAction.setOnClickListener(actionClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.home.CarouselItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids call the same action. The model is read once, so the check and the call
        // use one reference, and a null model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.action();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.action();
                }
                break;
            }
        }
    }
}
