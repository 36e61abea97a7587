/*
 * Binds a bottom-sheet error layout to a BaseChevronViewModel and pushes its state onto the views.
 * The constructor takes ten views from the mapped bindings array and creates three click
 * listeners. The view model and its seven observable fields are registered as local fields 0–7,
 * and each change sets one bit in mDirtyFlags. executeBindings snapshots and clears those bits,
 * re-reads only the observables whose masks match, and derives texts, visibilities, the dim alpha
 * and the sheet state from them. mDirtyFlags is the shared state between change callbacks and
 * binding passes and is guarded by synchronizing on this.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BsErrorBindingImpl extends BsErrorBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id alone; every view used here comes from an
     * index of the bindings array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public BsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array; indexes 0 to 9 are each cast to a
        // concrete view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local fields, matching slots 0–7 used by updateRegistration and
        // onFieldChange; indexes 6, 5, 4 and 2 become the public view fields of the superclass.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Each mapped view's tag is cleared once its position has been read into the array.
        this.bsErrorCloseBtn.setTag(null);
        this.bsErrorTextRes.setTag(null);
        this.bsErrorTitleRes.setTag(null);
        this.bsErrorView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback76 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first pass reads every observable and also attaches the
        // listeners set up under flag 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings
                // (0x1ff, 0x185, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0, 0x180), so this single
                // bit forces a full re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including derived ones, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.base.BaseChevronViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.base.BaseChevronViewModel ViewModel) {
        // Moves slot 7's listener to the new view model so its changes reach onChangeViewModel;
        // passing null leaves the model unset and all reads below fall back to defaults.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so swapping the view model re-reads all seven
            // observables from the new one on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n (slot
        // 4 sets 0x10); an unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorButtonRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelErrorBsState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLargeErrorLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDimAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelErrorTitleRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelErrorTextRes((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.base.BaseChevronViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelDimBackground(androidx.databinding.ObservableBoolean ViewModelDimBackground, int fieldId) {
        // A change with a specific field id is ignored and returns false, so only whole-object
        // changes mark this observable dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorButtonRes(androidx.databinding.ObservableInt ViewModelErrorButtonRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBsState(androidx.databinding.ObservableInt ViewModelErrorBsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLargeErrorLayout(androidx.databinding.ObservableBoolean ViewModelLargeErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimAlpha(androidx.databinding.ObservableFloat ViewModelDimAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitleRes(androidx.databinding.ObservableInt ViewModelErrorTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextRes(androidx.databinding.ObservableInt ViewModelErrorTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model counts; its individual observable fields are
     * tracked through slots 0–6 instead.
     */
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.base.BaseChevronViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving while views are being updated
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbenix.chevron.viewModel.base.BaseChevronViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDimBackground = null;
        androidx.databinding.ObservableInt viewModelErrorButtonRes = null;
        androidx.databinding.ObservableInt viewModelErrorBsState = null;
        androidx.databinding.ObservableBoolean viewModelLargeErrorLayout = null;
        androidx.databinding.ObservableFloat viewModelDimAlpha = null;
        androidx.databinding.ObservableInt viewModelErrorTitleRes = null;
        androidx.databinding.ObservableInt viewModelErrorTextRes = null;
        boolean viewModelDimBackgroundGet = false;
        int viewModelErrorButtonResGet = 0;
        int viewModelErrorBsStateGet = 0;
        boolean viewModelLargeErrorLayoutGet = false;
        float viewModelDimAlphaGet = 0;
        int viewModelErrorTitleResGet = 0;
        boolean viewModelErrorTitleResInt0 = false;
        int viewModelErrorTextResGet = 0;
        boolean viewModelErrorTextResInt0 = false;
        boolean viewModelErrorBsStateExpanded = false;
        boolean viewModelDimBackgroundAndExpanded = false;
        int bsErrorTitleResVisibleOrGone = 0;
        int bsErrorTextResVisibleOrGone = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView7Visibility = 0;
        BottomSheetBehavior.BottomSheetCallback viewModelBsCallback = null;

        // Bits above 0x100 are only added inside this method, so a snapshot with none of flags 0–8
        // skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 combines dimBackground, errorBsState, the view model and the full-invalidation
            // bit, because the scrim's visibility depends on both the dim flag and the sheet
            // state.
            if ((dirtyFlags & 0x185L) != 0) {

                    // read viewModel.dimBackground
                    viewModelDimBackground = viewModel != null ? viewModel.getDimBackground() : null;
                    // Keeps slot 0 listening to whatever observable the current view model
                    // returns, so later toggles of dimBackground mark bit 0x1.
                    updateRegistration(0, viewModelDimBackground);
                    if (viewModelDimBackground != null) {
                        // read viewModel.dimBackground.get()
                        viewModelDimBackgroundGet = viewModelDimBackground.get();
                    }
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewModelDimBackgroundGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Button text is re-read for its own bit 0x2 or a model swap or full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.errorButtonRes
                    viewModelErrorButtonRes = viewModel != null ? viewModel.getErrorButtonRes() : null;
                    updateRegistration(1, viewModelErrorButtonRes);
                    if (viewModelErrorButtonRes != null) {
                        // read viewModel.errorButtonRes.get()
                        viewModelErrorButtonResGet = viewModelErrorButtonRes.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.errorBsState
                    viewModelErrorBsState = viewModel != null ? viewModel.getErrorBsState() : null;
                    updateRegistration(2, viewModelErrorBsState);
                    if (viewModelErrorBsState != null) {
                        // read viewModel.errorBsState.get()
                        viewModelErrorBsStateGet = viewModelErrorBsState.get();
                    }
            }
            // Example: largeErrorLayout true gives mboundView3 VISIBLE and mboundView7 GONE; false
            // gives the reverse, so exactly one of the two layouts shows.
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.largeErrorLayout
                    viewModelLargeErrorLayout = viewModel != null ? viewModel.getLargeErrorLayout() : null;
                    updateRegistration(3, viewModelLargeErrorLayout);
                    if (viewModelLargeErrorLayout != null) {
                        // read viewModel.largeErrorLayout.get()
                        viewModelLargeErrorLayoutGet = viewModelLargeErrorLayout.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelLargeErrorLayoutGet) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.largeErrorLayout.get() ? View.GONE : View.VISIBLE
                    mboundView7Visibility = viewModelLargeErrorLayoutGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.largeErrorLayout.get() ? View.VISIBLE : View.GONE
                    mboundView3Visibility = viewModelLargeErrorLayoutGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With no view model or a null observable the alpha stays 0.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.dimAlpha
                    viewModelDimAlpha = viewModel != null ? viewModel.getDimAlpha() : null;
                    updateRegistration(4, viewModelDimAlpha);
                    if (viewModelDimAlpha != null) {
                        // read viewModel.dimAlpha.get()
                        viewModelDimAlphaGet = viewModelDimAlpha.get();
                    }
            }
            // A title resource of 0 counts as no title: the title view is hidden and the text
            // falls back below.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.errorTitleRes
                    viewModelErrorTitleRes = viewModel != null ? viewModel.getErrorTitleRes() : null;
                    updateRegistration(5, viewModelErrorTitleRes);
                    if (viewModelErrorTitleRes != null) {
                        // read viewModel.errorTitleRes.get()
                        viewModelErrorTitleResGet = viewModelErrorTitleRes.get();
                    }


                    // read (viewModel.errorTitleRes.get()) != (0)
                    viewModelErrorTitleResInt0 = viewModelErrorTitleResGet != 0;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelErrorTitleResInt0) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.errorTitleRes.get()) != (0) ? View.VISIBLE : View.GONE
                    bsErrorTitleResVisibleOrGone = viewModelErrorTitleResInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same rule as the title: a text resource of 0 hides bsErrorTextRes and later swaps in
            // R.string.empty.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel.errorTextRes
                    viewModelErrorTextRes = viewModel != null ? viewModel.getErrorTextRes() : null;
                    updateRegistration(6, viewModelErrorTextRes);
                    if (viewModelErrorTextRes != null) {
                        // read viewModel.errorTextRes.get()
                        viewModelErrorTextResGet = viewModelErrorTextRes.get();
                    }


                    // read (viewModel.errorTextRes.get()) != (0)
                    viewModelErrorTextResInt0 = viewModelErrorTextResGet != 0;
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelErrorTextResInt0) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.errorTextRes.get()) != (0) ? View.VISIBLE : View.GONE
                    bsErrorTextResVisibleOrGone = viewModelErrorTextResInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // bsCallback is not observed, so it is re-read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                    // read viewModel.bsCallback
                    viewModelBsCallback = viewModel != null ? viewModel.getBsCallback() : null;
            }
        }

        // Replacing 0 with R.string.empty keeps setText from receiving resource id 0, which names
        // no string.
        if ((dirtyFlags & 0x1c0L) != 0) {



                // read (viewModel.errorTextRes.get()) != (0) ? viewModel.errorTextRes.get() : @string/empty
                viewModelErrorTextResGet = viewModelErrorTextResInt0 ? viewModelErrorTextResGet : com.fenbenix.chevron.R.string.empty;
        }
        // Bit 0x40000 is set above only when dimBackground is true; errorBsState is re-read here
        // because a pass dirtied only by dimBackground (0x1) does not match 0x184 and so never
        // read it earlier.
        if ((dirtyFlags & 0x40000L) != 0) {


                // read viewModel.errorBsState
                if (viewModel != null) {
                    viewModelErrorBsState = viewModel.getErrorBsState();
                }
                updateRegistration(2, viewModelErrorBsState);
                if (viewModelErrorBsState != null) {
                    viewModelErrorBsStateGet = viewModelErrorBsState.get();
                }
                // read viewModel.errorBsState.get() == BottomSheetBehavior.STATE_EXPANDED
                viewModelErrorBsStateExpanded = viewModelErrorBsStateGet == BottomSheetBehavior.STATE_EXPANDED;
        }
        // Same fallback as the text: a title id of 0 becomes R.string.empty before it is set on
        // two views.
        if ((dirtyFlags & 0x1a0L) != 0) {



                // read (viewModel.errorTitleRes.get()) != (0) ? viewModel.errorTitleRes.get() : @string/empty
                viewModelErrorTitleResGet = viewModelErrorTitleResInt0 ? viewModelErrorTitleResGet : com.fenbenix.chevron.R.string.empty;
        }
        // Example: dimBackground true and state STATE_EXPANDED gives VISIBLE; dimBackground false
        // gives GONE whatever the sheet state.
        if ((dirtyFlags & 0x185L) != 0) {
            // read viewModel.dimBackground.get() ? viewModel.errorBsState.get() == BottomSheetBehavior.STATE_EXPANDED : false
            viewModelDimBackgroundAndExpanded = viewModelDimBackgroundGet ? viewModelErrorBsStateExpanded : false;
            if((dirtyFlags & 0x185L) != 0) {
                if(viewModelDimBackgroundAndExpanded) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (dimBackground and sheet expanded) ? View.VISIBLE : View.GONE
                mboundView1Visibility = viewModelDimBackgroundAndExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x100 is set only by invalidateAll, so listeners, link handling and the padding
        // adapter are applied on the first pass and after full invalidation, not on each field
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.bsErrorCloseBtn.setOnClickListener(mCallback76);
            // LinkMovementMethod lets links inside the error text respond to taps.
            this.bsErrorTextRes.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.bsErrorView, true);
            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView9.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.bsErrorCloseBtn.setText(viewModelErrorButtonResGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.bsErrorTextRes.setText(viewModelErrorTextResGet);
                this.bsErrorTextRes.setVisibility(bsErrorTextResVisibleOrGone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.bsErrorTitleRes.setText(viewModelErrorTitleResGet);
                this.bsErrorTitleRes.setVisibility(bsErrorTitleResVisibleOrGone);
                // mboundView8 shows the same title text, but its visibility is not tied to whether
                // a title exists.
                this.mboundView8.setText(viewModelErrorTitleResGet);
        }
        // The int overload moves the sheet to the state held in errorBsState; the overload at the
        // next step receives the view model's callback instead.
        if ((dirtyFlags & 0x184L) != 0) {
                com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsErrorView, viewModelErrorBsStateGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                com.fenbenix.common.utils.DataBindingAdapters.setBottomSheetState(this.bsErrorView, viewModelBsCallback);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // setAlpha exists from API 11, so older builds skip the dim alpha.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(viewModelDimAlphaGet);
            }
        }
        if ((dirtyFlags & 0x185L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Both layouts are updated together so their opposite visibilities never get out of step.
        if ((dirtyFlags & 0x188L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model once; when it is null every click is dropped.
        com.fenbenix.chevron.viewModel.base.BaseChevronViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source ids 2 and 3 both trigger onErrorActionClicked, so the close button and
            // mboundView9 act alike; id 1 routes background taps to onSheetBackgroundClick.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onErrorActionClicked();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSheetBackgroundClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onErrorActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dimBackground
        flag 1 (0x2L): viewModel.errorButtonRes
        flag 2 (0x4L): viewModel.errorBsState
        flag 3 (0x8L): viewModel.largeErrorLayout
        flag 4 (0x10L): viewModel.dimAlpha
        flag 5 (0x20L): viewModel.errorTitleRes
        flag 6 (0x40L): viewModel.errorTextRes
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L), flag 13 (0x2000L): errorTextRes.get() == 0
        flag 10 (0x400L), flag 14 (0x4000L): errorTextRes.get() != 0
        flag 11 (0x800L), flag 19 (0x80000L): !largeErrorLayout.get()
        flag 12 (0x1000L), flag 20 (0x100000L): largeErrorLayout.get()
        flag 15 (0x8000L), flag 21 (0x200000L): errorTitleRes.get() == 0
        flag 16 (0x10000L), flag 22 (0x400000L): errorTitleRes.get() != 0
        flag 17 (0x20000L): !dimBackground.get()
        flag 18 (0x40000L): dimBackground.get()
        flag 23 (0x800000L): !(dimBackground.get() && errorBsState.get() == BottomSheetBehavior.STATE_EXPANDED)
        flag 24 (0x1000000L): dimBackground.get() && errorBsState.get() == BottomSheetBehavior.STATE_EXPANDED
    flag mapping end*/
}
