package app.inmobile

/**
 * A single shared instance, so callers can check for it by identity; toString gives "Unsupported".
 */
object UnsupportedMarker: Cell { override fun toString(): String { return "Unsupported" } }
