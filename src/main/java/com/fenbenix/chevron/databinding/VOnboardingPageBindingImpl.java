/*
 * Copies an OnboardingPage into the onboarding views. setVariable stores the page and sets bit
 * 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the page's
 * title, subtitle and image resource ids and its image scale type, then applies them. Each pass
 * snapshots and clears the flags under the lock, so a page set during binding marks a new bit and
 * triggers another pass rather than being lost.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbenix.chevron.feature.onboarding.OnboardingPage;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VOnboardingPageBindingImpl extends VOnboardingPageBinding {
  public long mDirtyFlags;

  public VOnboardingPageBindingImpl(Object bindingComponent, View root, ImageView imageView,
      TextView subtitleView, TextView titleView) {
    super(bindingComponent, root, imageView, subtitleView, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 8 and 14 both store the page; any other id returns false.
    if (8 == variableId || 14 == variableId) {
      this.page = (OnboardingPage) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardingPage page = this.page;
    // These defaults are used when page is null: the views receive resource ids of 0 and a null
    // scale type.
    int pageSubtitleResId = 0;
    int pageImageResId = 0;
    ImageView.ScaleType pageImageScaleType = null;
    int pageTitleResId = 0;
    if ((dirtyFlags & 0x3L) != 0) {

      if (page != null) {
        pageTitleResId = page.getTitleResId();
        pageImageScaleType = page.getImageScaleType();
        pageSubtitleResId = page.getSubtitleResId();
        pageImageResId = page.getImageResId();
      }

      this.imageView.setScaleType(pageImageScaleType);
      DataBindingAdapters.setImageViewResourceLegacy(this.imageView, pageImageResId);
      this.subtitleView.setText(pageSubtitleResId);
      this.titleView.setText(pageTitleResId);
    }
  }
}
