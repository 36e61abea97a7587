package app.inmobile

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Matches map entries whose key is contained in the given collection.
internal class KeyFilter(
    val keys: Collection<Any?>,
) : Lambda<Boolean>(1),
    Function1<MutableMap.MutableEntry<*, *>, Boolean> {
    /**
     * Matching uses equals; a null key matches only if keys holds null.
     */
    override fun invoke(it: MutableMap.MutableEntry<*, *>): Boolean = it.key in keys
}
