/*
 * Converts a nanosecond interval to fractional milliseconds; 2,500,000 ns gives 2.5.
 */
package com.jalvafen.api;

public class TimeUtils
{
    public static float elapsedMillis(long _startNanos, long _stopNanos)
    {
        return (_stopNanos - _startNanos)/ 1000000f;
    }

}
