/*
 * Runs one request through a cache-or-network sequence: start reads the database first when a
 * refresh is forced or the service is offline, and the network otherwise. The three inner handlers
 * pass control to each other by adding new handlers to the next Async, and share the saved,
 * httpFailed and noCachedResults flags to decide whether to publish, fall back or stop. Every
 * outcome reaches callers only through resultAsync, while subclasses supply the fetch, save,
 * connectivity and offline-error steps.
 */
package com.salesforce.android.service.common.fetchsave.internal.operations;

import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.io.IOException;

/**
 * Executes the series of operations to asynchronously fetch a resource from the network and store it in a database.
 */
public abstract class FetchSaveOp<S extends FetchSaveRequest, T> implements Operation<T> {
    public final FetchSaveRequest request;

    public final boolean networkDisabled;
    public final boolean cacheOnly;

    public final BasicAsync resultAsync = new BasicAsync<T>();

    /**
     * Written by one handler and read by later ones; together they record how far the chain has
     * got.
     */
    public boolean saved = false;
    public boolean httpFailed = false;
    public boolean noCachedResults = false;

    public FetchSaveOp(FetchSaveRequest request) {
        this.request = request;
        // True when network results are not reread from the database, so HttpHandler publishes
        // them itself; e.g. cacheable with saveLocally false gives true.
        networkDisabled = !request.cacheable || !request.saveLocally;
        // True for cacheable requests that don't force a refresh; DbHandler uses it to decide
        // whether a cached read is the answer.
        cacheOnly = request.cacheable && !request.forceRefresh;
    }

    @Override
    public final Operation start() {
        // A forced refresh reads the cache first and reaches the network from
        // DbHandler.handleComplete; offline, the cache is the only source.
        if (request.forceRefresh || !getHttpService().isConnected()) {
            fetchFromDb(request).addHandler(new DbHandler());
        } else {
            fetchFromNetwork(request).addHandler(new HttpHandler());
        }

        return this;
    }

    @Override
    public final BasicAsync getResultAsync() {
        return resultAsync;
    }

    /**
     * Fetch from local storage database
     */
    public abstract Async fetchFromDb(FetchSaveRequest request);

    /**
     * Fetch from network
     */
    public abstract Async fetchFromNetwork(FetchSaveRequest request);

    /**
     * Save to local storage database
     */
    public abstract Async saveToDb(FetchSaveRequest request, T object);

    /**
     * Get the current http service used for this request
     */
    public abstract HttpService getHttpService();

    /**
     * Create an offline/NoConnectivity exception
     */
    public abstract OfflineException createOfflineException();

    /**
     * Result is stored in the database.  Optionally fetch from the db.
     */
    public class SaveHandler implements Async.ErrorHandler, Async.CompletionHandler {
        @Override
        public final void handleComplete(Async op) {
            // Marks the save so the reread rows are published and DbHandler completes the
            // operation.
            saved = true;

            if (request.cacheable) {
                fetchFromDb(request)
                        .addHandler(new DbHandler());
            }
        }

        @Override
        public final void handleError(Throwable throwable) {
            resultAsync.setError(throwable);
        }
    }

    /**
     * Handle reading from the database.  If result is unavailable, optionally fetch from the network
     */
    public class DbHandler implements Async.Handler<T> {
        @Override
        public final void handleResult(Async op, T result) {
            // Cached rows are dropped while connected, unless this is a cacheable forced refresh
            // or (with cacheOnly) a save or network failure already happened. E.g. cacheable, not
            // forced, connected, after a save: cacheOnly and saved make the first clause false, so
            // the rows are published.
            if ((!cacheOnly || (!saved && !httpFailed))
                    && ((!request.cacheable || !request.forceRefresh) && getHttpService().isConnected())) {
                return;
            }

            resultAsync.setResult(result);
        }

        @Override
        public final void handleComplete(Async async) {
            // After a save, a network failure, or when offline, the database read is the last
            // step; otherwise a forced refresh goes on to the network.
            if (saved || httpFailed || !getHttpService().isConnected()) {
                resultAsync.setComplete();
            } else if (request.forceRefresh) {
                fetchFromNetwork(request)
                        .addHandler(new HttpHandler());
            }
        }

        @Override
        public final void handleError(Throwable throwable) {
            // An empty cache completes with no results, unless a connected request that is neither
            // cacheOnly nor saved can still try the network; e.g. a forced refresh with nothing
            // saved falls through.
            if (!(!cacheOnly && !saved && getHttpService().isConnected())
                    && throwable instanceof NoCachedResultsException) {
                resultAsync.setComplete();
                return;
            }

            if (throwable instanceof NoCachedResultsException) {
                // Kept so that a later network failure ends with an error instead of an empty
                // completion.
                noCachedResults = true;
            }

            if (request.forceRefresh) {
                fetchFromNetwork(request)
                        .addHandler(new HttpHandler());
            } else {
                resultAsync.setError(throwable);
            }
        }
    }

    /**
     * Handler for network request.  If result is unavailable, fallback to database.
     */
    public class HttpHandler implements Async.Handler<T> {
        @Override
        public final void handleResult(Async op, T result) {
            T resultToSave = result;

            // With local saving, SaveHandler and DbHandler later publish the reread rows; this
            // result is published directly only when networkDisabled.
            if (request.saveLocally) {
                // The same handler receives both the error and the completion of the save
                SaveHandler handler = new SaveHandler();
                saveToDb(request, resultToSave)
                        .addErrorHandler(handler)
                        .addCompletionHandler(handler);
            }

            if (networkDisabled) {
                resultAsync.setResult(result);
            }
        }

        @Override
        public final void handleComplete(Async async) {
            if (networkDisabled) {
                resultAsync.setComplete();
            }
        }

        @Override
        public final void handleError(Throwable throwable) {
            // Lets a later DbHandler publish cached rows and complete.
            httpFailed = true;
            // Without a database fallback, or with an already empty cache, the failure is final;
            // an IOException is reported as the subclass's offline exception.
            if (networkDisabled || noCachedResults) {
                resultAsync.setError(throwable instanceof IOException ? createOfflineException() : throwable);
            } else if (request.forceRefresh) {
                resultAsync.setComplete();
            } else {
                // Otherwise the cached rows stand in for the failed network result.
                fetchFromDb(request)
                        .addHandler(new DbHandler());
            }
        }
    }
}
