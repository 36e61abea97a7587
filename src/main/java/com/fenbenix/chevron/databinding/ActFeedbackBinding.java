/*
 * Declares the feedback screen's binding: the submit button, comment field, message text and
 * rating bar as final fields, plus the bound FeedbackActivityViewModel. The static methods inflate
 * R.layout.act_feedback or bind a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one, and
 * ActFeedbackBindingImpl supplies setViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel;

public abstract class ActFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button actFeedbackBtnSubmit;

  @NonNull
  public final EditText actFeedbackCommentEt;

  @NonNull
  public final TextView actFeedbackMsgTv;

  @NonNull
  public final RatingBar actFeedbackRatingBar;

  /**
   * Marked bindable so it can be observed as a binding property; the subclass writes it in
   * setViewModel and reports the change under id 21.
   */
  @Bindable
  protected FeedbackActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActFeedbackBindingImpl passes 3.
   */
  protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actFeedbackBtnSubmit, EditText actFeedbackCommentEt, TextView actFeedbackMsgTv,
      RatingBar actFeedbackRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFeedbackBtnSubmit = actFeedbackBtnSubmit;
    this.actFeedbackCommentEt = actFeedbackCommentEt;
    this.actFeedbackMsgTv = actFeedbackMsgTv;
    this.actFeedbackRatingBar = actFeedbackRatingBar;
  }

  /**
   * Implementations must register the view model for change notifications and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackActivityViewModel viewModel);

  @Nullable
  public FeedbackActivityViewModel getViewModel() {
    // Stays null until setViewModel is called with a view model.
    return mViewModel;
  }

  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root is used only to size the layout parameters.
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
  }

  @Deprecated
  public static ActFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_feedback layout for this cast to hold.
    return (ActFeedbackBinding)bind(component, view, R.layout.act_feedback);
  }
}
