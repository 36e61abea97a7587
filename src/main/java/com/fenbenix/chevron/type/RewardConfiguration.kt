package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.unsigned.ALK19ioLr7vr

class RewardConfiguration {
    companion object {
        /**
         * The string must stay spelled as the schema type name this class stands for.
         */
        val type: ObjectType = ALK19ioLr7vr.knicSECVNaoXWX9jdJmHe("RewardConfiguration")
    }
}
