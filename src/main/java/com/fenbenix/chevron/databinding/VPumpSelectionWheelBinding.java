/*
 * Abstract binding for the pump selection layout, which holds a single WheelView and no observable
 * fields; inflate builds it from R.layout.v_pump_selection_wheel with the default binding
 * component.
 */
package com.fenbenix.chevron.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.utils.custom.wheel.WheelView;

public abstract class VPumpSelectionWheelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final WheelView wheelView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public VPumpSelectionWheelBinding(Object _bindingComponent, View _root, WheelView wheelView) {
    super(_bindingComponent, _root, 0);
    this.wheelView = wheelView;
  }

  @androidx.annotation.NonNull
  public static VPumpSelectionWheelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root may be null per its annotation; when attachToRoot is true the inflated layout is added
    // to root, and either way the binding is returned.
    return ViewDataBinding.<VPumpSelectionWheelBinding>inflateInternal(inflater, com.fenbenix.chevron.R.layout.v_pump_selection_wheel, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
