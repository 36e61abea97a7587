/*
 * Passes its Task to one of two methods on the task's rcFkpPy2lf member, chosen by the mode given
 * at construction: Pyvklz323MMaRai6RM for mode 0 and Q5I5GoEkeNNpngQUF0Cw for any other value.
 */
package com.kochava.core.task.internal;

public final class RwIKSYncBMhcgEYN
        implements Runnable
{
    public final int kRHGjKXzyYgNlJ4J;
    public final Task qlwz8kvwbxIp1IC;

    public RwIKSYncBMhcgEYN(final Task task, final int mode)
    {
        this.kRHGjKXzyYgNlJ4J = mode;
        this.qlwz8kvwbxIp1IC = task;
    }

    @Override
    public final void run()
    {
        switch (kRHGjKXzyYgNlJ4J) {
            case 0: {
                qlwz8kvwbxIp1IC.rcFkpPy2lf.Pyvklz323MMaRai6RM(qlwz8kvwbxIp1IC);
                break;
            }
            default: {
                qlwz8kvwbxIp1IC.rcFkpPy2lf.Q5I5GoEkeNNpngQUF0Cw(qlwz8kvwbxIp1IC);
                break;
            }
        }
    }
}
