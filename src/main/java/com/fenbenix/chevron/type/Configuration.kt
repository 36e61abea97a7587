package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * This is only a static schema type descriptor, keyed by the exact name Configuration.
 */
class Configuration {
  companion object {
    @JvmField
    val configurationType: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("Configuration")
  }
}
