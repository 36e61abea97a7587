/*
 * Empty implementation of InstantAppApi, with no state and no behaviour.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;

@AnyThread
public final class InstantApp
        implements InstantAppApi
{

}
