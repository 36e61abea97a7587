/*
 * Stand-in for the Service SDK's Async (the chat copy uses it but lacks it): an operation that
 * hands its results, its error and its completion to the handlers added to it.
 */
package com.salesforce.android.service.common.utilities.control;

public interface Async<T> {
    interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    interface ErrorHandler {
        void onError(Throwable error);
    }

    interface CompletionHandler {
        void onComplete();
    }

    /** Told of each result, of the error and of the completion. */
    interface Handler<T> extends ErrorHandler, CompletionHandler {
        void onSuccess(Async resolvedAsync, T result);
    }

    Async<T> addResultHandler(ResultHandler<? super T> handler);

    Async<T> addErrorHandler(ErrorHandler handler);

    Async<T> addCompletionHandler(CompletionHandler handler);

    Async<T> addHandler(Handler<? super T> handler);
}
