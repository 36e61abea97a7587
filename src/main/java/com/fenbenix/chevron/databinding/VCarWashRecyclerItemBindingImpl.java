/*
 * Binds one car wash list row to a CarWashItemViewModel. The row shows the name, or the no_carwash
 * string when both name and price are empty; a "$" price that is hidden when empty; and a
 * checkmark and typeface that follow the selection. The view model's price, isSelected and name
 * observables are registered as local fields 0, 1 and 2. Their change callbacks, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs are dirty. Row
 * clicks reach the view model's onClicked.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel;

import support.util.text.helper.FieldBuilder;

public class VCarWashRecyclerItemBindingImpl extends VCarWashRecyclerItemBinding implements com.fenbenix.chevron.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the info container is looked up by id, at binding index 4. The other four views
        // come from binding tags at indices 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_car_wash_recycler_item__info_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceView;

    /**
     * Input bits are 0x1 price, 0x2 isSelected, 0x4 name, 0x8 view model replaced and 0x10 full
     * invalidate. The start value of all ones becomes 0x10 when the constructor calls
     * invalidateAll. Bits from 0x20 up are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public VCarWashRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five bound views, and mapBindings fills the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VCarWashRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields (price, isSelected, name). Bindings 1, 4 and 2
        // become the checkmark, info container and name views held by the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.vCarWashRecyclerItemCheckmark.setTag(null);
        this.vCarWashRecyclerItemName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.fenbenix.chevron.generated.callback.OnClickListener(this, 1);
        // The listener above uses source id 1 to route clicks to _internalCallbackOnClick. Marking
        // 0x10 here makes the first pass write every view and attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x10 alone already enters every branch:
                // each mask 0x19, 0x1a and 0x1d contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a pending full invalidate, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, the same id that setViewModel announces. Any other id
        // leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarWashItemViewModel ViewModel) {
        // Sets 0x8, which every mask in executeBindings contains, so all three observables are
        // re-read and re-registered on the new object. A null model is accepted: reads are
        // skipped, price and checkmark are hidden, and because name and price both count as empty
        // the name view shows no_carwash.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateRegistration slots used in executeBindings: 0
        // price, 1 isSelected, 2 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField reports. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only the selection bit is set, so the next pass redoes checkmark, colors and typeface
        // but no text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // 0x4 is part of the 0x1d mask, which also re-evaluates the no_carwash fallback for the
        // name text.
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
            // The bits are copied and cleared under the lock. A change arriving while views are
            // written then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyViewModelPrice = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelIsEmpty = null;
        int vCarWashRecyclerItemNameColorDarkText = 0;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelName = null;
        int viewModelIsSelectedGetViewModelIsSelected = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        int priceViewColorDarkText = 0;
        int viewModelIsEmptyViewModelPricePriceViewAndroidStringNoCarwash = 0;
        boolean viewModelName1IsEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsSelected1 = null;
        com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel viewModel = mViewModel;
        java.lang.String viewModelNameViewModelIsEmptyViewModelName = null;
        boolean viewModelPriceViewModelIsEmptyViewModelPrice = false;
        java.lang.String viewModelIsEmptyViewModelPricePrice = null;
        java.lang.String stringFormatDollarSignSViewModelIsEmptyViewModelPrice = null;

        // 0x1f covers the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The price path runs on price, view model or full invalidate. Slot 0 is
                // re-registered on every such pass so the listener follows the current price
                // field, and it is registered with null when there is no model.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                        updateRegistration(0, viewModelPrice);


                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelIsEmptyViewModelPricePrice = viewModelPrice.get();
                        }


                        // read TextUtils.isEmpty(viewModel.price.get())
                        viewModelIsEmptyViewModelPrice = android.text.TextUtils.isEmpty(viewModelIsEmptyViewModelPricePrice);


                        // read FieldBuilder.concat("$", viewModel.price.get())
                        stringFormatDollarSignSViewModelIsEmptyViewModelPrice = FieldBuilder.concat("$", viewModelIsEmptyViewModelPricePrice );
                    // 0x80 and 0x100 record which branch of the empty-price choice was taken.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsEmptyViewModelPrice) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.price.get()) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyViewModelPricePriceViewAndroidStringNoCarwash = viewModelIsEmptyViewModelPrice ? android.view.View.GONE : android.view.View.VISIBLE;
                }


                // The selection path derives checkmark visibility, both text colors and the
                // typeface from a single isSelected read. Both colors resolve from
                // R.color.dark_text whichever state is set.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected1 = viewModel.isSelected();
                        }
                        updateRegistration(1, viewModelIsSelected1);


                        if (viewModelIsSelected1 != null) {
                            // read viewModel.isSelected.get()
                            viewModelIsSelected = viewModelIsSelected1.get();
                        }

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.isSelected.get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectedGetViewModelIsSelected = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @color/dark_text
                    priceViewColorDarkText = getColorFromResource(priceView, R.color.dark_text);
                    // read @color/dark_text
                    vCarWashRecyclerItemNameColorDarkText = getColorFromResource(vCarWashRecyclerItemName, R.color.dark_text);
                }


                // This mask includes the price bit because the displayed name also depends on
                // whether price is empty.
                if ((dirtyFlags & 0x1dL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.getName();
                        }
                        updateRegistration(2, viewModelName1);


                        if (viewModelName1 != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelName1.get();
                        }


                        // read TextUtils.isEmpty(viewModel.name.get())
                        viewModelName1IsEmpty = android.text.TextUtils.isEmpty(viewModelName);
                    // 0x1000 marks an empty name; only then does the block below need the price.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelName1IsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {



                // Runs only for an empty name. If just the name changed (dirty 0x4), the price
                // path was skipped, so price is read again here. Example: name set to "" with
                // price "12" gives a non-empty price, so the empty name is kept rather than
                // no_carwash.
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }


                updateRegistration(0, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelIsEmpty = viewModelPrice.get();
                }
                else {

                    // read viewModel.price.get()
                    viewModelIsEmpty = viewModelIsEmptyViewModelPricePrice;
                }


                // read TextUtils.isEmpty(viewModel.price.get())
                viewModelIsEmptyViewModelPrice = android.text.TextUtils.isEmpty(viewModelIsEmpty);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsEmptyViewModelPrice) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The fallback needs both values empty; a non-empty name never consults the price.
        if ((dirtyFlags & 0x1dL) != 0) {

            // name and price both empty
            if(viewModelName1IsEmpty) {
                viewModelPriceViewModelIsEmptyViewModelPrice = viewModelIsEmptyViewModelPrice;
            }
            else {
                viewModelPriceViewModelIsEmptyViewModelPrice = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelPriceViewModelIsEmptyViewModelPrice) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

        }
        if ((dirtyFlags & 0x1dL) != 0) {

            if(viewModelPriceViewModelIsEmptyViewModelPrice) {
                // The string is fetched through the name view's resources each time the fallback
                // applies.
                viewModelNameViewModelIsEmptyViewModelName = vCarWashRecyclerItemName.getResources().getString(R.string.no_carwash);
            }
            else {
                viewModelNameViewModelIsEmptyViewModelName = viewModelName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only on a full invalidate and stays attached through
            // later partial passes and model swaps.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The price text is FieldBuilder.concat of "$" and the raw price. It is set even when
            // the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringFormatDollarSignSViewModelIsEmptyViewModelPrice);
            this.priceView.setVisibility(viewModelIsEmptyViewModelPricePriceViewAndroidStringNoCarwash);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.priceView.setTextColor(priceViewColorDarkText);
            this.vCarWashRecyclerItemCheckmark.setVisibility(viewModelIsSelectedGetViewModelIsSelected);
            this.vCarWashRecyclerItemName.setTextColor(vCarWashRecyclerItemNameColorDarkText);
            com.fenbenix.common.utils.DataBindingAdapters.setTypeface(this.vCarWashRecyclerItemName, viewModelIsSelected);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The text is either the no_carwash string or the name value, which may be null or
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCarWashRecyclerItemName, viewModelNameViewModelIsEmptyViewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. With no model the click does nothing. sourceId is not checked because only
        // listener id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                viewModel.onClicked();
        }
    }
}
