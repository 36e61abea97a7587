/*
 * Supplies a shared interpolator that forwards every input to Transition. A static helper
 * null-checks a sequence and a function before returning the sequence's iterator.
 */
package androidx.constraintlayout.core.state

import kotlin.jvm.internal.Intrinsics

/**
 * Interpolator that delegates to [Transition].
 */
class OWnEO3La6W80IXAjnz2jd : Interpolator {

    override fun getInterpolation(f: Float): Float = Transition.zmhqKbPCPDrlLBTcoRyV53(f)

    companion object {
        @JvmField
        val INSTANCE = OWnEO3La6W80IXAjnz2jd()

        /**
         * Checks [sequence] and [function] for null, then returns the sequence's iterator.
         */
        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<*>?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // Both checks above throw first when either argument is null, so the non-null
            // assertion here cannot fail.
            return sequence!!.iterator()
        }
    }
}
