/*
 * On each broadcast, builds a new BatteryDataCollector from the delivered context and appends one
 * battery reading to the shared session; the context!! throws if the context is null.
 */
package com.jalvafen.api.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class BatteryInfoReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val collector = BatteryDataCollector(context!!)
        collector.collectBatteryData()
    }
}
