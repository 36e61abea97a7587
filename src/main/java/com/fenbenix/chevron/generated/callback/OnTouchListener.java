package com.fenbenix.chevron.generated.callback;

/**
 * Only the MotionEvent is forwarded, so views cannot be told apart. Returning true consumes the
 * touch before the view handles it.
 */
public final class OnTouchListener implements android.view.View.OnTouchListener {
    public final Listener mListener;
    public OnTouchListener(Listener listener) {
        this.mListener = listener;
    }
    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return mListener._internalCallbackOnTouch(event);
    }
    /**
     * Bindings implement one of these forms; the default hands the touch on to the other.
     */
    public interface Listener {
        default boolean _internalCallbackOnTouch(android.view.MotionEvent event) {
            return onTouch(event);
        }

        default boolean onTouch(android.view.MotionEvent event) {
            return false;
        }
    }
}
