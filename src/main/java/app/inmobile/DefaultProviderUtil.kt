/*
 * Returns the default ValueHolder and compares that default against another holder, both as static
 * calls.
 */
package app.inmobile

object DefaultProviderUtil {
    @JvmStatic
    fun getDefault(): ValueHolder = ValueHolder.defaultValue()

    @JvmStatic
    fun compare(other: ValueHolder): Int = getDefault().compareTo(other)
}
