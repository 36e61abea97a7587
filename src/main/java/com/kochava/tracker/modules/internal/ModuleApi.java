package com.kochava.tracker.modules.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * The type parameter ties each module to the controller type it accepts.
 */
@AnyThread
public interface ModuleApi<T extends ModuleControllerApi>
{
	/**
	 * Passes the controller that this module uses.
	 *
	 * @param controller the module controller
	 */
	@SuppressWarnings("unused")
	void setController(@NonNull T controller);
}
