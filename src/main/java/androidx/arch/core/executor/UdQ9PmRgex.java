/*
 * An Executor that forwards each Runnable to one of two ArchTaskExecutor static helpers, or runs
 * it at once, according to the int fixed at construction.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class UdQ9PmRgex implements Executor {

    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            ArchTaskExecutor.wST6vN92AveYnL25BxEon(runnable);
            break;
          case 1:
            ArchTaskExecutor.DWFROFO3pT2JW4bpSeR1NuVD4S4T(runnable);
            break;
          // Any value other than 0 or 1 runs the task synchronously inside execute, so exceptions
          // it throws reach the caller.
          default:
            runnable.run();
            break;
        }
    }
}
