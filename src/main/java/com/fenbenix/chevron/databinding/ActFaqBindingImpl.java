/*
 * Binds the FAQ screen: it gives the RecyclerView the view model's faqAdapter and drives an
 * included common-toolbar binding alongside its own views. Dirty bit 0x1 tracks the view model and
 * bit 0x2 a full invalidation. executeBindings acts on these bits and then runs the toolbar's
 * pending bindings on every pass. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar binding, which keeps the two in step.
 */
package com.fenbenix.chevron.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbenix.chevron.BR;
import com.fenbenix.chevron.R;
import com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel;
import com.fenbenix.core.databinding.VCommonToolbarBinding;

public class ActFaqBindingImpl extends ActFaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots. The v_common_toolbar include sits inside slot 0, the root
    // LinearLayout, and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"v_common_toolbar"},
        new int[] {2},
        new int[] {R.layout.v_common_toolbar});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  private final VCommonToolbarBinding mboundView0;

  /**
   * mboundView0 holds the included toolbar's binding rather than a view; mboundView01 is the root
   * LinearLayout taken from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView01;

  private long mDirtyFlags = -1L;

  public ActFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, is reserved for the view model; the RecyclerView comes from
    // slot 1.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.actFaqRv.setTag(null);
    this.mboundView0 = (VCommonToolbarBinding) bindings[2];
    // The toolbar binding is registered as contained in this one before its root tag is set.
    setContainedBinding(this.mboundView0);

    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 satisfies both tests in executeBindings (0x3 and 0x2), so the next pass sets the
      // adapter and runs the one-time setup. The toolbar is invalidated as well.
      mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work counts as pending if this binding has dirty bits or the toolbar binding has pending
    // work.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 21 is accepted; any other id returns false.
    if (21 == variableId) {
      setViewModel((FAQActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FAQActivityViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included toolbar use the same lifecycle as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FAQActivityViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FAQActivityViewModel ViewModel, int fieldId) {
    // Only a BR._all change sets bit 0x1; a change for any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel.FaqExpandingRecyclerAdapter viewModelFaqAdapter = null;
    com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel viewModel = mViewModel;

    // This runs for a new model (0x1) or a full invalidation (0x2). A null model leaves the
    // adapter null, and that null is passed to the adapter setter below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.faqAdapter
          viewModelFaqAdapter = viewModel.getFaqAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewAdapter(this.actFaqRv, viewModelFaqAdapter);
    }
    // One-time setup: bottom navigation padding, dividers with a bottom shadow, and fullscreen
    // layout on the root.
    if ((dirtyFlags & 0x2L) != 0) {

      com.fenbenix.common.utils.DataBindingAdapters.setNavigationPaddingBottom(this.actFaqRv, true);
      com.fenbenix.common.utils.DataBindingAdapters.setRecyclerViewDividers(this.actFaqRv, AppCompatResources.getDrawable(this.actFaqRv.getContext(), R.drawable.list_divider), AppCompatResources.getDrawable(this.actFaqRv.getContext(), R.drawable.list_shadow_bottom));
      com.fenbenix.common.utils.DataBindingAdapters.layoutFullscreen(this.mboundView01, true);
    }
    // This runs on every pass, after this binding's own views, even when none of its own bits were
    // set.
    executeBindingsOn(mboundView0);
  }
}
