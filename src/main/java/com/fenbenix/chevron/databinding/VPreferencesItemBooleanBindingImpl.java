/*
 * Keeps a preference row's switch and text views in step with a PreferencesItemBoolViewModel,
 * using a bit mask of dirty flags. Setting the model, or a change in one of its five observables,
 * sets a bit and requests a rebind. executeBindings later snapshots and clears the mask, re-reads
 * only the affected observables, re-registers them and pushes the values into the views. Data also
 * flows back: the switch's inverse listener writes into the model's isChecked observable, and a
 * click on the root row is forwarded to the model's onClick. The mask is always read and written
 * while holding this object's monitor.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel;

/**
 * Implements the callback listener so that the OnClickListener created in the constructor routes
 * root clicks to _internalCallbackOnClick.
 */
public class VPreferencesItemBooleanBindingImpl extends VPreferencesItemBooleanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views located only by
        // id, so mapBindings finds all five views from the layout itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // listeners
    private InverseBindingListener actPreferencesSwitchTouchIdandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes. The write triggers
        // onChangeViewModelIsChecked and a rebind, which calls setChecked with the same value;
        // that adapter leaves the switch alone when its state already matches, so the loop ends
        // there.
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isChecked()
            boolean isChecked = actPreferencesSwitchTouchId.isChecked();
            // viewModel
            PreferencesItemBoolViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked()
            androidx.databinding.ObservableBoolean viewModelIsChecked = null;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no model or its isChecked observable is null, the user's toggle is
            // dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.isChecked();

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {




                    viewModelIsChecked.set(((isChecked)));
                }
            }
        }
    };

    public VPreferencesItemBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates five views, indices 0 to 4, in the inflated root before the private constructor
        // casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VPreferencesItemBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the switch, 3 the link, 2 the subtitle and 1 the title. The 5 passed up is
        // the number of observable slots, used by updateRegistration ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to find these views.
        this.actPreferencesSwitchTouchId.setTag(null);
        this.actPreferencesTvTouchIdLink.setTag(null);
        this.actPreferencesTvTouchIdSubtitle.setTag(null);
        this.actPreferencesTvTouchIdTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // Replaces the field initializer's all-ones mask with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask that writes to a view in
                // executeBindings includes it, so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is the window between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false so the caller can tell the
        // value was not applied.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the model itself as replaced. It appears in every view-writing mask
            // except the 0x40-only listener setup, so a new model refreshes every displayed value.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 21 that setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 checked, 2 enabled, 3
        // link, 4 subtitle. The matching handlers set bits 0x1, 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleLinkResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitleResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.databinding.ObservableInt ViewModelTitleResId, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind follows;
        // the four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLinkResId(androidx.databinding.ObservableInt ViewModelSubtitleLinkResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleResId(androidx.databinding.ObservableInt ViewModelSubtitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it in one locked step. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSubtitleLinkResIdGetViewVISIBLEViewGONE = 0;
        float viewModelIsEnabledBooleanTrueViewAlpha10f0f5f = 0;
        boolean viewModelIsCheckedGet = false;
        int viewModelTitleResIdGet = 0;
        boolean viewModelIsEnabledGet = false;
        int viewModelSubtitleResIdGet = 0;
        boolean viewModelSubtitleLinkResIdNotEmpty = false;
        boolean viewModelSubtitleResIdEmpty = false;
        com.fenbenix.chevron.viewModel.home.account.PreferencesItemBoolViewModel viewModel = mViewModel;
        int viewModelSubtitleLinkResIdGet = 0;
        int viewModelSubtitleResIdGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsDisabled = false;
        androidx.databinding.ObservableInt viewModelSubtitleLinkResId = null;
        androidx.databinding.ObservableInt viewModelSubtitleResId = null;
        boolean viewModelSubtitleLinkVisible = false;
        androidx.databinding.ObservableInt viewModelTitleResId = null;

        // 0x7f covers the five observable bits plus 0x20 and 0x40. If none is set, no model value
        // needs re-reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the title bit 0x1 plus 0x20 and 0x40. The observable is fetched again and
            // re-registered in slot 0, so after a model swap the new model's field is watched
            // instead of the old one.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    // With a null model or a null observable, slot 0 ends up with no registration
                    // and viewModelTitleResIdGet stays 0.
                    updateRegistration(0, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.get()
                        viewModelTitleResIdGet = viewModelTitleResId.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(1, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked().get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
            // 0x64 covers the enabled bit 0x4. The alpha becomes 1.0f when enabled and 0.5f
            // otherwise; for example, isEnabled false gives 0.5f.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled()
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateRegistration(2, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled().get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isEnabled().get() ? 1.0f : 0.5f
                    viewModelIsEnabledBooleanTrueViewAlpha10f0f5f = ((viewModelIsEnabledGet) ? (1.0f) : (0.5f));
            }
            // 0x6c includes the enabled bit 0x4 as well as the link bit 0x8, because the link's
            // visibility depends on both values.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleLinkResId
                        viewModelSubtitleLinkResId = viewModel.getSubtitleLinkResId();
                    }
                    updateRegistration(3, viewModelSubtitleLinkResId);


                    if (viewModelSubtitleLinkResId != null) {
                        // read viewModel.subtitleLinkResId.get()
                        viewModelSubtitleLinkResIdGet = viewModelSubtitleLinkResId.get();
                    }


                    // read viewModel.subtitleLinkResId.get() != R.string.empty
                    viewModelSubtitleLinkResIdNotEmpty = (viewModelSubtitleLinkResIdGet) != (R.string.empty);
                if((dirtyFlags & 0x6cL) != 0) {
                    // Bit 0x1000 is set only when the link id differs from R.string.empty. It
                    // gates the block below that computes the disabled state.
                    if(viewModelSubtitleLinkResIdNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x70 covers the subtitle bit 0x10. A subtitle id equal to R.string.empty hides the
            // subtitle with View.GONE, and any other id shows it.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleResId
                        viewModelSubtitleResId = viewModel.getSubtitleResId();
                    }
                    updateRegistration(4, viewModelSubtitleResId);


                    if (viewModelSubtitleResId != null) {
                        // read viewModel.subtitleResId.get()
                        viewModelSubtitleResIdGet = viewModelSubtitleResId.get();
                    }


                    // read viewModel.subtitleResId.get() == R.string.empty
                    viewModelSubtitleResIdEmpty = (viewModelSubtitleResIdGet) == (R.string.empty);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSubtitleResIdEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.subtitleResId.get() == R.string.empty ? View.GONE : View.VISIBLE
                    viewModelSubtitleResIdGetViewVISIBLEViewGONE = ((viewModelSubtitleResIdEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Runs only when a link id is set. It re-reads isEnabled because a change to bit 0x8 alone
        // skips the 0x64 block, which would leave viewModelIsEnabledGet at false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                updateRegistration(2, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled().get()
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsEnabledGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !viewModel.isEnabled().get()
                viewModelIsDisabled = !viewModelIsEnabledGet;
        }

        // Link set and isEnabled false gives viewModelIsDisabled true, so the link is
        // View.VISIBLE. Link set and isEnabled true gives View.GONE. A link equal to
        // R.string.empty never sets 0x1000, so the flag stays false and the link is GONE.
        if ((dirtyFlags & 0x6cL) != 0) {

                // the link is shown only when it is set and the item is disabled
                viewModelSubtitleLinkVisible = ((viewModelSubtitleLinkResIdNotEmpty) ? (viewModelIsDisabled) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(viewModelSubtitleLinkVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelSubtitleLinkResIdGetViewVISIBLEViewGONE = ((viewModelSubtitleLinkVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The adapter writes the checked state only when it differs from the switch's current
        // state, which stops the two-way loop with the inverse listener.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actPreferencesSwitchTouchId, viewModelIsCheckedGet);
        }
        // All four views follow isEnabled, but only the title also fades to the alpha computed
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.actPreferencesSwitchTouchId.setEnabled(viewModelIsEnabledGet);
            this.actPreferencesTvTouchIdLink.setEnabled(viewModelIsEnabledGet);
            this.actPreferencesTvTouchIdSubtitle.setEnabled(viewModelIsEnabledGet);
            this.actPreferencesTvTouchIdTitle.setEnabled(viewModelIsEnabledGet);
        // setAlpha needs API level 11, so older builds skip the fade.
        if(getBuildSdkInt() >= 11) {

            this.actPreferencesTvTouchIdTitle.setAlpha(viewModelIsEnabledBooleanTrueViewAlpha10f0f5f);
        }
        }
        // Runs only on a full refresh, not on each model change. The null argument means no
        // separate checked-change listener is installed, only the inverse listener that feeds
        // isChecked.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actPreferencesSwitchTouchId, (android.widget.CompoundButton.OnCheckedChangeListener)null, actPreferencesSwitchTouchIdandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback101);
        }
        // The link text depends only on bit 0x8 (plus 0x20 and 0x40). Its visibility, set next,
        // also needs the enabled bit 0x4.
        if ((dirtyFlags & 0x68L) != 0) {

            this.actPreferencesTvTouchIdLink.setText(viewModelSubtitleLinkResIdGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.actPreferencesTvTouchIdLink.setVisibility(viewModelSubtitleLinkResIdGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.actPreferencesTvTouchIdSubtitle.setText(viewModelSubtitleResIdGet);
            this.actPreferencesTvTouchIdSubtitle.setVisibility(viewModelSubtitleResIdGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.actPreferencesTvTouchIdTitle.setText(viewModelTitleResIdGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PreferencesItemBoolViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
