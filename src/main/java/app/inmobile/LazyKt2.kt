/*
 * Picks the lazy wrapper to build around the initializer from the remainder of a fixed id, or
 * returns null.
 */
package app.inmobile

@Suppress("UNCHECKED_CAST")
fun <T> createLazy(initializer: () -> T): InitializerLazy<T>? = when (219331 % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
    1 -> InitializerLazy(initializer)
    2 -> ArgumentLazy(initializer as (Any?) -> Any?) as InitializerLazy<T>
    else -> null
}
