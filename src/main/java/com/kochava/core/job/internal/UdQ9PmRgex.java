/*
 * Runnable bound to a JobManager, whose kind value picks one of two paths. Both paths return at
 * once unless the manager's lLLWCytjdlqXy7saU9wHgHKJt4cr flag is set, and then call
 * b51iuqjdYa6MO11n and SsdFKTPG3PLsNh in that order. Kind 0 first gives the manager's
 * wST6vN92AveYnL25BxEon value to each entry in its dependency, group and job lists.
 */
package com.kochava.core.job.internal;

import com.kochava.core.job.dependency.internal.DependencyApi;
import com.kochava.core.job.group.internal.GroupApi;
import com.kochava.core.job.job.internal.JobApi;

import java.util.ArrayList;
import java.util.Iterator;

public final class UdQ9PmRgex implements Runnable {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final JobManager bXfekG2toe4hHTjvqYy9Yn;

    /**
     * Kind 0 takes the propagation path; any other value, negatives included, takes the default
     * path.
     */
    public UdQ9PmRgex(JobManager manager, int kind) {
        this.fLjrh9XKnikiVuyQ6MT2c = kind;
        this.bXfekG2toe4hHTjvqYy9Yn = manager;
    }

    @Override
    public final void run() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                JobManager jobManager = this.bXfekG2toe4hHTjvqYy9Yn;
                // The flag is read under the KYUpu9Z1PTFLileNEfLBo lock, but the lock is released
                // before the later steps, so the flag can change between this check and them.
                synchronized (jobManager.KYUpu9Z1PTFLileNEfLBo) {
                    if (!jobManager.lLLWCytjdlqXy7saU9wHgHKJt4cr) {
                        return;
                    }
                }
                // Pass the manager's state on to every dependency, group and job
                synchronized (jobManager.KYUpu9Z1PTFLileNEfLBo) {
                    // Each list is cast to ArrayList, so a list of another type would throw
                    // ClassCastException here. All three loops run under one hold of the lock, so
                    // other code that takes the same lock cannot change the lists between them.
                    Iterator<DependencyApi> it = ((ArrayList<DependencyApi>) jobManager.Uq3Xnow2m8IaYiWKzwGlwZInKQ).iterator();
                    while (it.hasNext()) {
                        DependencyApi dependency = it.next();
                        dependency.PLFwAtr02i(jobManager.wST6vN92AveYnL25BxEon);
                    }
                    Iterator<GroupApi> it2 = ((ArrayList<GroupApi>) jobManager.DWFROFO3pT2JW4bpSeR1NuVD4S4T).iterator();
                    while (it2.hasNext()) {
                        GroupApi group = it2.next();
                        group.PLFwAtr02i(jobManager.wST6vN92AveYnL25BxEon);
                    }
                    Iterator<JobApi> it3 = ((ArrayList<JobApi>) jobManager.yLBikd3YRlA).iterator();
                    while (it3.hasNext()) {
                        JobApi job = it3.next();
                        job.PLFwAtr02i(jobManager.wST6vN92AveYnL25BxEon);
                    }
                }
                // These two calls run after the lock is released, in the same order as on the
                // default path.
                jobManager.b51iuqjdYa6MO11n();
                jobManager.SsdFKTPG3PLsNh();
                return;
            default:
                JobManager jobManager2 = this.bXfekG2toe4hHTjvqYy9Yn;
                synchronized (jobManager2.KYUpu9Z1PTFLileNEfLBo) {
                    if (!jobManager2.lLLWCytjdlqXy7saU9wHgHKJt4cr) {
                        return;
                    }
                }
                jobManager2.b51iuqjdYa6MO11n();
                jobManager2.SsdFKTPG3PLsNh();
                return;
        }
    }
}
