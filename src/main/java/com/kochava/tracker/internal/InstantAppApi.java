/*
 * Empty interface declaring no methods, implemented by InstantApp.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface InstantAppApi
{

}
