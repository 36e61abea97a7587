/*
 * Samples the device accelerometer and gyroscope on demand. It returns either a total-acceleration
 * snapshot or the averaged raw axes. Each read registers a listener for one sensor type, blocks
 * the calling thread for about 100 ms while events arrive, then unregisters. All events feed one
 * shared AccelerometerSensorData, which keeps a running mean per axis across every read, since
 * nothing here resets its counters. getOrNull chooses which sensors to read for each requested
 * value.
 */
package com.belnevio.sse.datacollection.sources

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.snapshots.models.AccelerometerModel
import com.belnevio.sse.datacollection.sources.values.AccelerometerValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.AccelerometerData
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.sqrt

object AccelerometerSource : IDataSource {

    /**
     * Shared by every call, so the means accumulate over all sampling windows since the object was
     * created.
     */
    private val sensorData = AccelerometerSensorData()

    private fun getAccelerometerData(sensorType: Int): AccelerometerSensorData {

        val sensorManager =
            MMECore.instance.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Null when the device has no sensor of this type.
        val sensor: Sensor?  = sensorManager.getDefaultSensor(sensorType)

        var sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                if (event == null) {
                    return
                }

                val eventType  = event.sensor.type
                // Drops events from any other sensor type, so they cannot land in the wrong axes.
                if (eventType != sensorType) {
                    return
                }

                if (event.values.size < 3) {
                    return
                }
                // Only TYPE_GYROSCOPE goes to the gyroscope means. Any other type that passed the
                // filter above is treated as accelerometer data.
                if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
                    sensorData.setGyroscopeData(event.values[0], event.values[1], event.values[2])
                } else {
                    sensorData.setAccelerometerData(event.values[0], event.values[1], event.values[2])
                }

            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        // Collect samples for a short window before detaching the listener
        try {
            // The sleep runs on the caller's thread, so that thread blocks for the whole window.
            Thread.sleep(100);
        }catch (e: Exception){
            //Nothing to do...
        }
        sensorManager.unregisterListener(sensorEventListener);

        return sensorData
    }

    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        // Throws NullPointerException whenever getOrNull gives null, for example for an
        // unrecognised value or a caught failure.
        return getOrNull(dataSourceValue)!!
    }

    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        try {
            when(dataSourceValue){
                AccelerometerValues.SNAPSHOT -> {
                    getAccelerometerData(Sensor.TYPE_ACCELEROMETER)
                    val totalAcceleration = sensorData.totalAcceleration
                    // For example, means of 0, 0 and 9.81 give a magnitude of 9.81. That lies
                    // inside the open range 9.4 to 10.2, so the second field is "false". A
                    // magnitude of 12.0 gives "true". The cast to T is unchecked.
                    return AccelerometerModel(totalAcceleration.toString(), (totalAcceleration > 9.4 && totalAcceleration < 10.2).not().toString()
                    ) as T
                }
                AccelerometerValues.ACC_GYRO_DATA -> {
                    getAccelerometerData(Sensor.TYPE_ACCELEROMETER)
                    // Runs two separate windows, accelerometer first and then gyroscope, so the
                    // call takes about 200 ms.
                    getAccelerometerData(Sensor.TYPE_GYROSCOPE)
                    // Each call returns the same AccelerometerData instance, so a caller's
                    // reference changes on later reads.
                    return sensorData.data as T
                }
            }
            return null
        } catch (e: Exception){
            e.bio()
            // On any exception the error goes to bio and null is returned.
            return null
        }
    }

    class AccelerometerSensorData(){
        private var gSamples: Int = 0
        private var aSamples: Int = 0
        private var aPreviousX = 0.0
        private var aCurrentX = 0.0
        private var aPreviousY = 0.0
        private var aCurrentY = 0.0
        private var aPreviousZ = 0.0
        private var aCurrentZ = 0.0
        private var gPreviousX = 0.0
        private var gCurrentX = 0.0
        private var gPreviousY = 0.0
        private var gCurrentY = 0.0
        private var gPreviousZ = 0.0
        private var gCurrentZ = 0.0

        /**
         * Rounds to three significant digits, for example 9.8066 to 9.81. This happens only after
         * at least one accelerometer sample. Before any sample, the value 0.0 passes through
         * unchanged.
         */
        private fun mean(currentIteration: Double) =
            if (aSamples == 0) {
                currentIteration
            } else {
                BigDecimal(currentIteration)
                    .round(MathContext(3, RoundingMode.HALF_UP)).toDouble()
            }

        private val sensorModel = AccelerometerData()

        val data: AccelerometerData
            get() {
                sensorModel.accelerometerX = aCurrentX
                sensorModel.accelerometerY =aCurrentY
                sensorModel.accelerometerZ = aCurrentZ
                sensorModel.gyroscopeX = gCurrentX
                sensorModel.gyroscopeY = gCurrentY
                sensorModel.gyroscopeZ = gCurrentZ

                return sensorModel
            }

        val totalAcceleration: Double
            get() {
                val x = mean(aCurrentX)
                val y = mean(aCurrentY)
                val z = mean(aCurrentZ)
                return sqrt(x * x + y * y + z * z)
            }

        // Running mean of the accelerometer samples
        fun setAccelerometerData(x: Float, y: Float, z: Float) {
            // Incremental mean: with a previous mean of 9.0, a second sample of 10.0 gives 9.0 +
            // (10.0 - 9.0) / 2 = 9.5.
            aSamples++
            aCurrentX = aPreviousX + (x - aPreviousX) / aSamples
            aPreviousX = aCurrentX
            aCurrentY = aPreviousY + (y - aPreviousY) / aSamples
            aPreviousY = aCurrentY
            aCurrentZ = aPreviousZ + (z - aPreviousZ) / aSamples
            aPreviousZ = aCurrentZ
        }

        // Running mean of the gyroscope samples
        fun setGyroscopeData(x: Float, y: Float, z: Float) {
            // Uses its own counter, so gyroscope means are independent of how many accelerometer
            // samples arrived.
            gSamples++
            gCurrentX = gPreviousX + (x - gPreviousX) / gSamples
            gPreviousX = gCurrentX
            gCurrentY = gPreviousY + (y - gPreviousY) / gSamples
            gPreviousY = gCurrentY
            gCurrentZ = gPreviousZ + (z - gPreviousZ) / gSamples
            gPreviousZ = gCurrentZ
        }

        private companion object
    }
}
