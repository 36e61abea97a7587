package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * This base class takes care of notifying the passed in observer when these base errors happen, so subclasses don't
 * have to.
 *
 * @param <T> The type that this {@link Async.Handler} handles.
 */
public abstract class AbstractMultipartRequestHandler<T> implements Async.Handler<T> {
    /**
     * Set once in the constructor and shared with subclasses, which report their own results
     * through it.
     */
    public final MultipartOperationObserver observer;

    public AbstractMultipartRequestHandler(MultipartOperationObserver observer) {
        this.observer = observer;
    }

    /**
     * Final so every subclass reports errors the same way: the throwable goes straight to
     * observer.onError.
     */
    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(Throwable e) {
        observer.onError(e);
    }

    /**
     * Final, so subclasses can't skip passing the running Async to onStarted.
     */
    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(Async async) {
        observer.onStarted(async);
    }
}
