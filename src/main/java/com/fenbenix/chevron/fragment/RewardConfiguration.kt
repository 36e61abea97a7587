/*
 * Holds two required survey card strings, built by RewardConfigurationImpl_ResponseAdapter.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardConfiguration(
  val surveyCardTitle: String,
  val surveyCardSubtext: String,
) : Fragment.Data
