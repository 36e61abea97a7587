/*
 * Returns a fixed warning that fingerprint list initialization failed, never null.
 */
package app.inmobile

object FingerprintInitWarning : () -> String? {

    override fun invoke(): String? =
        "Failed to initialize fingerprint list. Changes might not be detected on first collection."
}
