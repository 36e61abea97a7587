/*
 * Wraps one of two deferred tasks as a Runnable. Kind 0 passes the stored argument to a static
 * ProcessLifecycleOwner helper. Any other kind, negative values included, casts the argument to a
 * String and passes it to a static BoxStore method, so a mismatched argument throws
 * ClassCastException when the task runs.
 */
package androidx.lifecycle;

import io.objectbox.BoxStore;

public final class Of6VIPOaH7zpeT5hcg3d implements Runnable {
    public final Object RI9gODG5DM6;
    public final int gfCcLKoNnhUvGce6EzFvME;

    public Of6VIPOaH7zpeT5hcg3d(Object obj, int i) {
        this.gfCcLKoNnhUvGce6EzFvME = i;
        this.RI9gODG5DM6 = obj;
    }

    // The kind chosen at construction selects which task runs on the stored argument.
    @Override
    public final void run() {
        int i = this.gfCcLKoNnhUvGce6EzFvME;
        Object obj = this.RI9gODG5DM6;
        switch (i) {
            case 0:
                ProcessLifecycleOwner.qVMHBr7FGq8Ys7PEeOThUtQd((ProcessLifecycleOwner) obj);
                return;
            default:
                BoxStore.AiFin4N5WSLe((String) obj);
                return;
        }
    }
}
