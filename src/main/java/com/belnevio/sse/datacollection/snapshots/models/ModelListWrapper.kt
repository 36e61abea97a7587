/*
 * Presents a fixed list of values through the MutableList interface and refuses every change: the
 * constructor copies the given values into a private ArrayList, reads delegate to it, and every
 * write method ends by throwing UnsupportedOperationException. Before delegating or throwing, most
 * methods run checks on the companion's shared fields, computing stateValue × (stateValue +
 * stepIncrement) modulo modulus, comparing it with zero or expectedResidue, and rewriting the
 * fields when they differ. With the starting values the product is 25 × 26 = 650, which is 0
 * modulo 2, so those branches are skipped. The branches only assign fields, so reads return what
 * the internal list gives.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.ModularArithmetic
import com.belnevio.sse.datacollection.IDataModel
import java.util.Collections
import java.util.Comparator
import java.util.function.UnaryOperator
import kotlin.jvm.internal.collectionToArray

/**
 * Read-only list wrapper. The given values are copied into an internal list; every write
 * operation throws [UnsupportedOperationException].
 */
class ModelListWrapper<T>(values: List<T>? = null) : IDataModel,
    MutableList<T> {

    /**
     * The fields are public static vars, so all instances and any outside caller read and write
     * the same four values, starting at stepIncrement 1, expectedResidue 0, stateValue 25 and
     * modulus 2; a change made by one call alters which branches later calls take.
     */
    companion object {
        /**
         * Shared message for every exception the write methods throw.
         */
        private const val UNSUPPORTED_OPERATION = "Operation is not supported for read-only collection"

        /**
         * Step added to the state in the integrity checks
         */
        @JvmField
        var stepIncrement = 1

        /**
         * The residue the integrity checks compare against
         */
        @JvmField
        var expectedResidue = 0

        /**
         * State value updated by the integrity checks
         */
        @JvmField
        var stateValue = 25

        /**
         * The modulus used by the integrity checks
         */
        @JvmField
        var modulus = 2

        /**
         * returns an int, used to return a zero value
         *
         * @return int the int zero
         */
        @JvmStatic
        fun returnZero(): Int {
            // These helpers return fixed constants that the checks use in place of literals; 85 is
            // the value many branches assign to both fields.
            return 0
        }

        /**
         * Returns eighty five
         *
         * @return int eighty five
         */
        @JvmStatic
        fun returnEightyFive(): Int {
            return 85
        }

        /**
         * Returns a 2
         *
         * @return the integer value of 2
         */
        @JvmStatic
        fun returnTwo(): Int {
            return 2
        }

        /**
         * Returns a one
         *
         * @return the integer value of 1
         */
        @JvmStatic
        fun returnOne(): Int {
            return 1
        }
    }

    /**
     * Holds references to the caller's elements; it is only written in init, so its contents stay
     * fixed after construction.
     */
    private val list = ArrayList<T>()

    init {
        // A null argument leaves the list empty rather than failing.
        if (values != null) {
            list.addAll(values)
        }
    }

    override fun add(index: Int, element: T) {
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = 16
            expectedResidue = 36
        }
        // Runs after the first check, so if that branch fired, expectedResidue here is already 36.
        if (ModularArithmetic.residueOf(stepIncrement, stateValue, stateValue, modulus) != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        // Thrown on every call whatever the checks did, so inserting at an index never succeeds.
        throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
    }

    override fun add(element: T): Boolean {
        if (stateValue.times(stateValue + stepIncrement) % modulus != returnZero()) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        // Throws at once without touching the shared fields.
        throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        var divideByZero = 0
        while (true) {
            // the division always throws, so the first catch ends the call
            try {
                divideByZero /= 0
            } catch (exception: Exception) {
                // Resetting to 0 keeps later checks passing: 0 × (0 + stepIncrement) is 0, and 0
                // modulo any nonzero modulus is 0.
                stateValue = 0
                throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
            }

            try {
                throw NullPointerException()
            } catch (nullPointerException: Exception) {
                stateValue = returnEightyFive()
            }
        }
    }

    /**
     * Returns this same instance on both paths; only the shared fields differ depending on whether
     * the product divides evenly by modulus.
     */
    override fun cast(): ModelListWrapper<T> {
        if (stateValue.times(stateValue + stepIncrement) % modulus == 0) {
            return this
        }
        val eightyFive = returnEightyFive()
        stateValue = eightyFive
        // With 33 the product s × (s + 33) stays even for any s, since either s or s + 33 is even,
        // so modulus-2 checks still give 0.
        stepIncrement = 33
        // Recomputes with the values just set: (85 + 33) × 85 = 10030, which is 0 modulo 2.
        if ((eightyFive + 33) * eightyFive % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = 94
        }

        return this
    }

    override fun clear() {
        // The exception is built before the check but thrown after it, so the check's field
        // updates happen on every call.
        val unsupportedOperationException = UnsupportedOperationException(UNSUPPORTED_OPERATION)
        if (stateValue.times(stateValue + stepIncrement) % modulus != returnZero()) {
            expectedResidue = returnEightyFive()
            stateValue = 19
        }
        throw unsupportedOperationException
    }

    override fun contains(element: T): Boolean {
        // Compares with expectedResidue rather than zero; if another call left it at 85, then 650
        // % 2 = 0 differs and both fields are set to 85.
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        return list.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = 63
            expectedResidue = returnEightyFive()
        }
        return list.containsAll(elements)
    }

    override fun get(index: Int): T {
        // Uses only constants and modulus: 85 × 86 = 7310, which is 0 modulo 2, so it passes while
        // modulus is 2 and expectedResidue is 0.
        if (returnEightyFive().times(returnEightyFive() + returnOne()) % modulus != expectedResidue) {
            stateValue = 88
            expectedResidue = returnEightyFive()
        }
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = returnEightyFive()
            expectedResidue = 65
        }
        // An out-of-range index makes ArrayList throw IndexOutOfBoundsException, after the checks
        // have already run.
        return list[index]
    }

    /**
     * Backs the public size; it checks before and after reading the count, and returns the count
     * read in between.
     */
    private val listSize: Int
        get() {
            if (stateValue.times(stateValue + stepIncrement) % modulus != returnZero()) {
                stateValue = returnEightyFive()
                expectedResidue = 81
            }
            val count = list.size
            if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
                stateValue = returnEightyFive()
                expectedResidue = 60
            }
            return count
        }

    override fun indexOf(element: T): Int {
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            if (ModularArithmetic.residueOf(stepIncrement, stateValue, stateValue, modulus) != returnZero()) {
                stateValue = returnEightyFive()
                expectedResidue = returnEightyFive()
            }
            // Whatever the inner branch did, both fields leave this block as 85.
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        return list.indexOf(element)
    }

    /**
     * Asks the internal list directly, so listSize's checks do not run here.
     */
    override fun isEmpty(): Boolean {
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = 20
            expectedResidue = returnEightyFive()
        }
        return list.isEmpty()
    }

    override fun iterator(): MutableIterator<T> {
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
                stateValue = 75
                expectedResidue = 75
            }
            // Sets 64, overriding whatever the inner branch set.
            expectedResidue = 10 + 10 + 44
        }
        // The unmodifiable view makes the iterator's remove throw UnsupportedOperationException,
        // matching the write methods.
        return Collections.unmodifiableList(list).iterator()
    }

    override fun lastIndexOf(element: T): Int {
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
                stateValue = returnEightyFive()
                expectedResidue = returnEightyFive()
            }

            // Overwrites the inner branch's value, so leaving this block expectedResidue is 12.
            expectedResidue = 12
        }
        return list.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<T> {
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        // The iterator from the unmodifiable view rejects set, add and remove with
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list).listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = 91
        }
        // Divides by returnTwo instead of modulus, so this check keeps using 2 even if modulus is
        // changed.
        if (stateValue.times(stateValue + stepIncrement) % returnTwo() != expectedResidue) {
            stateValue = 91
            expectedResidue = 44
        }
        // index may run from 0 to size inclusive; outside that the list throws
        // IndexOutOfBoundsException.
        return Collections.unmodifiableList(list).listIterator(index)
    }

    override fun removeAt(index: Int): T {
        val unsupportedOperationException = UnsupportedOperationException(UNSUPPORTED_OPERATION)
        if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = 51
            expectedResidue = returnEightyFive()
        }

        throw unsupportedOperationException
    }

    override fun remove(element: T): Boolean {
        val unsupportedOperationException = UnsupportedOperationException(
            UNSUPPORTED_OPERATION
        )
        if (returnEightyFive().times(returnEightyFive() + returnOne()) % modulus != expectedResidue) {
            if (ModularArithmetic.residueOf(stepIncrement, stateValue, stateValue, modulus) != 0) {
                stateValue = 83
                expectedResidue = returnEightyFive()
            }
            stateValue = returnEightyFive()
            expectedResidue = 74
        }
        throw unsupportedOperationException
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // Uses returnOne in place of stepIncrement, so once cast sets stepIncrement to 33 this
        // check and the next can differ, e.g. with modulus 3 and stateValue 1: 1 × 2 gives 2 but 1
        // × 34 gives 1.
        if (stateValue.times(stateValue + returnOne()) % modulus != returnZero()) {
            stateValue = 80
            expectedResidue = 15
        }
        val unsupportedOperationException = UnsupportedOperationException(UNSUPPORTED_OPERATION)
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = 27
            expectedResidue = 70
        }
        throw unsupportedOperationException
    }

    override fun replaceAll(operator: UnaryOperator<T>) {
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = returnEightyFive()
            if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
                stateValue = 15
                expectedResidue = 65
            }
            // Whatever the inner check set, expectedResidue leaves this block as 85.
            expectedResidue = returnEightyFive()
        }
        throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        // It stays 1: each division throws before assigning, so each /= 0 raises
        // ArithmeticException again.
        var divideByZero = 1
        while (true) {
            if (stateValue.times(stateValue + stepIncrement) % modulus != expectedResidue) {
                stateValue = returnEightyFive()
                expectedResidue = 2
            }
            // each try block always throws, so the catch blocks run in order and end with the throw
            try {
                divideByZero /= 0
            } catch (exception: Exception) {
                stateValue = returnEightyFive()
                try {
                    while (true) {
                        divideByZero /= 0
                    }
                } catch (divisionException: Exception) {
                    // Reached on the inner loop's first division, which throws at once.
                    stateValue = 38
                    try {
                        while (true) {
                            // a negative size always throws
                            val negOneIntArray = IntArray(-1)
                        }
                    } catch (sizeException: Exception) {
                        // The final value 63 gives 63 × 64 = 4032, which is 0 modulo 2, so later
                        // checks with stepIncrement 1 and modulus 2 still pass.
                        stateValue = 63
                        val unsupportedOperationException =
                            UnsupportedOperationException(UNSUPPORTED_OPERATION)
                        throw unsupportedOperationException
                    }
                }
            }
        }
    }

    override fun set(index: Int, element: T): T {
        // Throws without running any check.
        throw UnsupportedOperationException(UNSUPPORTED_OPERATION)
    }

    override val size: Int
        get() {
            if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
                if (ModularArithmetic.residueOf(stepIncrement, stateValue, stateValue, modulus) != 0) {
                    stateValue = 33
                    expectedResidue = returnEightyFive()
                }
                // stateValue ends as 86 whichever way the inner check goes, and listSize then runs
                // its own checks on 86.
                stateValue = 86
                expectedResidue = returnEightyFive()
            }
            return listSize
        }

    override fun sort(comparator: Comparator<in T>) {
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            // Setting 0 makes the second check's product 0, so for any nonzero modulus its branch
            // cannot also run.
            stateValue = 0
            expectedResidue = 34
        }
        val unsupportedOperationException =
            UnsupportedOperationException(UNSUPPORTED_OPERATION)
        if (stateValue.times(stateValue + stepIncrement) % modulus != 0) {
            stateValue = returnEightyFive()
            expectedResidue = 57
        }
        throw unsupportedOperationException
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        if (stateValue.times(stateValue + stepIncrement) % returnTwo() != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = returnOne()
            // Runs with stateValue 85 and expectedResidue 1: with stepIncrement 1 and modulus 2,
            // 85 × 86 = 7310 gives 0, not 1, so stateValue becomes 49 and expectedResidue 85.
            if (stateValue.times(stateValue + stepIncrement) % modulus != 1) {
                stateValue = 49
                expectedResidue = returnEightyFive()
            }
        }
        // The view shares the internal list's storage and rejects writes; ArrayList.subList throws
        // for indices out of range or reversed.
        return Collections.unmodifiableList(list.subList(fromIndex, toIndex))
    }

    fun toArray(): Array<Any?> {
        // collectionToArray reads this wrapper through its own size and iterator, so their checks
        // run before this method's.
        val toTypedArray = collectionToArray(this)
        // Taken before the next check may change stateValue, so the later branch tests the state
        // as it was right after the copy.
        val residue = stateValue.times(stateValue + stepIncrement) % modulus
        // The same product with a step of 1 written the other way round: (1 + 25) × 25 = 650,
        // which is 0 modulo 2.
        if ((returnOne() + stateValue) * stateValue % returnTwo() != expectedResidue) {
            stateValue = returnEightyFive()
            expectedResidue = 13
        }
        if (residue != 0) {
            stateValue = returnEightyFive()
            expectedResidue = returnEightyFive()
        }

        return toTypedArray
    }

    fun <R> toArray(array: Array<R>): Array<R> {
        // Uses the constant 85 with the current stepIncrement: 85 × 86 = 7310, which is 0 modulo
        // 2.
        if (returnEightyFive().times(returnEightyFive() + stepIncrement) % modulus != 0) {
            stateValue = 52
            expectedResidue = returnEightyFive()
        }
        try {
            // The given array is filled and returned when large enough, otherwise a new array of
            // the same component type is created; exceptions are rethrown unchanged.
            return collectionToArray(this, array as Array<Any?>) as Array<R>
        } catch (exception: Exception) {
            throw exception
        }
    }


}
