/*
 * Maps an Int code point to a one-character string through toChar.
 */
package app.inmobile

object CharToStringMapper : (Int) -> CharSequence {
    override fun invoke(codePoint: Int): CharSequence = codePoint.toChar().toString()
}
