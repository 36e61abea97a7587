/*
 * Binds one car-wash list row to a CarWashItemViewModel. executeBindings reads the car wash name
 * and price and the observable selected flag, then writes the title, the price text and its
 * visibility, the row's selected state and its click listener. setVariable, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and recomputes just the parts they cover. A row click marks the
 * view model selected and passes its car wash to the view model's onSelected callback.
 */
package com.fenbenix.chevron.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.feature.pay.fueling.CarWashItemViewModel;
import com.fenbenix.chevron.generated.callback.OnClickListener;
import com.fenbenix.chevron.model.CarWash;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VCarWashItemBindingImpl extends VCarWashItemBinding implements OnClickListener.Listener {

    /**
     * Gives the icon view, found by its id, slot 3 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_wash_icon, 3);
    }
    // views
    public final ConstraintLayout mboundView0;
    // variables
    public final OnClickListener mCallback3;

    public VCarWashItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 slots: 0 root, 1 price, 2 name, 3 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private VCarWashItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 2 and slot 1 are passed to the base constructor; slot 3 is read here and kept in a
        // local.
        ImageView iconView = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view no longer carries
        // binding markers.
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding; invalidateAll then queues the first full pass with
        // bit 0x4.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarWashItemViewModel viewModel = this.viewModel;
        boolean carWashNameAndPriceEmpty = false;
        boolean carWashPriceVisible = false;
        ObservableBoolean viewModelIsSelected = null;
        String carWashName = null;
        String carWashPrice = null;
        boolean carWashPrice1 = false;
        String carWashPriceViewResourcesGetStringCarWashPriceDollarCarWashPrice = null;
        String carWashNameTextViewResourcesGetStringCarWashNoName = null;
        boolean carWashNameNSP = false;
        boolean viewModelIsSelectedGet = false;

        // 0x7 means any of isSelected (0x1), viewModel (0x2) or full rebind (0x4) is dirty; 0x6
        // below excludes a change that touches only isSelected.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.carWash
                    CarWash viewModelCarWash = null;
                    // A null view model or car wash leaves name and price null, which
                    // TextUtils.isEmpty treats as empty.
                    if (viewModel != null) {
                        viewModelCarWash = viewModel.getCarWash();
                    }

                    if (viewModelCarWash != null) {
                        carWashName = viewModelCarWash.getName();
                        carWashPrice = viewModelCarWash.getPrice();
                    }

                    carWashNameNSP = TextUtils.isEmpty(carWashName);
                    carWashPriceViewResourcesGetStringCarWashPriceDollarCarWashPrice = priceText.getResources().getString(R.string.car_wash_price_dollar, carWashPrice);
                    carWashPrice1 = TextUtils.isEmpty(carWashPrice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(carWashNameNSP) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    carWashPriceVisible = !carWashPrice1;
            }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Registers the ObservableBoolean as local field 0 so its changes reach
                // onFieldChange; passing null drops any earlier registration.
                updateRegistration(0, viewModelIsSelected);

                if (viewModelIsSelected != null) {
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
        }
        // Example: name "" and price "" give true, so the title shows the no-name text; name ""
        // and price "12" give false, so the title shows the empty name and the price stays
        // visible.
        if ((dirtyFlags & 0x6L) != 0) {
            // the placeholder is shown only when both name and price are empty
            if (carWashNameNSP) {
                carWashNameAndPriceEmpty = carWashPrice1;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(carWashNameAndPriceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            carWashNameTextViewResourcesGetStringCarWashNoName = ((carWashNameAndPriceEmpty) ? (titleText.getResources().getString(R.string.car_wash_no_name)) : (carWashName));
        }
        // mCallback3 never changes, so the listener is only attached on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, carWashPriceViewResourcesGetStringCarWashPriceDollarCarWashPrice);
            DataBindingAdapters.setVisibilityLegacy(this.priceText, carWashPriceVisible);
            TextViewBindingAdapter.setText(this.titleText, carWashNameTextViewResourcesGetStringCarWashNoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        CarWashItemViewModel viewModel = this.viewModel;
        // With no view model bound, a click does nothing.
        if (viewModel != null) {
            // Setting the observable flag fires onFieldChange, which marks bit 0x1 and rebinds the
            // row's selected state.
            viewModel.isSelected().set(true);
            // The car wash passed on may be null if the view model holds none.
            viewModel.getOnSelected().invoke(viewModel.getCarWash());
        }
    }
    // dirty flags: 0x1L viewModel.isSelected, 0x2L viewModel, 0x4L rebind everything
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask tested in executeBindings, so the next pass redoes
                // all of it.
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

    /**
     * Returns false for ids that are not listed here, telling the caller the variable is not
     * handled by this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (8 == variableId || 14 == variableId) {
            // A value of another type throws ClassCastException here.
            this.viewModel = (CarWashItemViewModel) variable;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelected observable registered in executeBindings; no other field
        // is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework to schedule a rebind.
            return true;
        }
        return false;
    }

}
