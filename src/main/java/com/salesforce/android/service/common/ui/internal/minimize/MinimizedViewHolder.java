/*
 * Connects a minimized view's attach, layout and click events to a Listener, taking the parent,
 * minimized view, listener, drag helper and an extra view from a Builder. The constructor sets up
 * the attach listener and the restore and close click handlers, then passes the extra view to
 * onViewReady. On attach, it posts a layout callback and starts watching layout changes. On
 * detach, it removes the minimized view's listeners and clears the drag helper's touch and drag
 * listeners.
 */
package com.salesforce.android.service.common.ui.internal.minimize;

import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.service.common.ui.R;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Holds and manages the view for minimize mode
 */
class MinimizedViewHolder implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener {

    public static final ServiceLogger logger = ServiceLogging.getLogger(MinimizedViewHolder.class, null);

    // Parent view for our minimized view.
    public final ViewGroup parent;

    // Minimized view (when in minimized mode)
    public final ViewGroup minimizedView;

    public final Listener listener;

    public final MinimizeViewDrag drag;

    /**
     * Builder fields are used without null checks, and the parent must contain the close button
     * id, since findViewById returns null when no such view exists.
     */
    public MinimizedViewHolder(Builder builder) {
        this.parent = builder.parent;
        this.minimizedView = builder.minimizedView;
        this.listener = builder.listener;
        this.drag = builder.drag;
        View view = builder.view;

        // Lifecycle
        minimizedView.addOnAttachStateChangeListener(this);

        // Events
        // Click to restore
        minimizedView.setOnClickListener(clicked -> listener.onMinimizedClick());
        // Click to dismiss
        parent.findViewById(R.id.salesforce_service_messaging_minimized_close)
                .setOnClickListener(clicked -> listener.onCloseClick());
        listener.onViewReady(view);
    }

    @Override // Layout change
    public final void onLayoutChange(View view, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Posting runs the callback after the current layout pass rather than during it.
        view.post(listener::onLayoutChanged);
    }

    @Override // Life cycle
    public final void onViewAttachedToWindow(View view) {
        view.post(listener::onLayoutChanged);
        // Layout changes are only watched once the view is attached, and the posted call above
        // covers the first layout.
        minimizedView.addOnLayoutChangeListener(this);
    }

    @Override // Life cycle
    public final void onViewDetachedFromWindow(View view) {
        // Once the attach listener is removed, a later re-attach triggers nothing.
        minimizedView.removeOnAttachStateChangeListener(this);
        minimizedView.removeOnLayoutChangeListener(this);
        minimizedView.setOnClickListener(null);
        drag.touchView.setOnTouchListener(null);
        drag.dragTargetView.setOnDragListener(null);
    }

    public static class Builder {
        public ViewGroup parent;
        public ViewGroup minimizedView;
        public Listener listener;
        public MinimizeViewDrag drag;
        public View view;
    }

    /**
     * Extends the drag listener, so one object handles both drag and view events.
     */
    public interface Listener extends MinimizeViewDrag.Listener {
        void onMinimizedClick();
        void onCloseClick();
        void onLayoutChanged();
        void onViewReady(View view);
    }

    public static class Factory {
    }

}
