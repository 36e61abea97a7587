/*
 * Builds one Function1 that reads an integer selector and sends each call to one of three
 * Transformations helpers. Each helper gets the held MediatorLiveData, the held payload cast to
 * the type that case needs, and the incoming value.
 */
package androidx.lifecycle

import androidx.arch.core.util.Function
import kotlin.jvm.internal.Ref

class BpctdgJzRu5pn5xatjpq8JFCA2UzW(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: MediatorLiveData<*>,
    @JvmField val HfzOAabAlH0TDoCcfG3Q8f: Any?,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Selector 0 casts the payload to a map function, 1 to a Ref.BooleanRef, and any other
        // value to a Function; a payload of the wrong type fails its cast with ClassCastException.
        when (fLjrh9XKnikiVuyQ6MT2c) {
            0 -> {
                val mapFunction = HfzOAabAlH0TDoCcfG3Q8f as Function1<Any, Any>
                return Transformations.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, mapFunction, it)
            }
            1 -> {
                val oneTimeUseObserver = HfzOAabAlH0TDoCcfG3Q8f as Ref.BooleanRef
                return Transformations.Uq3Xnow2m8IaYiWKzwGlwZInKQ(
                    bXfekG2toe4hHTjvqYy9Yn, oneTimeUseObserver, it
                )
            }
            else -> {
                val switchMapFunction = HfzOAabAlH0TDoCcfG3Q8f as Function<Any, Any>
                return Transformations.yLBikd3YRlA(bXfekG2toe4hHTjvqYy9Yn, switchMapFunction, it)
            }
        }
    }
}
