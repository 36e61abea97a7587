package com.fenbenix.chevron.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenbenix.chevron.feature.misc.WebContentViewModel;
import com.fenbenix.utils.binding.DataBindingAdapters;

/**
 * Binds the web content screen: the page at viewModel.title (the URL the screen was opened with)
 * is loaded into the WebView, and viewModel.progress drives the progress bar.
 */
public class ActWebContentBindingImpl extends ActWebContentBinding {
  public long mDirtyFlags = -1L;

  // The toolbar include is bound as its own layout (slot 3), so its binding_ tags don't take the
  // progress bar's and web view's slots.
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    sIncludes.setIncludes(0, new String[] {"v_common_toolbar"}, new int[] {3},
        new int[] {com.fenbenix.chevron.R.layout.v_common_toolbar});
  }

  public ActWebContentBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ActWebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1], (WebView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (8 == variableId) {
      setViewModel((WebContentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(WebContentViewModel viewModel) {
    updateRegistration(2, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebContentViewModel viewModel = mViewModel;
    String url = null;
    int progress = 0;
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
      updateRegistration(0, title);
      url = title != null ? title.get() : null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableInt progressField = viewModel != null ? viewModel.getProgress() : null;
      updateRegistration(1, progressField);
      progress = progressField != null ? progressField.get() : 0;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      DataBindingAdapters.loadUrlWebView(this.webView, url, true);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.progressBar.setProgress(progress);
      this.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
  }
}
