/*
 * Declares the local cache operations as calls that return Async handles rather than direct
 * results. Most data kinds come as a write and read pair taking the same request type, so a read
 * is made with the kind of request its write took.
 */
package com.salesforce.android.cases.core.internal.local;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.Date;
import java.util.List;

public interface LocalRepository {
    /**
     * The only member that returns BasicAsync rather than Async; like the four reads below, it
     * takes no request argument.
     */
    BasicAsync readCaseTypes();
    /**
     * The list is raw, so the compiler does not check what it holds; the same holds for
     * writeCaseFeedElements.
     */
    Async writeCases(List cases);
    /**
     * Sets a flag on one case by its id, without a request object.
     */
    Async writeCaseFlagged(String caseId, boolean isFlagged);

    Async readCaseReasons();
    Async readCaseFlags();
    Async readCaseOrigins();
    Async readCaseOwners();

    Async writeDefaultValues(DefaultValuesRequest request, DefaultValues defaultValues);
    Async readDefaultValues(DefaultValuesRequest request);

    Async writeCaseLayout(CreateCaseQuickActionRequest request, CaseLayoutData layoutData);
    Async readCaseLayout(CreateCaseQuickActionRequest request);

    Async writeCaseDetail(CaseDetailRequest request, CaseDetailRecord detailCase);
    Async readCaseDetail(CaseDetailRequest request);

    Async writeCaseFeed(CaseFeedRequest request, CaseFeed feed);
    Async readCaseFeed(CaseFeedRequest request);

    Async writeCaseFeedElements(List caseFeedElements);

    /**
     * These three pairs take the same arguments as the constructors of the matching write and read
     * jobs in ListViewOperation.
     */
    Async writeListViewLabel(ListViewRequest request, String label);
    Async readListViewLabel(ListViewRequest request);

    Async writeListViewId(ListViewRequest request, String id);
    Async readListViewId(ListViewRequest request);

    Async writeListViewDescribe(ListViewDescribeRequest request, ListViewDescribe describe);
    Async readListViewDescribe(ListViewDescribeRequest request);

    /**
     * A read that has no matching write in this interface.
     */
    Async readCommunityId(CommunityIdRequest request);

    /**
     * Records a Date under a key that the caller chooses.
     */
    Async writeCachedDate(String lastCacheDateKey, Date current);
}
