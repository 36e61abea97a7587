/*
 * Empty class; its only content is the BindingBuildInfo annotation.
 */
package com.fenbenix.chevron;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
