package com.fenbenix.core;

/**
 * This module's binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them; the values
 * are the app's.
 */
public class BR {
  public static final int _all = 0;
  public static final int rightButtonAction = 5;
  public static final int rightButtonIcon = 6;
  public static final int title = 7;
  public static final int viewModel = 8;
}
