/*
 * Exposes Config.TermsAndPrivacyPolicy's invoke factory as an Apollo ResponseFieldMapper. The
 * given response reader is handed straight to that factory, and its result is returned as the
 * mapped value.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TermsAndPrivacyPolicyMapper : ResponseFieldMapper<Config.TermsAndPrivacyPolicy> {
  public override fun map(responseReader: ResponseReader): Config.TermsAndPrivacyPolicy =
      Config.TermsAndPrivacyPolicy.invoke(responseReader)
}
