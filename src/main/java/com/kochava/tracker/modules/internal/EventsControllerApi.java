/*
 * Controller contract for the events module, adding nothing beyond ModuleControllerApi.
 */
package com.kochava.tracker.modules.internal;

import androidx.annotation.AnyThread;

@SuppressWarnings("unused")
@AnyThread
public interface EventsControllerApi extends ModuleControllerApi
{
}
