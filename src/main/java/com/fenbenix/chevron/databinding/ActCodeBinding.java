/*
 * Base binding for a code-entry layout, holding the views and view model that a generated subclass
 * fills and binds.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenbenix.chevron.feature.common.CodeViewModel;

/**
 * Holds the code-entry views: back button, PIN input, the code text and the error text.
 */
public abstract class ActCodeBinding extends androidx.databinding.ViewDataBinding {

    public ActCodeBinding(Object _bindingComponent, View _root
        , android.widget.ImageView backButton, com.fenbenix.chevron.feature.custom.PinEditText codeInput, TextView secondTextView
        , TextView firstTextView
    ) {
        // 3 observable local-field slots are reserved for the subclass to register.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
    }

    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    public CodeViewModel mViewModel;
    public final android.widget.ImageView backButton;
    public final com.fenbenix.chevron.feature.custom.PinEditText codeInput;
    public final TextView secondTextView;
    public final TextView firstTextView;

    /**
     * Implementations assign mViewModel so getViewModel reflects the new model.
     */
    public abstract void setViewModel(com.fenbenix.chevron.feature.common.CodeViewModel ViewModel);

  public CodeViewModel getViewModel() {
    return mViewModel;
  }
}
