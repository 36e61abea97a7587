/*
 * Supplies the fixed message that ConfigStartupTask reports when the client lookup fails.
 */
package app.inmobile

internal object BiometricUnavailableMessage : () -> String {
  override fun invoke(): String = "BiometricService is not available"
}
