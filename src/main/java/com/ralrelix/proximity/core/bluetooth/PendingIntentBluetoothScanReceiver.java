/*
 * Receives BLE scan results delivered by PendingIntent, which needs Android O or later. A nonzero
 * error code stops the scan, and otherwise the result list goes to the BluetoothComponent scanner.
 */
package com.ralrelix.proximity.core.bluetooth;

import logging.Logger;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;

import ble.BluetoothComponent;

import sdk.SdkInitializer;

@RequiresApi(api = Build.VERSION_CODES.O)
public class PendingIntentBluetoothScanReceiver extends BroadcastReceiver {

    public static final Logger logger = new Logger(PendingIntentBluetoothScanReceiver.class.getName());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Sets the application context before BluetoothComponent.getInstance() is used below.
        SdkInitializer.setContext(context.getApplicationContext());

        // A missing error extra defaults to 0, so it is handled as a successful delivery.
        int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
        if (errorCode != 0) {
            logger.delegate.warn("BLE scan error code {}", new Object[]{errorCode});

            BluetoothComponent.getInstance().scanner.stopScan();
        } else {
            // Null if the intent lacks the results extra; the value is passed to onScanResults
            // unchanged.
            ArrayList<ScanResult> scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            BluetoothComponent.getInstance().scanner.onScanResults(scanResults);
        }
    }

}
