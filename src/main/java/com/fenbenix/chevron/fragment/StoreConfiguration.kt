/*
 * Holds the list of store feature filters that the configuration turns off.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.StoreFeatureFilter

data class StoreConfiguration(
  val disabledFilters: List<StoreFeatureFilter>
) : Fragment.Data
