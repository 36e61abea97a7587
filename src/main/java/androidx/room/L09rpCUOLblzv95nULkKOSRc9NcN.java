/*
 * Captures a MultiInstanceInvalidationClient in a Runnable that calls one of two static client
 * methods when run. The mode given at construction makes the choice.
 */
package androidx.room;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Runnable {
    // Selects which client action run() performs.
    public final int D9RyQpPNz3q8ts9navwjP6p;
    public final MultiInstanceInvalidationClient GYSDx2gg06iQJ8PLMuLEnYF;

    public L09rpCUOLblzv95nULkKOSRc9NcN(MultiInstanceInvalidationClient client, int mode) {
        this.D9RyQpPNz3q8ts9navwjP6p = mode;
        this.GYSDx2gg06iQJ8PLMuLEnYF = client;
    }

    @Override
    public final void run() {
        switch (this.D9RyQpPNz3q8ts9navwjP6p) {
            case 0:
                MultiInstanceInvalidationClient.OP305qlwQsNiUYQgB(this.GYSDx2gg06iQJ8PLMuLEnYF);
                return;
            // Only 0 and non-zero are told apart: every mode other than 0 takes this branch.
            default:
                MultiInstanceInvalidationClient.Iz4u2nbNWHfhe(this.GYSDx2gg06iQJ8PLMuLEnYF);
                return;
        }
    }
}
