/*
 * Supplies a constant sensor failure message as a no-argument string function.
 */
package app.inmobile

object SensorErrorMessage : () -> String {
    override fun invoke(): String = "Failed to process Sensor event"
}
