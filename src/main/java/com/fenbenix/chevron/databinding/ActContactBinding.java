/*
 * Gives typed access to the act_contact layout and a ContactActivityViewModel variable whose
 * setter a concrete subclass supplies. The layout exposes eight views that have ids, held in final
 * fields set once by the constructor. Inflation and binding go through inflateInternal or bind
 * with R.layout.act_contact. DataBindingUtil's default component is used unless the caller passes
 * one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.contact.ContactActivityViewModel;

public abstract class ActContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actContactQuestionChevron;

  @NonNull
  public final TextView actContactQuestionHint;

  @NonNull
  public final ImageView actContactStationChevron;

  @NonNull
  public final TextView actContactStationHint;

  @NonNull
  public final LinearLayout actSendMsgBs;

  @NonNull
  public final ConstraintLayout contSelectStation;

  @NonNull
  public final TextView tvEmailClick;

  @NonNull
  public final TextView tvPhoneClick;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, and it is null before
   * any set.
   */
  @Bindable
  protected ContactActivityViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout in this fixed order. Swapping
   * two arguments of the same type, such as the two ImageViews or any two TextViews, would still
   * compile yet point the fields at the wrong views.
   */
  protected ActContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actContactQuestionChevron, TextView actContactQuestionHint,
      ImageView actContactStationChevron, TextView actContactStationHint,
      LinearLayout actSendMsgBs, ConstraintLayout contSelectStation, TextView tvEmailClick,
      TextView tvPhoneClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actContactQuestionChevron = actContactQuestionChevron;
    this.actContactQuestionHint = actContactQuestionHint;
    this.actContactStationChevron = actContactStationChevron;
    this.actContactStationHint = actContactStationHint;
    this.actSendMsgBs = actSendMsgBs;
    this.contSelectStation = contSelectStation;
    this.tvEmailClick = tvEmailClick;
    this.tvPhoneClick = tvPhoneClick;
  }

  public abstract void setViewModel(@Nullable ContactActivityViewModel viewModel);

  @Nullable
  public ContactActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so every inflate path ends in the component-taking overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActContactBinding>inflateInternal(inflater, R.layout.act_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from a parent are not applied, and
    // the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActContactBinding>inflateInternal(inflater, R.layout.act_contact, null, false, component);
  }

  @Deprecated
  public static ActContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an act_contact layout, since bind looks up the
    // binding for that layout id.
    return (ActContactBinding)bind(component, view, R.layout.act_contact);
  }
}
