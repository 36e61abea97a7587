/*
 * Base type for the receipts-filters screen binding: it holds the summary text view, a click
 * listener and a SelectorViewModel, and leaves the setters to the implementation.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.common.SelectorViewModel;

public abstract class ActReceiptsFiltersBinding extends ViewDataBinding {
  public View.OnClickListener mClickListener;

  public SelectorViewModel mViewModel;

  public final TextView summaryText;

  public ActReceiptsFiltersBinding(Object bindingComponent, View root, TextView summaryText) {
    // 2 is the number of observable local fields the subclass registers (the item list and the
    // view model).
    super(bindingComponent, root, 2);
    this.summaryText = summaryText;
  }

  public View.OnClickListener getClickListener() {

      return mClickListener;

  }


  public abstract void setClickListener(View.OnClickListener ClickListener);

  public SelectorViewModel getViewModel() {

      return mViewModel;

  }


  public abstract void setViewModel(SelectorViewModel ViewModel);
}
