package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * An implementation of common handler methods with helper wrappers around common {@link Async}
 * functions.
 *
 * @param <T> The result type of the underlying {@link Async}.
 */
public abstract class AbstractHandler<T> implements Async.ResultHandler<T>, Async.ErrorHandler, Async.CompletionHandler {
    /**
     * Null until subscribe() first runs. Before that, isLoading() reports false and unsubscribe()
     * does nothing.
     */
    public Async async;

    /**
     * Creates the underlying {@link Async} for this {@link AbstractHandler} and subscribes to it.
     */
    public final void subscribe() {
        // Each call builds a new Async and overwrites the field, so unsubscribe() only reaches the
        // most recent one.
        async = createAsync();
        async.VKZMQ6pe1fbg(this);
    }

    /**
     * Convenience method for whether the underlying {@link Async} is in-progress.
     *
     * @return Whether the underlying {@link Async} is in-progress.
     */
    public final boolean isLoading() {
        return async != null && async.Lw7pqWDTaE05GIynJoKeytCLJ();
    }

    /**
     * Convenience method for unsubscribing from this {@link Async}.
     */
    public final void unsubscribe() {
        if (async != null) {
            async.Q5I5GoEkeNNpngQUF0Cw(this);
        }
    }

    /**
     * Should create the {@link Async} object to subscribe to in {@link #subscribe()}.
     *
     * @return The {@link Async} this {@link AbstractHandler} should subscribe to
     */
    public abstract Async createAsync();
}
