/*
 * Stand-in for the Kochava tracker SDK's LogLevel: how much the tracker logs.
 */
package com.kochava.tracker.log

enum class LogLevel {
    NONE,
}
