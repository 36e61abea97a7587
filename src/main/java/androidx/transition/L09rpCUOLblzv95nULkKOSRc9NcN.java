/*
 * Implements one transition notification whose kind is fixed by an int at construction.
 * notifyListener passes the transition and its isPop flag on to the given listener. Codes 0 and 1
 * call onTransitionStart and onTransitionEnd directly. Code 2, code 3 and all other values go
 * through static helpers on TransitionNotification.
 */
package androidx.transition;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Transition.TransitionNotification {
    // Selects which listener callback is notified.
    public final int Iz4u2nbNWHfhe;

    public L09rpCUOLblzv95nULkKOSRc9NcN(int eventType) {
        this.Iz4u2nbNWHfhe = eventType;
    }

    @Override
    public final void notifyListener(Transition.TransitionListener transitionListener, Transition transition, boolean isPop) {
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                transitionListener.onTransitionStart(transition, isPop);
                return;
            case 1:
                transitionListener.onTransitionEnd(transition, isPop);
                return;
            case 2:
                Transition.TransitionNotification.OP305qlwQsNiUYQgB(transitionListener, transition, isPop);
                return;
            case 3:
                Transition.TransitionNotification.EYWHJCCaRy2yc6axQ8(transitionListener, transition, isPop);
                return;
            // Any code outside 0 to 3 reaches this helper.
            default:
                Transition.TransitionNotification.Iz4u2nbNWHfhe(transitionListener, transition, isPop);
                return;
        }
    }
}
