/*
 * Stand-in for play-services-wallet's contract.ApiTaskResult: a wallet Task's result with its
 * Status, as an Activity result contract hands it back.
 */
package com.google.android.gms.wallet.contract;

import com.google.android.gms.common.api.Status;

public final class ApiTaskResult<T> {
    private final T result;
    private final Status status;

    public ApiTaskResult(T result, Status status) {
        this.result = result;
        this.status = status;
    }

    /** Null unless the Task succeeded. */
    public T getResult() {
        return result;
    }

    public Status getStatus() {
        return status;
    }
}
