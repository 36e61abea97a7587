/*
 * Adapts a ModuleReadyListener to the SDK's initialization and ready callbacks by forwarding each
 * callback, with that listener, to a static method of MarketingCloudConfig.
 */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public final class UdQ9PmRgex implements MarketingCloudSdk.InitializationListener, MarketingCloudSdk.WhenReadyListener {
	public final ModuleReadyListener fLjrh9XKnikiVuyQ6MT2c;

	public UdQ9PmRgex(ModuleReadyListener listener) {
		this.fLjrh9XKnikiVuyQ6MT2c = listener;
	}

	@Override
	public void complete(InitializationStatus status) {
		// The status is passed on unchanged along with the stored listener.
		MarketingCloudConfig.wST6vN92AveYnL25BxEon(fLjrh9XKnikiVuyQ6MT2c, status);
	}

	@Override
	public void ready(MarketingCloudSdk sdk) {
		MarketingCloudConfig.DWFROFO3pT2JW4bpSeR1NuVD4S4T(fLjrh9XKnikiVuyQ6MT2c, sdk);
	}
}
