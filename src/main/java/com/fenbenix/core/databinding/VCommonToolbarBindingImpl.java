/*
 * Applies the toolbar's title, right-button icon and right-button click listener to the views, and
 * pads the container for the status bar on a full invalidation. Each setter stores its value, ORs
 * in a dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then
 * touches only the views whose bits are set: 0x1 for the icon, 0x2 for the title, 0x4 for the
 * action and 0x8 for a full invalidation. No fields are observed, so onFieldChange never marks
 * anything dirty.
 */
package com.fenbenix.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbenix.chevron.R;
import com.fenbenix.utils.binding.DataBindingAdapters;

public class VCommonToolbarBindingImpl extends VCommonToolbarBinding {

  /**
   * The toolbar is located by id and placed at bindings index 3; the container, right button and
   * title sit at indices 0 to 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public long mDirtyFlags;

  public VCommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns an array of 4 slots, one for each view passed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VCommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    this(bindingComponent, root
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Set after the chained constructor returns; invalidateAll below then overwrites it with 8.
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.rightButton.setTag(null);
    this.titleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  public VCommonToolbarBindingImpl(Object bindingComponent, View root, Toolbar toolbar,
      FrameLayout container, ImageButton rightButton, TextView titleView) {
    super(bindingComponent, root, toolbar, container, rightButton, titleView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 8 on its own matches every mask in executeBindings (0x8, 0x9, 0xa and 0xc), so a
      // full invalidation refreshes all the views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6: rightButtonIcon, 7: title, 5: rightButtonAction
    if (6 == variableId) {
      this.mRightButtonIcon = (Drawable) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
    }
    else if (7 == variableId) {
      setTitle((String) variable);
    }
    else if (5 == variableId) {
      this.mRightButtonAction = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With zero local fields, nothing is registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable rightButtonIcon = mRightButtonIcon;
    String title = mTitle;
    View.OnClickListener rightButtonAction = mRightButtonAction;
    boolean rightButtonIconNotNull = false;

    // For example, after setVariable(6, icon) the flags are 0x1, and 0x9 & 0x1 is nonzero. A
    // non-null icon therefore passes true to the visibility adapter, and a null icon passes false.
    if ((dirtyFlags & 0x9L) != 0 && rightButtonIcon != null) {
        // rightButtonIcon != null
        rightButtonIconNotNull = true;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full invalidation reaches this step, so the padding is applied at construction or
      // on invalidateAll, never on ordinary setter updates.
      DataBindingAdapters.setStatusBarPaddingTop(this.container, true);
    }
    // Mask 0xc covers the action bit and the invalidation bit. A null action is passed to
    // setOnClickListener unchanged.
    if ((dirtyFlags & 0xcL) != 0) {
        // rightButton.setOnClickListener(rightButtonAction)
        this.rightButton.setOnClickListener(rightButtonAction);
    }
    // The drawable and its visibility flag are applied under the same mask, so the button's
    // visibility always follows the icon.
    if ((dirtyFlags & 0x9L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.rightButton, rightButtonIcon);
      DataBindingAdapters.setVisibilityLegacy(this.rightButton, rightButtonIconNotNull);
    }
    // Mask 0xa covers the title bit and the invalidation bit.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
