package com.fenbenix.chevron;

/**
 * Written by the Android build: the app's binding-variable ids, as DataBinderMapperImpl.InnerBrLookup
 * names them.
 */
public class BR {
  public static final int _all = 0;
  public static final int filterClickCallback = 1;
  public static final int filterItem = 2;
  public static final int monthItemCallback = 3;
  public static final int onPickPeriodClick = 4;
  public static final int rightButtonAction = 5;
  public static final int rightButtonIcon = 6;
  public static final int title = 7;
  public static final int viewModel = 8;
}
