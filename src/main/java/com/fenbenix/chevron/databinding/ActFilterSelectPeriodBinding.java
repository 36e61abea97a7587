/*
 * Abstract binding for the period filter screen. It holds the continue button, close button and
 * period list that a concrete subclass passes in. Setting the click listener and the view model is
 * left to that subclass.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.feature.filter.FilterSelectPeriodViewModel;

public abstract class ActFilterSelectPeriodBinding extends ViewDataBinding {
	public final Button continueButton;

	public final ImageView closeButton;

	public final RecyclerView periodList;

	public View.OnClickListener mClickListener;

	public FilterSelectPeriodViewModel mViewModel;

	public ActFilterSelectPeriodBinding(Object _bindingComponent, View _root,
			Button continueButton, ImageView closeButton, RecyclerView periodList) {
		// The third argument reserves two observable slots, which the implementation uses as slot
		// 0 for the selection state and slot 1 for the view model.
		super(_bindingComponent, _root, 2);
		this.continueButton = continueButton;
		this.closeButton = closeButton;
		this.periodList = periodList;
	}

	public abstract void setClickListener(View.OnClickListener clickListener);

	public abstract void setViewModel(FilterSelectPeriodViewModel viewModel);

  /**
   * Returns the view model last stored in mViewModel, or null before one is assigned.
   */
  public FilterSelectPeriodViewModel getViewModel() {
    return mViewModel;
  }
}
