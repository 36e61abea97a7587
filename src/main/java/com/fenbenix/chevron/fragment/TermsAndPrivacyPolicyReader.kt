/*
 * Function object that builds Config.TermsAndPrivacyPolicy from a reader already positioned on
 * that object, with no list item to unwrap before reading.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TermsAndPrivacyPolicyReader : (ResponseReader) ->
    Config.TermsAndPrivacyPolicy {
  public override operator fun invoke(reader: ResponseReader): Config.TermsAndPrivacyPolicy =
      Config.TermsAndPrivacyPolicy.invoke(reader)
}
