/*
 * Fragment that hosts the plug-in's view hierarchy and ties it to a shared FlowSession. The latest
 * fragment and the session are kept in static weak references, each guarded by its own lock.
 * onCreate registers the fragment, then bindActivity creates or reattaches the session and stores
 * it in boundSession, the only strong reference to it here. onCreateView builds a ViewController
 * through the core, and pause, resume and destroy are forwarded to that controller and to the
 * session.
 */
package com.obrito.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SynchronyPlugInFragment extends Fragment {
    /**
     * instanceLock guards instance and sessionLock guards sessionRef. bindActivity takes
     * sessionLock and then instanceLock, so any code that holds both must take them in that order.
     */
    public static final Object instanceLock = new Object();
    public static final Object sessionLock = new Object();
    /**
     * These references are weak, so these statics never keep a fragment or a session alive on
     * their own.
     */
    public static WeakReference<SynchronyPlugInFragment> instance = new WeakReference<>(null);
    public static WeakReference<FlowSession> sessionRef = new WeakReference<>(null);
    
    public PlugInCore plugInCore;
    public ViewController viewController;
    /**
     * Keeps the bound session reachable while this fragment lives. Without it, sessionRef could be
     * cleared and the next bindActivity would create a fresh session.
     */
    private FlowSession boundSession;
    
    @Nullable
    public static SynchronyPlugInFragment getCurrentInstance() {
        synchronized (instanceLock) {
            return instance.get();
        }
    }
    
    @NonNull
    public static FlowSession getSession() {
        synchronized (sessionLock) {
            FlowSession session = sessionRef.get();
            if (session == null) {
                // With no session bound, this returns a new FlowSession without storing it in
                // sessionRef, so a later getSession call does not see it.
                return new FlowSession();
            }
            
            return session;
        }
    }
    
    @NonNull
    public static SynchronyPlugInFragment newInstance() {
        return new SynchronyPlugInFragment();
    }
    
    @Override
    public Context getContext() {
        // Every getContext call, including the usability checks below, receives the wrapped
        // context.
        return PlugInCore.wrapContext(super.getContext());
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plugInCore = PlugInCore.getInstance();
        synchronized (instanceLock) {
            // Registered before bindActivity, so that bindActivity finds this fragment through
            // getCurrentInstance and sets its boundSession.
            instance = new WeakReference<>(this);
        }
        
        // If the check fails, no session is bound and the soft-input mode stays unchanged;
        // otherwise the window resizes for the keyboard.
        if (ContextChecks.isUsable(getContext())) {
            f.e.b.a.b.c();
            d.a.a.a.b.j_2.b(plugInCore.getAppContext());
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            bindActivity(getActivity());
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate sypi_fragment.xml with a wrapped activity context
        LayoutInflater sypiInflater = inflater.cloneInContext(PlugInCore.wrapContext(getActivity()));
        // attachToRoot is false because the container attaches the returned view itself.
        final View fragmentView = sypiInflater.inflate(R.layout.sypi_fragment, container, false);
        
        // onPause, onResume and onDestroy dereference this controller, so they rely on
        // onCreateView having run.
        viewController = plugInCore.createViewController((ViewGroup) fragmentView);
        return fragmentView;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewController.destroy();
        // Cleared after destroy so that the destroyed controller cannot be reached through this
        // fragment.
        viewController = null;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        viewController.pause();
        if (ContextChecks.isUsable(getContext())) {
            // Uses the same usability check as onCreate; when the context is unusable, the session
            // is left alone.
            getSession().pause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        viewController.resume();
        if (ContextChecks.isUsable(getContext())) {
            getSession().resume();
        }
    }
    
    @Override
    public void onStop() {
        // Stop goes to the session before super.onStop and without the usability check, unlike
        // pause and resume.
        getSession().stop();
        super.onStop();
    }
    
    public static void bindActivity(@NonNull Activity activity) {
        synchronized (sessionLock) {
            FlowSession session = sessionRef.get();
            // The first bind creates a session for the activity. Later binds, for example after
            // the activity is recreated, reattach the existing session while it is still
            // reachable.
            if (session == null) {
                session = new FlowSession(activity);
                sessionRef = new WeakReference<>(session);
            } else {
                session.attach(activity);
            }
            SynchronyPlugInFragment current = getCurrentInstance();
            if (current != null) {
                current.boundSession = session;
            }
        }
    }
}
