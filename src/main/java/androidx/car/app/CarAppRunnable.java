/*
 * Runs one of two deferred actions chosen by a kind code. Kind 0 calls a static CarAppService
 * helper. Any other kind reads a flag and an owner from the target task, then updates each of the
 * owner's two state objects in turn. For each one it sets two fields to one of two stored
 * alternatives, depending on the flag.
 */
package androidx.car.app;

public final class CarAppRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the other runnables here.
     */
    public CarAppRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CarAppService.b3w5W4y6WRGIicwYACN8Vyl1((CarAppService) this.target);
                return;
            default:
                kg01VdH71kEXcKYOkjIvQkwj8.ePKuNkRIDmzZIQ1IVP18Wo task = (kg01VdH71kEXcKYOkjIvQkwj8.ePKuNkRIDmzZIQ1IVP18Wo) this.target;
                kg01VdH71kEXcKYOkjIvQkwj8.Of6VIPOaH7zpeT5hcg3d owner = task.PuY1LK8kmZZJ0TjJjvpBgS8ZyjL1Y;
                boolean enabled = task.m4hiDaB46T;
                kg01VdH71kEXcKYOkjIvQkwj8.Of6VIPOaH7zpeT5hcg3d.qPmRwlQ69F firstState = owner.gfCcLKoNnhUvGce6EzFvME;
                // Each state object is locked while both of its fields change, so code
                // synchronizing on it never sees one field switched and the other not.
                synchronized (firstState) {
                    // When enabled is true both fields take the first of their pair of
                    // alternatives, otherwise the second.
                    firstState.gfCcLKoNnhUvGce6EzFvME = enabled ? firstState.iRwTr15K08F1Ba0nNBFtzICX : firstState.LVHllcXxX5DTJ9bipobFxR;
                    firstState.RI9gODG5DM6 = enabled ? firstState.AiFin4N5WSLe : firstState.ftyM1pjzLzPcFPzQ5qAGs6IAbh;
                }
                // The second lock is taken only after the first is released, so the two states are
                // never locked together and may briefly disagree.
                kg01VdH71kEXcKYOkjIvQkwj8.Of6VIPOaH7zpeT5hcg3d.qPmRwlQ69F secondState = owner.RI9gODG5DM6;
                synchronized (secondState) {
                    secondState.gfCcLKoNnhUvGce6EzFvME = enabled ? secondState.iRwTr15K08F1Ba0nNBFtzICX : secondState.LVHllcXxX5DTJ9bipobFxR;
                    secondState.RI9gODG5DM6 = enabled ? secondState.AiFin4N5WSLe : secondState.ftyM1pjzLzPcFPzQ5qAGs6IAbh;
                }
                return;
        }
    }
}
