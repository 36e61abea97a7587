/*
 * Runnable that passes its Task back to the task's PLFwAtr02i object: kind 0 calls
 * B0Jcr52iVCbWjtxJcKZeEeXc5, and any other kind calls SsdFKTPG3PLsNh.
 */
package com.kochava.core.task.internal;

public final class UdQ9PmRgex implements Runnable {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Task bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Task task, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = task;
    }

    @Override
    public final void run() {
        // The kind is fixed at construction, so every run of one instance makes the same call.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                this.bXfekG2toe4hHTjvqYy9Yn.PLFwAtr02i.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn);
                return;
            default:
                this.bXfekG2toe4hHTjvqYy9Yn.PLFwAtr02i.SsdFKTPG3PLsNh(this.bXfekG2toe4hHTjvqYy9Yn);
                return;
        }
    }
}
