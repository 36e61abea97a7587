/*
 * Declares the base binding for the act_filter_select_period_item layout. It exposes a month
 * FrameLayout and its TextView, and holds two bindable variables: a period item and a month-click
 * callback. Subclasses implement the setters so they can track changes. The static inflate and
 * bind factories all resolve to this layout resource, using the default component when none is
 * given.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.view.filter.adapter.SelectPeriodAdapter;
import com.fenbenix.chevron.viewModel.filter.SelectReceiptPeriodItem;

public abstract class ActFilterSelectPeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilterMonth;

  @NonNull
  public final TextView tvFilterMonth;

  /**
   * Set only through the abstract setter, so a subclass can record the change before a rebind.
   */
  @Bindable
  protected SelectReceiptPeriodItem mFilterItem;

  @Bindable
  protected SelectPeriodAdapter.MonthItemClick mMonthItemCallback;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * shown passes 0.
   */
  protected ActFilterSelectPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilterMonth, TextView tvFilterMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilterMonth = flFilterMonth;
    this.tvFilterMonth = tvFilterMonth;
  }

  public abstract void setFilterItem(@Nullable SelectReceiptPeriodItem filterItem);

  @Nullable
  public SelectReceiptPeriodItem getFilterItem() {
    return mFilterItem;
  }

  public abstract void setMonthItemCallback(@Nullable SelectPeriodAdapter.MonthItemClick monthItemCallback);

  @Nullable
  public SelectPeriodAdapter.MonthItemClick getMonthItemCallback() {
    return mMonthItemCallback;
  }

  @NonNull
  public static ActFilterSelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActFilterSelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFilterSelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<ActFilterSelectPeriodItemBinding>inflateInternal(inflater, R.layout.act_filter_select_period_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActFilterSelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached to any parent, so
    // the caller must add it.
    return ViewDataBinding.<ActFilterSelectPeriodItemBinding>inflateInternal(inflater, R.layout.act_filter_select_period_item, null, false, component);
  }

  public static ActFilterSelectPeriodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFilterSelectPeriodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding for this layout is created over an already inflated
    // view.
    return (ActFilterSelectPeriodItemBinding)bind(component, view, R.layout.act_filter_select_period_item);
  }
}
