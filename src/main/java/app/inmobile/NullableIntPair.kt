/*
 * Definition carrying a nullable first value; second is always null.
 */
package app.inmobile

class NullableIntPair(
    val first: Int?
) : Definition {
    val second: Int? = null
}
