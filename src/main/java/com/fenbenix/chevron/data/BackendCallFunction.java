/*
 * Wraps a choice among Backend's API factory methods as a no-argument Kotlin function, so the
 * caller can put off building an API until invoke runs. The three dependencies are passed
 * unchanged to whichever factory the variant selects.
 */
package com.fenbenix.chevron.data;

import com.fenbenix.chevron.data.api.NetworkClientProvider;
import com.fenbenix.chevron.utils.user.LocalUserHelper;

import kotlin.jvm.functions.Function0;

public final class BackendCallFunction implements Function0 {
	/**
	 * Selects the factory: 0 to 4 map to fixed methods, and any other value falls through to
	 * createMaintenanceAwareApi.
	 */
	public final int variant;
	public final NetworkClientProvider networkClientProvider;
	public final LocalUserHelper localUserHelper;
	public final MaintenanceModeManager maintenanceModeManager;

	public BackendCallFunction(NetworkClientProvider provider, LocalUserHelper helper, MaintenanceModeManager manager, int i) {
		this.variant = i;
		this.networkClientProvider = provider;
		this.localUserHelper = helper;
		this.maintenanceModeManager = manager;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				return Backend.createApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
			case 1:
				return Backend.createAuthenticatedApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
			case 2:
				return Backend.createPublicApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
			case 3:
				return Backend.createSecureApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
			case 4:
				return Backend.createUserScopedApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
			default:
				return Backend.createMaintenanceAwareApi(this.networkClientProvider, this.localUserHelper, this.maintenanceModeManager);
		}
	}
}
