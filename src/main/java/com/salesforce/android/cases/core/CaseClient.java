/*
 * Declares four operations, each taking one request object and returning an Async: one each for a
 * CaseListRequest, a SetCaseHiddenRequest, a CommentPostRequest and a SetCaseLastReadDateRequest.
 * Callers get the outcome through the returned Async rather than as a direct value.
 */
package com.salesforce.android.cases.core;

import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public interface CaseClient {

    Async vSA5MNB3OoIpSISqvnIW7z1j9(CaseListRequest request);

    Async WGXae8Igt0HZAcjuzBXoHexWVuyI(SetCaseHiddenRequest request);

    Async Pyvklz323MMaRai6RM(CommentPostRequest request);

    Async nl7G85qKlO2YrixBDqDLot70J(SetCaseLastReadDateRequest request);
}
