/*
 * Wraps a Throwable in a new instance built by reflection, choosing constructor arguments by
 * fLjrh9XKnikiVuyQ6MT2c. Value 0 passes message and cause, and 2 passes the cause only. Value 1
 * passes the message, and other values pass nothing; both then attach the cause through initCause.
 */
package kotlinx.coroutines.internal

import java.lang.reflect.Constructor

class UdQ9PmRgex(
    @JvmField val bXfekG2toe4hHTjvqYy9Yn: Constructor<*>,
    @JvmField val fLjrh9XKnikiVuyQ6MT2c: Int,
) : Function1<Throwable, Throwable> {

    override fun invoke(exception: Throwable): Throwable = when (fLjrh9XKnikiVuyQ6MT2c) {
        0 -> bXfekG2toe4hHTjvqYy9Yn.newInstance(exception.message, exception) as Throwable
        1 -> (bXfekG2toe4hHTjvqYy9Yn.newInstance(exception.message) as Throwable)
            .apply { initCause(exception) }
        2 -> bXfekG2toe4hHTjvqYy9Yn.newInstance(exception) as Throwable
        else -> (bXfekG2toe4hHTjvqYy9Yn.newInstance() as Throwable)
            .apply { initCause(exception) }
    }
}
