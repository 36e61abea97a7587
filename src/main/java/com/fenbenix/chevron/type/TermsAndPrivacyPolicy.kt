package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class TermsAndPrivacyPolicy {
  companion object {
    /**
     * The string repeats the class name exactly, so keep both equal when renaming.
     */
    val objectType: ObjectType =
        ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("TermsAndPrivacyPolicy")
  }
}
