/*
 * Wraps a QueryInterceptorDatabase and a query string in a Runnable so that a static database
 * method can be run later with both values. The mode, fixed at construction, picks the method: 0
 * calls hWURXoOgNy, and any other value calls Veglon4WSHgKQ8GoUCn98.
 */
package androidx.room;

public final class BBW6ySaz2M7yng5ooVUORnqsj implements Runnable {
    // Selects which database action run() performs.
    public final int D9RyQpPNz3q8ts9navwjP6p;
    public final QueryInterceptorDatabase GYSDx2gg06iQJ8PLMuLEnYF;
    public final String bsD6Bl94Kc39Ol5THrdQO9kh9um;

    public BBW6ySaz2M7yng5ooVUORnqsj(QueryInterceptorDatabase database, String query, int mode) {
        this.D9RyQpPNz3q8ts9navwjP6p = mode;
        this.GYSDx2gg06iQJ8PLMuLEnYF = database;
        this.bsD6Bl94Kc39Ol5THrdQO9kh9um = query;
    }

    @Override
    public final void run() {
        switch (this.D9RyQpPNz3q8ts9navwjP6p) {
            case 0:
                QueryInterceptorDatabase.hWURXoOgNy(this.GYSDx2gg06iQJ8PLMuLEnYF, this.bsD6Bl94Kc39Ol5THrdQO9kh9um);
                return;
            // Every mode other than 0 lands here, negatives included.
            default:
                QueryInterceptorDatabase.Veglon4WSHgKQ8GoUCn98(this.GYSDx2gg06iQJ8PLMuLEnYF, this.bsD6Bl94Kc39Ol5THrdQO9kh9um);
                return;
        }
    }
}
