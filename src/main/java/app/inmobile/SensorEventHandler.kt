/*
 * Listener that reports every sensor event, then hands accelerometer and gyroscope x, y and z
 * readings to the snapshot under separate codes.
 */
package app.inmobile

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorEventHandler(private val handler: SensorSnapshot) : SensorEventListener {

  override fun onSensorChanged(event: SensorEvent) {
    val logger: JournalLogger =
      (SensorReader.dispatchStatic(216897) as JournalLogger)

    ErrorReporter2.report(
      46314, logger, null, SensorEventWrapper(event), 1, null
    )

    try {
      val values = event.values

      // Other sensor types are ignored; both handled types supply at least three values.
      if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
        handler.record(138912, values[0], values[1], values[2])
      } else if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
        handler.record(173031, values[0], values[1], values[2])
      }
    } catch (e: Throwable) {
      val logger2: JournalLogger =
        (SensorReader.dispatchStatic(216897) as JournalLogger)

      ErrorReporter2.report(63372, logger2, e, LogLevel2.ERROR)
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
