/*
 * Stand-in for the Service SDK's BasicAsync: an Async whose outcome is set by its owner. A handler
 * added after a result, an error or the completion is told of it at once.
 */
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class BasicAsync<T> implements Async<T> {
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private final List<ErrorHandler> errorHandlers = new ArrayList<>();
    private final List<CompletionHandler> completionHandlers = new ArrayList<>();
    private boolean hasResult;
    private T result;
    private Throwable error;
    private boolean complete;

    public static <T> BasicAsync<T> error(Throwable error) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setError(error);
        return async;
    }

    public BasicAsync<T> setResult(T result) {
        List<ResultHandler<? super T>> told;
        synchronized (this) {
            this.result = result;
            hasResult = true;
            told = new ArrayList<>(resultHandlers);
        }
        for (ResultHandler<? super T> handler : told) {
            handler.handleResult(this, result);
        }
        return this;
    }

    public void setError(Throwable error) {
        List<ErrorHandler> told;
        synchronized (this) {
            this.error = error;
            told = new ArrayList<>(errorHandlers);
        }
        for (ErrorHandler handler : told) {
            handler.onError(error);
        }
    }

    public BasicAsync<T> complete() {
        List<CompletionHandler> told;
        synchronized (this) {
            complete = true;
            told = new ArrayList<>(completionHandlers);
        }
        for (CompletionHandler handler : told) {
            handler.onComplete();
        }
        return this;
    }

    @Override
    public Async<T> addResultHandler(ResultHandler<? super T> handler) {
        boolean tell;
        T current;
        synchronized (this) {
            resultHandlers.add(handler);
            tell = hasResult;
            current = result;
        }
        if (tell) {
            handler.handleResult(this, current);
        }
        return this;
    }

    @Override
    public Async<T> addErrorHandler(ErrorHandler handler) {
        Throwable current;
        synchronized (this) {
            errorHandlers.add(handler);
            current = error;
        }
        if (current != null) {
            handler.onError(current);
        }
        return this;
    }

    @Override
    public Async<T> addCompletionHandler(CompletionHandler handler) {
        boolean tell;
        synchronized (this) {
            completionHandlers.add(handler);
            tell = complete;
        }
        if (tell) {
            handler.onComplete();
        }
        return this;
    }

    @Override
    public Async<T> addHandler(final Handler<? super T> handler) {
        addResultHandler(new ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> operation, T result) {
                handler.onSuccess(operation, result);
            }
        });
        addErrorHandler(handler);
        return addCompletionHandler(handler);
    }
}
