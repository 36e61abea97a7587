/*
 * Concrete binding for the congratulations screen. It observes only the view model, in slot 0, and
 * marks bit 0x1 when the model is replaced or changes and bit 0x2 on a full invalidate. Every pass
 * fills messageTextView with the thank_you_just_helped_fuel_your_school string formatted with the
 * user name. A full invalidate also makes linkTextView respond to link taps and attaches listeners
 * tagged 1 and 2 to the top-bar image and the dismiss view. Both listeners call the view model's
 * dismiss.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;

public class FrgFuelYourSchoolCongratsBindingImpl extends FrgFuelYourSchoolCongratsBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no id-only views, so every view is found by
     * its binding tag.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageTextView;
    @NonNull
    private final android.widget.TextView linkTextView;
    @NonNull
    private final android.widget.TextView dismissButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FrgFuelYourSchoolCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views indexed by tag: 0 root, 1 top-bar image, 2 message, 3
        // link text, 4 dismiss view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgFuelYourSchoolCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.actPinCodeTopBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.linkTextView = (android.widget.TextView) bindings[3];
        this.linkTextView.setTag(null);
        this.dismissButton = (android.widget.TextView) bindings[4];
        this.dismissButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that sets listeners and link handling. It is also inside
                // the 0x3 mask, so the message is formatted on the first pass as well.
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

    /**
     * Only id 21 is accepted; other ids return false. A wrong value type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAndroidStringThankYouJustHelpedFuelYourSchoolViewModelGetUserName = null;
        com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolCongratsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the user name stays null and is still passed as the format
                // argument.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelGetUserName = viewModel.getUserName();
                }


                // read @string/thank_you_just_helped_fuel_your_school(viewModel.userName)
                viewModelAndroidStringThankYouJustHelpedFuelYourSchoolViewModelGetUserName = messageTextView.getResources().getString(R.string.thank_you_just_helped_fuel_your_school, viewModelGetUserName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actPinCodeTopBar.setOnClickListener(mCallback4);
            this.linkTextView.setTransformationMethod(com.fenbenix.chevron.utils.custom.CustomTabLinkTransformationMethod.INSTANCE);
            // LinkMovementMethod is what lets links in the text respond to taps. The
            // transformation method is a shared INSTANCE.
            this.linkTextView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.dismissButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, viewModelAndroidStringThankYouJustHelpedFuelYourSchoolViewModelGetUserName);
        }
    }
    /**
     * sourceId is the number each listener was created with. Both cases read mViewModel at tap
     * time and skip the call while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
            // Behaves the same as case 1. The two ids exist only because each view has its own
            // listener instance.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
