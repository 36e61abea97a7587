/*
 * Implements CaseClient, but each of its four methods runs throw null, which the language turns
 * into a NullPointerException, so no call returns an Async. Code that calls any method here must
 * expect that exception instead of a result.
 */
package com.salesforce.android.cases.core.internal.client;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class CaseClientImpl implements CaseClient {

    @Override
    public final Async vSA5MNB3OoIpSISqvnIW7z1j9(CaseListRequest request) {
        throw null;
    }

    @Override
    public final Async WGXae8Igt0HZAcjuzBXoHexWVuyI(SetCaseHiddenRequest request) {
        throw null;
    }

    @Override
    public final Async Pyvklz323MMaRai6RM(CommentPostRequest request) {
        throw null;
    }

    @Override
    public final Async nl7G85qKlO2YrixBDqDLot70J(SetCaseLastReadDateRequest request) {
        throw null;
    }

    /**
     * Nested Builder has no fields or methods, so it configures nothing.
     */
    public static class Builder {
    }
}
