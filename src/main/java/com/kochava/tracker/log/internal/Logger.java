/*
 * Formats tracker diagnostic and failure messages with fixed prefixes and sends them to a class
 * logger that the caller supplies. It also lazily creates one process-wide core logger. getLogger
 * uses double-checked locking on lock, so concurrent first calls build exactly one instance.
 */
package com.kochava.tracker.log.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.LoggerApi;

@AnyThread
public final class Logger
{
	/**
	 * Volatile so that the unlocked null check in getLogger sees either null or a fully configured
	 * instance.
	 */
	public static volatile com.kochava.core.log.internal.Logger logger;
	public static final Object lock = new Object();

	public static void logDiagnostic(@NonNull final ClassLoggerApi classLogger, @NonNull final String str)
	{
		classLogger.debug("Kochava Diagnostic - " + str);
	}

	public static void logInfoDiagnostic(@NonNull final ClassLoggerApi classLogger, @NonNull final String str)
	{
		classLogger.info("Kochava Diagnostic - " + str);
	}

	public static void logFailure(@NonNull final ClassLoggerApi classLogger, @NonNull final String failure, @NonNull final String message)
	{
		classLogger.error(failure + " failure, " + message);
	}

	public static void logInvalidParameter(@NonNull final ClassLoggerApi classLogger, @NonNull final String failure, @NonNull final String parameter)
	{
		// For example, failure "Start" with parameter "appGuid" logs "Start failure, parameter
		// 'appGuid' is invalid" at error level.
		classLogger.error(failure + " failure, parameter '" + parameter + "' is invalid");
	}

	/**
	 * Returns the shared logger, creating it on first use.
	 * <p>
	 * This API is thread-safe.
	 *
	 * @return {@link LoggerApi}
	 */
	@NonNull
	public static LoggerApi getLogger()
	{
		if (logger == null) {
			synchronized (lock) {
				if (logger == null) {
					// Fully configure the instance before publishing it
					final com.kochava.core.log.internal.Logger instance = new com.kochava.core.log.internal.Logger();

					instance.level = 4;
					instance.printEnabled = false;
					instance.remoteEnabled = false;
					logger = instance;
				}
			}
		}

		return logger;
	}
}
