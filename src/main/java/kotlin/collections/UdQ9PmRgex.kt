/*
 * Adapts one element to a static call chosen by fLjrh9XKnikiVuyQ6MT2c: 0 passes
 * bXfekG2toe4hHTjvqYy9Yn as an AbstractCollection, and any other value passes it as an AbstractMap
 * with element cast to Map.Entry.
 */
package kotlin.collections

import kotlin.jvm.internal.markers.KMappedMarker

class UdQ9PmRgex(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: KMappedMarker,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Any?, Any?> {

    override fun invoke(element: Any?): Any? = when (fLjrh9XKnikiVuyQ6MT2c) {
        0 -> AbstractCollection.wST6vN92AveYnL25BxEon(
            bXfekG2toe4hHTjvqYy9Yn as AbstractCollection<*>,
            element,
        )
        else -> AbstractMap.wST6vN92AveYnL25BxEon(
            bXfekG2toe4hHTjvqYy9Yn as AbstractMap<*, *>,
            element as Map.Entry<*, *>,
        )
    }
}
