/*
 * Declares the binding for the filter period header layout: a single tvFilterYear TextView plus a
 * bindable SelectReceiptPeriodItem. The static methods inflate
 * R.layout.act_filter_select_period_header or bind a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, which call ViewDataBinding's inflateInternal or bind. A subclass must implement
 * setFilterItem, and that is where any view-model values reach the TextView.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.filter.SelectReceiptPeriodItem;

public abstract class ActFilterSelectPeriodHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterYear;

  /**
   * Marked bindable so it can be observed as a binding property; a subclass writes it in
   * setFilterItem.
   */
  @Bindable
  protected SelectReceiptPeriodItem mFilterItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change
   * notifications.
   */
  protected ActFilterSelectPeriodHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFilterYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterYear = tvFilterYear;
  }

  /**
   * Implementations store the item and schedule a rebind so the header text follows it.
   */
  public abstract void setFilterItem(@Nullable SelectReceiptPeriodItem filterItem);

  @Nullable
  public SelectReceiptPeriodItem getFilterItem() {
    // Stays null until setFilterItem is called with an item.
    return mFilterItem;
  }

  public static ActFilterSelectPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActFilterSelectPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFilterSelectPeriodHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFilterSelectPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the layout parameters of the inflated
    // view.
    return ViewDataBinding.<ActFilterSelectPeriodHeaderBinding>inflateInternal(inflater, R.layout.act_filter_select_period_header, root, attachToRoot, component);
  }

  @Deprecated
  public static ActFilterSelectPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ActFilterSelectPeriodHeaderBinding>inflateInternal(inflater, R.layout.act_filter_select_period_header, null, false, component);
  }

  @Deprecated
  public static ActFilterSelectPeriodHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated act_filter_select_period_header layout for this
    // cast to hold.
    return (ActFilterSelectPeriodHeaderBinding)bind(component, view, R.layout.act_filter_select_period_header);
  }
}
