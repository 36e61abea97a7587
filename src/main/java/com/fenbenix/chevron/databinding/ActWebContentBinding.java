package com.fenbenix.chevron.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.feature.misc.WebContentViewModel;

public abstract class ActWebContentBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final WebView webView;

  public WebContentViewModel mViewModel;

  public ActWebContentBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, 3);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public WebContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WebContentViewModel viewModel);
}
