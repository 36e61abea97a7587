/*
 * Adapter that lets one object serve as both an initialization listener and a when-ready listener
 * for MarketingCloudSdk, forwarding each callback's argument with the stored ModuleReadyListener
 * to a static method on MarketingCloudConfig.
 */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public final class RwIKSYncBMhcgEYN implements MarketingCloudSdk.InitializationListener, MarketingCloudSdk.WhenReadyListener {

    public final ModuleReadyListener kRHGjKXzyYgNlJ4J;

    public RwIKSYncBMhcgEYN(ModuleReadyListener listener) {
        this.kRHGjKXzyYgNlJ4J = listener;
    }

    @Override public void complete(InitializationStatus status) {
        MarketingCloudConfig.nl7G85qKlO2YrixBDqDLot70J(kRHGjKXzyYgNlJ4J, status);
    }

    @Override public void ready(MarketingCloudSdk sdk) {
        MarketingCloudConfig.vSA5MNB3OoIpSISqvnIW7z1j9(kRHGjKXzyYgNlJ4J, sdk);
    }
}
