/*
 * Controller contract for the tracker module, adding a start call to the shared operations.
 */
package com.kochava.tracker.modules.internal;

import androidx.annotation.AnyThread;

@SuppressWarnings("unused")
@AnyThread
public interface TrackerControllerApi extends ModuleControllerApi
{
	void start();
}
