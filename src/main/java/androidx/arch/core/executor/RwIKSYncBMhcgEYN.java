/*
 * Executor whose behaviour is fixed by an integer code: codes 0 and 1 pass each task to one of two
 * static ArchTaskExecutor methods.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class RwIKSYncBMhcgEYN implements Executor {
    public final int kRHGjKXzyYgNlJ4J;

    public RwIKSYncBMhcgEYN(int i) {
        this.kRHGjKXzyYgNlJ4J = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Any other code runs the task inline on the calling thread, so it finishes before execute
        // returns.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                ArchTaskExecutor.nl7G85qKlO2YrixBDqDLot70J(runnable);
                return;
            case 1:
                ArchTaskExecutor.vSA5MNB3OoIpSISqvnIW7z1j9(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
