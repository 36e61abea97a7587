/*
 * Wraps a fixed event code so that one notification routine can call the matching
 * TransitionListener callback on each listener it visits.
 */
package androidx.transition;

public final class V91YBlExyy5vKfA implements Transition.TransitionNotification {
    /**
     * Event selector set once at construction: 0 calls start, 1 calls end, and 2, 3 and every
     * other value go to static helpers.
     */
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;

    public V91YBlExyy5vKfA(int i) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
    }

    @Override
    public final void notifyListener(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                transitionListener.onTransitionStart(transition, z);
                return;
            case 1:
                transitionListener.onTransitionEnd(transition, z);
                return;
            case 2:
                Transition.TransitionNotification.E5QKIvx0X6ETuXkom(transitionListener, transition, z);
                return;
            case 3:
                Transition.TransitionNotification.m2vKFMZn6EIjJIYGseN(transitionListener, transition, z);
                return;
            // Any code outside 0 to 3, negatives included, lands here rather than failing.
            default:
                Transition.TransitionNotification.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(transitionListener, transition, z);
                return;
        }
    }
}
