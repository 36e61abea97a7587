package app.inmobile

/**
 * Formats a byte as a two-digit lowercase Hex string
 */
object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence {
        // Masking drops sign extension: -1 gives "ff", and 10 pads to "0a".
        return (byte.toInt() and 0xFF).toString(16).padStart(2, '0')
    }
}
