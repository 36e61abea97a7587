/*
 * Base binding for the all-done screen that holds its title and message TextViews and the
 * AllDoneViewModel, leaving setViewModel to the implementation class.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.register.AllDoneViewModel;

public abstract class ActAllDoneBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView titleText;
    public AllDoneViewModel mViewModel;

    public abstract void setViewModel(AllDoneViewModel viewModel);

    public ActAllDoneBinding(Object _bindingComponent, View _root, TextView titleText, TextView messageText) {
        // Two observable slots: the Impl registers the GPay flag at id 0 and the view model itself
        // at id 1.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.messageText = messageText;
    }

  public AllDoneViewModel getViewModel() {
    return mViewModel;
  }
}
