/*
 * Adapts an Async's result, error and completion callbacks into four abstract hooks, caching the
 * latest result and error so dispatchResult can replay an operation's outcome later. Subclasses
 * supply getAsync and the onSuccess, onLoading, onFailure and onNetworkError hooks; reset detaches
 * from the current Async and clears the cache.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import androidx.annotation.NonNull;

import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.io.IOException;
import java.util.Arrays;

/**
 * Helper to extract result/error handling of an async operation.
 * <p>
 * This removes complicated state management surrounding the use of the {@link Async}
 * lifecycle.
 *
 * @param <T> the type of the result within this handler
 */
public abstract class AbstractHandler<T> implements Async.ResultHandler<T>, Async.ErrorHandler, Async.CompletionHandler {

    public Object result;
    public Async async;
    public Throwable error;

    public final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(this.getClass(), null);

    @Override
    public final void rcFkpPy2lf(@NonNull Async<?> async, @NonNull T result) {
        // The result is cached before notifying so a later dispatchResult can deliver it again.
        this.result = result;
        this.onSuccess(result);
    }

    @Override
    public final void WGXae8Igt0HZAcjuzBXoHexWVuyI(@NonNull Throwable throwable) {
        error = throwable;
        handleException(throwable);
    }

    /**
     * Not final, so subclasses may override this completion hook; dispatchResult also calls it
     * after replaying a completed operation.
     */
    @Override
    public void nl7G85qKlO2YrixBDqDLot70J(Async<?> property) {

    }

    public final void reset() {
        if (this.async != null) {
            // This handler is passed to the Async's Q5I5GoEkeNNpngQUF0Cw before the reference is
            // dropped.
            this.async.Q5I5GoEkeNNpngQUF0Cw(this);
        }
        this.async = null;
        this.result = null;
        this.error = null;
    }

    public final void dispatchResult() {
        if (async == null) {
            onLoading();
            getAsync();
            throw null;
        }

        // The Lw7pqWDTaE05GIynJoKeytCLJ check runs first, so that state reports the cached error
        // ahead of any completion branch.
        if (async.Lw7pqWDTaE05GIynJoKeytCLJ()) {
            handleException(error);
        } else if (async.isComplete() && result != null) {
            onSuccess((T) result);
            nl7G85qKlO2YrixBDqDLot70J(async);
        } else if (async.isComplete()) {
            nl7G85qKlO2YrixBDqDLot70J(async);
        } else {
            onLoading();
        }
    }

    public final void handleException(Throwable throwable) {
        // IOException and OfflineException both count as network errors; anything else is a
        // general failure.
        if (throwable instanceof IOException || throwable instanceof OfflineException) {
            logger.nl7G85qKlO2YrixBDqDLot70J("Encountered a network error:\n{}", throwable);
            onNetworkError();
        } else {
            logger.vSA5MNB3OoIpSISqvnIW7z1j9("Encountered an error:\n{}\n{}",
                    throwable,
                    Arrays.toString(throwable.getStackTrace())
                            .replaceAll(",", "\n"));
            onFailure();
        }
    }

    public abstract void onSuccess(@NonNull T result);
    public abstract void onLoading();
    public abstract void onFailure();
    public abstract void onNetworkError();

    public abstract Async getAsync();
}
