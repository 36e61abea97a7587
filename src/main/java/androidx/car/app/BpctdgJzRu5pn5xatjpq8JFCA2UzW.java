/*
 * A Runnable that calls a static helper on either CarAppService or CarContext with the stored
 * ContextWrapper, picked by the constructor's int.
 */
package androidx.car.app;

import android.content.ContextWrapper;

public final class BpctdgJzRu5pn5xatjpq8JFCA2UzW implements Runnable {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final ContextWrapper bXfekG2toe4hHTjvqYy9Yn;

    public BpctdgJzRu5pn5xatjpq8JFCA2UzW(ContextWrapper contextWrapper, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = contextWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field is cast per branch: 0 needs a CarAppService and any other value needs a
        // CarContext, or run throws ClassCastException.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            CarAppService.yLBikd3YRlA((CarAppService) bXfekG2toe4hHTjvqYy9Yn);
            break;
          default:
            CarContext.lLLWCytjdlqXy7saU9wHgHKJt4cr((CarContext) bXfekG2toe4hHTjvqYy9Yn);
            break;
        }
    }
}
