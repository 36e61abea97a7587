/*
 * Runnable bound to one Toolbar, where kind picks the action when run: 0 collapses the expanded
 * action view and any other value invalidates the menu.
 */
package androidx.appcompat.widget;

public final class BBW6ySaz2M7yng5ooVUORnqsj implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public BBW6ySaz2M7yng5ooVUORnqsj(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                toolbar.collapseActionView();
                break;
            default:
                toolbar.invalidateMenu();
                break;
        }
    }
}
