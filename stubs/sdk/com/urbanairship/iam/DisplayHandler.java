/*
 * Stand-in for Urban Airship's DisplayHandler: what an adapter tells the manager about a message
 * on display.
 */
package com.urbanairship.iam;

public final class DisplayHandler {
    private boolean futureDisplaysCancelled;

    /** The message is not shown again. */
    public void cancelFutureDisplays() {
        futureDisplaysCancelled = true;
    }

    public boolean isFutureDisplaysCancelled() {
        return futureDisplaysCancelled;
    }
}
