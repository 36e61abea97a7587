/*
 * Abstract binding for one onboarding page layout, holding its image, title and subtitle views
 * plus the OnboardingPage variable whose values subclasses write into them.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.onboarding.OnboardingPage;

public abstract class VOnboardingPageBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  public OnboardingPage page;

  public VOnboardingPageBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView subtitleView, TextView titleView) {
    // Local field count is 0 because the page is a plain variable, not an observable field.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
