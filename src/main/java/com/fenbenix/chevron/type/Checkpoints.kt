package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

/**
 * Holds only a type descriptor. Its string must match the schema type name exactly.
 */
class Checkpoints {
  companion object {
    @JvmField
    val checkpointsType: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("Checkpoints")
  }
}
