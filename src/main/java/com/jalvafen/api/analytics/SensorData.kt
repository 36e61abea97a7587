/*
 * Tracks, per sensor type, whether the latest accelerometer, magnetometer or gyroscope reading had
 * any nonzero axis, and keeps one shared instance that holds the system SensorManager. Each sensor
 * event updates that sensor's flag, and motionDetected copies the flag of whichever of the three
 * sensors reported last.
 */
package com.jalvafen.api.analytics

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class SensorData : SensorEventListener {
    var motionDetected: Boolean = false
    var accelerometerMoving: Boolean = false
    var magnetometerMoving: Boolean = false
    var gyroscopeMoving: Boolean = false


    override fun onSensorChanged(event: SensorEvent?) {
        when(event!!.sensor.type){
            Sensor.TYPE_ACCELEROMETER -> {
                // Any nonzero axis counts as moving: values (0, 0, 0.5) give true, and only (0, 0,
                // 0) gives false.
                accelerometerMoving = event.values[0] != 0f ||
                        event.values[1] != 0f ||
                        event.values[2] != 0f

                // motionDetected reflects only the latest sensor, so a zero gyroscope event after
                // a moving accelerometer sets it false while accelerometerMoving stays true.
                motionDetected = accelerometerMoving
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                magnetometerMoving = event.values[0] != 0f ||
                        event.values[1] != 0f ||
                        event.values[2] != 0f
                motionDetected = magnetometerMoving
            }
            Sensor.TYPE_GYROSCOPE -> {
                gyroscopeMoving = event.values[0] != 0f ||
                        event.values[1] != 0f ||
                        event.values[2] != 0f
                motionDetected = gyroscopeMoving
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        return
    }

    lateinit var sensorManager: SensorManager

    companion object {
        private var instance: SensorData? = null

        fun getInstance(context: Context): SensorData {

            // Only the first call builds the instance and takes the manager from its context;
            // later calls ignore their context.
            if (instance == null) {
                val data = SensorData()
                data.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                instance = data
            }
            return instance!!
        }
    }
}
