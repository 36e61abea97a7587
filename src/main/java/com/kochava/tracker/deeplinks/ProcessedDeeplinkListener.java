package com.kochava.tracker.deeplinks;

import androidx.annotation.AnyThread;

/**
 * A listener for processed deeplinks.
 */
@SuppressWarnings("unused")
@AnyThread
public interface ProcessedDeeplinkListener
{
}
