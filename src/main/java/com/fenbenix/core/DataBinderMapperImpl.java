/*
 * Maps this module's two common layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local constant through layoutIds, checks the root view's tag against the
 * expected layout tag, and constructs the matching binding. getLayoutId goes the other way, from a
 * tag string to a resource id. convertBrIdToString names binding variable ids. collectDependencies
 * returns the mappers of the base adapters library and of com.fenbenix.utils.
 */
package com.fenbenix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.core.databinding.VCommonProgressBarBindingImpl;
import com.fenbenix.core.databinding.VCommonToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_VCOMMONPROGRESSBAR = 1;

  private static final int LAYOUT_VCOMMONTOOLBAR = 2;

  /**
   * Keyed by resource id. SparseIntArray.get returns 0 for a missing key, and both getDataBinder
   * methods treat 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.fenbenix.chevron.R.layout.v_common_progress_bar, LAYOUT_VCOMMONPROGRESSBAR);
    layoutIds.put(com.fenbenix.chevron.R.layout.v_common_toolbar, LAYOUT_VCOMMONTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_VCOMMONPROGRESSBAR: {
          // Only the _0 variant tag is accepted. Any other tag on a known layout throws rather
          // than falling through to null.
          if("layout/v_common_progress_bar_0".equals(tag)) {
            return new VCommonProgressBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for v_common_progress_bar is invalid. Received: " + tag);
        }
        case LAYOUT_VCOMMONTOOLBAR: {
          if("layout/v_common_toolbar_0".equals(tag)) {
            // The argument order differs from the progress bar binding: this constructor takes the
            // component first and the view second.
            return new VCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_common_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the two layouts in layoutIds.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and a known layout whose first view
   * lacks a tag throws. Every other case also returns null, because no binding is constructed
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/v_common_toolbar_0" yields R.layout.v_common_toolbar, and an
    // unrecognised tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenbenix.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup table from local binding variable ids 0 to 4 to their names; for example, 3 maps to
   * "title".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rightButtonAction");
      sKeys.put(2, "rightButtonIcon");
      sKeys.put(3, "title");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each accepted tag maps to its layout resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/v_common_progress_bar_0", com.fenbenix.chevron.R.layout.v_common_progress_bar);
      sKeys.put("layout/v_common_toolbar_0", com.fenbenix.chevron.R.layout.v_common_toolbar);
    }
  }
}
