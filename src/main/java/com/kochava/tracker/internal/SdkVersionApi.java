/*
 * Empty interface declaring no methods, implemented by SdkVersion.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface SdkVersionApi
{

}
