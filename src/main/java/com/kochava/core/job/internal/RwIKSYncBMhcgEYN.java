/*
 * Runs one of two passes over a JobManager, chosen by the mode fixed at construction. Mode 0 first
 * runs the loops over the manager's three collections through rcFkpPy2lf, then calls
 * Kyr5BSM9NcYhXjRmzQnNazqZkGKZ and Lw7pqWDTaE05GIynJoKeytCLJ. Any other mode makes only those two
 * calls. Both passes return at once when the manager's oacV8zqleb9S8B1RKRhBz flag reads false.
 */
package com.kochava.core.job.internal;

import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.group.internal.GroupApi;
import com.kochava.core.job.job.internal.JobApi;

public final class RwIKSYncBMhcgEYN
        implements Runnable
{
    public final int kRHGjKXzyYgNlJ4J;
    public final JobManager qlwz8kvwbxIp1IC;

    public RwIKSYncBMhcgEYN(final JobManager manager, final int mode)
    {
        this.kRHGjKXzyYgNlJ4J = mode;
        this.qlwz8kvwbxIp1IC = manager;
    }

    @Override
    public final void run()
    {
        // Only 0 selects the pass with the loops; every other value, negative ones included, falls
        // to default.
        switch (kRHGjKXzyYgNlJ4J) {
            case 0: {
                // The flag is read while holding the manager's JCbCLSQdSk monitor, the same
                // monitor that is held while the collections are walked.
                synchronized (qlwz8kvwbxIp1IC.JCbCLSQdSk) {
                    if (!qlwz8kvwbxIp1IC.oacV8zqleb9S8B1RKRhBz) {
                        return;
                    }
                }

                // Pass the same value to every dependency, group and job.
                synchronized (qlwz8kvwbxIp1IC.JCbCLSQdSk) {
                    for (final DependencyApi entry : qlwz8kvwbxIp1IC.WGXae8Igt0HZAcjuzBXoHexWVuyI) {
                        entry.rcFkpPy2lf(qlwz8kvwbxIp1IC.nl7G85qKlO2YrixBDqDLot70J);
                    }

                    for (final GroupApi entry : qlwz8kvwbxIp1IC.vSA5MNB3OoIpSISqvnIW7z1j9) {
                        entry.rcFkpPy2lf(qlwz8kvwbxIp1IC.nl7G85qKlO2YrixBDqDLot70J);
                    }

                    for (final JobApi entry : qlwz8kvwbxIp1IC.Pyvklz323MMaRai6RM) {
                        entry.rcFkpPy2lf(qlwz8kvwbxIp1IC.nl7G85qKlO2YrixBDqDLot70J);
                    }
                }

                // Both calls are made after the monitor is released, in this order.
                qlwz8kvwbxIp1IC.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ();

                qlwz8kvwbxIp1IC.Lw7pqWDTaE05GIynJoKeytCLJ();
                break;
            }
            default: {
                synchronized (qlwz8kvwbxIp1IC.JCbCLSQdSk) {
                    if (!qlwz8kvwbxIp1IC.oacV8zqleb9S8B1RKRhBz) {
                        return;
                    }
                }

                qlwz8kvwbxIp1IC.Kyr5BSM9NcYhXjRmzQnNazqZkGKZ();

                qlwz8kvwbxIp1IC.Lw7pqWDTaE05GIynJoKeytCLJ();
                break;
            }
        }
    }
}
