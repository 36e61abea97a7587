package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.http.util.CaseConstants;
import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The cached list is not keyed by request. Every CaseListRequest reads and overwrites the same
 * stored list.
 */
public class GetCaseListOp extends CaseFetchSaveOperation<CaseListRequest, List<CaseListRecord>> {

    public final AuthenticatedUser authenticatedUser;

    public GetCaseListOp(CaseListRequest request, LocalRepository localRepository, RemoteRepository remoteRepository, AuthenticatedUser authenticatedUser) {
        super(request, localRepository, remoteRepository);
        this.authenticatedUser = authenticatedUser;
    }

    @Override
    public final Async<List<CaseListRecord>> fetchRemote(RemoteRepository remoteRepository, CaseListRequest caseListRequest) {
        throw new NullPointerException();
    }

    @Override
    public final String getOfflineMessage() {
        return "Cannot Get Case List, Offline";
    }

    @Override
    public final Async<List<CaseListRecord>> cacheResult(LocalRepository localRepository, CaseListRequest request, List<CaseListRecord> result) {
        return localRepository.saveCaseList(result);
    }

    @Override
    public final Async<List<CaseListRecord>> fetchLocal(LocalRepository localRepository, CaseListRequest request) {
        // Order matters. Unread status must be set before the hidden step, because that step reads
        // isUnread().
        return ((BasicAsync) localRepository.getCaseListRecords())
                .oacV8zqleb9S8B1RKRhBz(new SetUnreadStatusFunction())
                .oacV8zqleb9S8B1RKRhBz(new SetHiddenStatusFunction());
    }

    public class SetUnreadStatusFunction implements Function<List<CaseListRecord>, Async<List<CaseListRecord>>> {
        /**
         * True only when all of these hold: the latest feed record has a last-edit date strictly
         * after lastReadDate, its creator id is non-empty, and that id differs from the
         * authenticated user's id. A null feed item, a null edit date, an equal date or an empty
         * creator id gives false.
         */
        public static boolean hasUnreadActivity(SetUnreadStatusFunction function, CaseListRecord record, Date lastReadDate) {
            final CaseListFeedRecord feedItem = record.getLatestFeedRecord();
            Date lastEditDate;
            // lastReadDate must not be null once an edit date exists, because Date.after(null)
            // throws NullPointerException.
            if (feedItem != null && (lastEditDate = feedItem.getLastEditDate()) != null &&
                    lastEditDate.after(lastReadDate)) {
                // lets also make sure the last editor is not the current user
                String createdById = feedItem.getCreatedById();
                if (createdById != null && !createdById.isEmpty()) {
                    return !function.getOuter().authenticatedUser.nl7G85qKlO2YrixBDqDLot70J().equals(createdById);
                }
            }
            return false;
        }

        @Override
        public final Async<List<CaseListRecord>> apply(final List<CaseListRecord> value) {
            // Without a local repository, the list passed in is not returned on this path.
            if (localRepository == null) {
                return BasicAsync.n8KwtNl1Pz();
            }

            return ((BasicAsync) localRepository.getLastReadDates())
                    .oacV8zqleb9S8B1RKRhBz(new Function<Map<String, Date>, Async<List<CaseListRecord>>>() {
                        @Override
                        public Async<List<CaseListRecord>> apply(Map<String, Date> lastReadRecords) {
                            // Records are changed in place, and the same list is handed on.
                            for (CaseListRecord record : value) {
                                String id = record.getId();
                                if (lastReadRecords.containsKey(id)) {
                                    Date lastReadDate = lastReadRecords.get(id);
                                    record.setUnread(hasUnreadActivity(SetUnreadStatusFunction.this, record, lastReadDate));
                                } else {
                                    // A case with no stored read date is compared against
                                    // CaseConstants.DEFAULT_DATE.
                                    record.setUnread(hasUnreadActivity(SetUnreadStatusFunction.this, record, CaseConstants.DEFAULT_DATE));
                                }
                            }

                            return BasicAsync.mams2DVqIJ6H9JYGl5qJl(value);
                        }
                    });
        }

        private GetCaseListOp getOuter() {
            return GetCaseListOp.this;
        }
    }

    // Set hidden Function
    public class SetHiddenStatusFunction implements Function<List<CaseListRecord>, Async<List<CaseListRecord>>> {

        @Override
        public final Async<List<CaseListRecord>> apply(final List<CaseListRecord> list) {
            // As in SetUnreadStatusFunction, the incoming list is not returned when there is no
            // local repository.
            if (localRepository == null) {
                return BasicAsync.n8KwtNl1Pz();
            }

            return ((BasicAsync) localRepository.getHiddenStatuses()).oacV8zqleb9S8B1RKRhBz(new Function<Map<String, Boolean>, Async<List<CaseListRecord>>>() {
                @Override
                public Async<List<CaseListRecord>> apply(Map<String, Boolean> hiddenStatuses) {
                    for (CaseListRecord record : list) {
                        String id = record.getId();
                        // Records missing from the map keep whatever hidden flag they already had.
                        if (hiddenStatuses.containsKey(id)) {
                            // Unboxing means a null value stored under an id throws
                            // NullPointerException.
                            boolean isHidden = hiddenStatuses.get(id);
                            if (isHidden) {
                                // New activity un-hides a case. The stored flag is cleared, and
                                // record.setHidden is not called on this path.
                                if (record.isUnread()) {
                                    // Clear the stored hidden flag for this case
                                    if (!StringUtils.isEmpty(record.getId())) {
                                        localRepository.setHidden(record.getId(), false);
                                    }
                                } else {
                                    record.setHidden(true);
                                }
                            } else {
                                // An explicitly stored false clears the record's hidden flag.
                                record.setHidden(false);
                            }
                        }
                    }
                    return BasicAsync.mams2DVqIJ6H9JYGl5qJl(list);
                }
            });
        }
    }
}
