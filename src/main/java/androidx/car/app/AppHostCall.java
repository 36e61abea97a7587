/*
 * Carries a title and request code into a host call that, when dispatched, forwards both with the
 * host to a static AppManager helper.
 */
package androidx.car.app;

public final class AppHostCall implements HostCall {
    public final CharSequence title;
    public final int requestCode;

    public AppHostCall(int i, CharSequence charSequence) {
        this.title = charSequence;
        this.requestCode = i;
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        return AppManager.b3w5W4y6WRGIicwYACN8Vyl1(this.title, this.requestCode, (IAppHost) obj);
    }
}
