/*
 * Holds three nullable file URL strings for this fragment, any of which may be absent.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

public data class TermsAndPrivacyPolicy(
  public val privacyFileUrl: String?,
  public val termsFileUrl: String?,
  public val termsConditionsAndPrivacyPolicyFileUrl: String?,
) : Fragment.Data
