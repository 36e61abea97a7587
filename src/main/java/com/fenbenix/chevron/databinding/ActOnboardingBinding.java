/*
 * Base type for the onboarding screen binding: it holds the next button, page indicator,
 * illustration image and pager, plus the current OnboardingViewModel.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenbenix.chevron.feature.onboarding.OnboardingViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActOnboardingBinding extends ViewDataBinding {
  public OnboardingViewModel mViewModel;

  public final Button nextButton;

  public final CircleIndicator pageIndicator;

  public final ImageView illustrationImage;

  public final ViewPager viewPager;

  public ActOnboardingBinding(Object bindingComponent, View root, Button nextButton,
      CircleIndicator pageIndicator, ImageView illustrationImage, ViewPager viewPager) {
    // 2 is the number of observable local fields the subclass registers (the can-advance flag and
    // the view model).
    super(bindingComponent, root, 2);
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.illustrationImage = illustrationImage;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(OnboardingViewModel ViewModel);

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
