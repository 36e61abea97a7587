/*
 * Binds the payment methods screen, which includes a shared progress bar binding and fills a
 * container from the view model's payment method list. Changes arrive as dirty bits: setViewModel
 * and view model events set bit 0, events from the registered list set bit 1, and invalidateAll
 * sets bit 2. executeBindings reads the bits once and runs only the steps each bit touches, then
 * flushes the included binding in the same pass. The included binding shares the view model,
 * lifecycle owner and invalidation, so those calls on this binding must reach it too.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.feature.home.account.PaymentMethodsViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.core.base.BaseFenbenixViewModel;
import com.fenbenix.core.databinding.VCommonProgressBarBinding;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class ActPaymentMethodsBindingImpl extends ActPaymentMethodsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one included layout, and its binding lands in slot 4 of the
        // 10-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"v_common_progress_bar"},
            new int[] {4},
            new int[] {2131493161});
        // Each entry puts the view found under its key into the given slot, 5 to 9, which the
        // constructor then reads into local views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297364, 5);
        sViewsWithIds.put(2131296510, 6);
        sViewsWithIds.put(2131296734, 7);
        sViewsWithIds.put(2131296678, 8);
        sViewsWithIds.put(2131297300, 9);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Binding of the included progress bar; it is flushed from executeBindings and must receive
     * every invalidation and lifecycle owner this binding receives.
     */
    public final VCommonProgressBarBinding mboundView01;
    public final LinearLayout mboundView2;
    /**
     * Container whose children are rebuilt from the payment method list.
     */
    public final LinearLayout mboundView3;
    public final OnClickListener mCallback6;

    public ActPaymentMethodsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            );
        // views referenced only by their ids
        Guideline bottomGuide = (Guideline) bindings[8];
        ImageView headerImage = (ImageView) bindings[7];
        TextView pageTitle = (TextView) bindings[9];
        TextView headerText = (TextView) bindings[5];
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (VCommonProgressBarBinding) bindings[4];
        // Makes this binding the parent of the included one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with bit 0x4 so the first pass does the full setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty mask, so it is reset here as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PaymentMethodsViewModel ViewModel) {
        // Registering in slot 0 sends view model events to onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding observing under the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                PaymentMethodsViewModel ViewModel = (PaymentMethodsViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 1 holds the list registered in executeBindings; any change to that list comes
            // in with fieldId 0 and sets bit 0x2, so only the list steps run again.
            case 1 : {
                ObservableArrayList viewModelPaymentMethods = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodsViewModel viewModel = mViewModel;
        ObservableArrayList viewModelPaymentMethods = null;

        // Any bit triggers this step. For example, mask 0x1 after a new view model re-reads the
        // list and re-registers slot 1, so events come from the current list. With no view model
        // the list stays null, which drops the old registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPaymentMethods = viewModel.paymentMethods;
                }
                updateRegistration(1, viewModelPaymentMethods);
        }
        // This setup reads no data, so it runs only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(mCallback6);
            ConstraintLayout constraintLayout0 = this.mboundView0;
            DataBindingAdapters.layoutFullscreen(constraintLayout0, true);
            DataBindingAdapters.setStatusBarPaddingTop(constraintLayout0, true);
            LinearLayout linearLayout2 = this.mboundView2;
            DataBindingAdapters.setNavigationPaddingBottom(linearLayout2, true);
        }
        // Mask 0x5 covers a view model change and a full rebind; a list-only change, mask 0x2,
        // leaves the progress bar untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The container is refilled whenever any bit is set, and gets a null list when there
            // is no view model.
            DataBindingAdapters.setEntries(this.mboundView3, viewModelPaymentMethods, 2131493181);
        }
        // Runs the progress bar binding's pending work in this same pass, including the view model
        // just passed to it.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseFenbenixViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Clicks that arrive before a view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClicked();
        }
    }
    // bit 0: view model changed, bit 1: list changed, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
