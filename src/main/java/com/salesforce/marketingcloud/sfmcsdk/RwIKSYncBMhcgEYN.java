/*
 * Adapts ModuleReadyListener so that a module's ready callback is routed, together with a stored
 * CountDownLatch and Config, to one of two static handlers. The handler is picked by a mode fixed
 * at construction: 0 selects one, and any other value selects the other.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.Config;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import java.util.concurrent.CountDownLatch;

public final class RwIKSYncBMhcgEYN implements ModuleReadyListener {
    public final int kRHGjKXzyYgNlJ4J;
    public final CountDownLatch qlwz8kvwbxIp1IC;
    public final Config LwoXXVeB0LoRgX0D0t;

    /**
     * Arguments arrive as latch, config, mode but the mode is stored first; the same latch and
     * config are passed unchanged to whichever handler runs.
     */
    public RwIKSYncBMhcgEYN(CountDownLatch countDownLatch, Config config, int mode) {
        this.kRHGjKXzyYgNlJ4J = mode;
        this.qlwz8kvwbxIp1IC = countDownLatch;
        this.LwoXXVeB0LoRgX0D0t = config;
    }

    @Override
    public final void ready(ModuleInterface moduleInterface) {
        // The mode selects which configure callback handles the ready module.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                SFMCSdk$Companion$configure$1$3$2$3.nl7G85qKlO2YrixBDqDLot70J(this.qlwz8kvwbxIp1IC, this.LwoXXVeB0LoRgX0D0t, moduleInterface);
                return;
            default:
                SFMCSdk$Companion$configure$1$3$2$4.nl7G85qKlO2YrixBDqDLot70J(this.qlwz8kvwbxIp1IC, this.LwoXXVeB0LoRgX0D0t, moduleInterface);
                return;
        }
    }
}
