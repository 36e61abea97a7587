/*
 * Answers two data identifiers by briefly listening to the accelerometer, plus the gyroscope for
 * the second, and turning the gathered snapshot into a result. readSensorValue picks the sensor
 * types for the requested identifier. readSensors registers one shared listener for each type,
 * waits 100 ms, unregisters, and returns the SensorSnapshot that the listener filled.
 */
package app.inmobile

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.belnevio.sse.models.AccelerometerData
import kotlinx.coroutines.delay

class SensorReader(appContext: Context) : DataProvider {
    @JvmField
    val context: Context = appContext
    companion object { val appModule: JournalLogger = ServiceRegistry.registrar }

    /**
     * readSensorValue handles exactly these identifiers and returns null for any other.
     */
    override val sensorTypes: List<DataIdentifier> = listOf(
        DispatcherProvider.dataIdentifier(180340),
        DispatcherProvider.dataIdentifier(229079),
    )

    override suspend fun readSensorValue(type: DataIdentifier): Any? = when (type) {
        DispatcherProvider.dataIdentifier(180340) -> {
            val snapshot = readSensors(listOf(Sensor.TYPE_ACCELEROMETER))
            val accel = snapshot[124289] as Double
            // The second field is "true" when the reading lies outside the open range 9.4 to 10.2.
            // For example, 9.81 gives "false" and 10.2 gives "true".
            MotionSource(
                accel.toString(),
                // NaN also counts as outside the range
                (!(accel > 9.4 && accel < 10.2)).toString()
            )
        }
        DispatcherProvider.dataIdentifier(229079) -> {
            val snapshot = readSensors(listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE))
            snapshot[68237] as AccelerometerData
        }
        else -> null
    }

    private suspend fun readSensors(types: List<Int>): SensorSnapshot {
        val sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)
            ?: throw IllegalStateException("SensorManager unavailable")
        val collector = SensorSnapshot()
        val listener = SensorEventHandler(collector)
        try {
            types.forEach { type ->
                val sensor = sensorManager.getDefaultSensor(type)
                sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
            }
            // Let the listener collect readings before unregistering it.
            delay(100)
        } finally {
            // This runs in finally so the listener is removed even if the delay is cancelled.
            sensorManager.unregisterListener(listener)
        }
        return collector
    }
}
