package com.kochava.tracker.modules.internal;

import androidx.annotation.AnyThread;

/**
 * Provides assistance with modules.
 */
@AnyThread
public interface ModulesApi
{
}
