/*
 * Looks up a view by id through View.requireViewById, which throws instead of returning null when
 * no match exists.
 */
package androidx.core.view;

import android.view.View;

public final class E4HweDdiqHJieIXHR8IeoGhZJzm {
    public static View qVMHBr7FGq8Ys7PEeOThUtQd(int id, View view) {
        return view.requireViewById(id);
    }
}
