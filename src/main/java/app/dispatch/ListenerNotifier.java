package app.dispatch;

import android.app.Activity;

import com.kochava.core.activity.internal.ActivityMonitorChangedListener;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.session.internal.SessionManager;
import com.kochava.tracker.session.internal.SessionManagerChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies a list of session or activity monitor listeners.
 */
public final class ListenerNotifier implements Runnable {

    /**
     * The mode: 0 notifies session listeners, 1 notifies activity monitor listeners.
     */
    public final int mode;

    /**
     * The listeners to notify.
     */
    public final List applicationStateChangedListeners;

    /**
     * Instantiates a new listener notifier for activity monitor listeners.
     *
     * @param applicationStateChangedListeners the application state changed listeners
     */
    public ListenerNotifier(final ArrayList applicationStateChangedListeners, Activity activity) {
        // The Activity argument is not stored; picking this overload only fixes mode 1, so the
        // list must hold activity monitor listeners.
        this.mode = 1;
        this.applicationStateChangedListeners = applicationStateChangedListeners;
    }

    /**
     * Instantiates a new listener notifier for session listeners.
     *
     * @param sessionManagerChangedListeners the session manager changed listeners
     */
    public ListenerNotifier(final ArrayList sessionManagerChangedListeners, boolean sessionManager) {
        // The boolean argument is ignored; it only selects this overload, which fixes mode 0, so
        // the list must hold session manager listeners.
        this.mode = 0;
        this.applicationStateChangedListeners = sessionManagerChangedListeners;
    }

    @Override
    public void run() {
        // Mode 0 casts each element to a session listener and every other mode to an activity
        // monitor listener. A list holding the other kind throws ClassCastException partway
        // through, after some listeners were already called.
        switch (mode) {
            case 0: {
                final ClassLoggerApi logger = SessionManager.ouw6Cxlrx7lBkh6;
                // Listeners run in list order on this thread. Adding to or removing from the list
                // while the loop runs makes the ArrayList iterator throw
                // ConcurrentModificationException.
                for (final SessionManagerChangedListener listener : (List<SessionManagerChangedListener>) applicationStateChangedListeners) {
                    listener.VcpzfL661bjXUoMXdDpCvQ();
                }
                return;
            }
            default:
                for (final ActivityMonitorChangedListener listener : (List<ActivityMonitorChangedListener>) applicationStateChangedListeners) {
                    listener.knicSECVNaoXWX9jdJmHe();
                }
                return;
        }
    }
}
