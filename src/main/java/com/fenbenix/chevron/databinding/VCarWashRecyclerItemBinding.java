/*
 * Declares the typed binding for a car wash list item: three view fields, a bindable view model
 * slot, and static factories that inflate or bind the v_car_wash_recycler_item layout. A concrete
 * subclass implements setViewModel and fills the view fields through the protected constructor.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.fueling.CarWashItemViewModel;

/**
 * Abstract so that a layout-specific subclass decides how setViewModel stores the model and
 * updates the views.
 */
public abstract class VCarWashRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vCarWashRecyclerItemCheckmark;

  @NonNull
  public final LinearLayout vCarWashRecyclerItemInfoContainer;

  @NonNull
  public final TextView vCarWashRecyclerItemName;

  /**
   * Returned as-is by getViewModel; it stays null until a subclass stores a model here.
   */
  @Bindable
  protected CarWashItemViewModel mViewModel;

  protected VCarWashRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCarWashRecyclerItemCheckmark, LinearLayout vCarWashRecyclerItemInfoContainer,
      TextView vCarWashRecyclerItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarWashRecyclerItemCheckmark = vCarWashRecyclerItemCheckmark;
    this.vCarWashRecyclerItemInfoContainer = vCarWashRecyclerItemInfoContainer;
    this.vCarWashRecyclerItemName = vCarWashRecyclerItemName;
  }

  @Nullable
  public CarWashItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CarWashItemViewModel viewModel);

  @NonNull
  public static VCarWashRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCarWashRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VCarWashRecyclerItemBinding>inflateInternal(inflater, R.layout.v_car_wash_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static VCarWashRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCarWashRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<VCarWashRecyclerItemBinding>inflateInternal(inflater, R.layout.v_car_wash_recycler_item, null, false, component);
  }

  public static VCarWashRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VCarWashRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (VCarWashRecyclerItemBinding)bind(component, view, R.layout.v_car_wash_recycler_item);
  }
}
