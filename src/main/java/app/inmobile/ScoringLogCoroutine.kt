package app.inmobile

import com.belnevio.MLScoringLog
import com.belnevio.MMEConstants

/**
 * The cast throws if execute returns null or anything other than an MLScoringLog.
 */
suspend fun ScoringLogCoroutine(id: InMobileClient2, type: MMEConstants.MLEventType): MLScoringLog
{
    // 121860 selects the scoring-log lookup for the given event type
    return InMobileClient2.getApiCore(id).execute(121860, type) as MLScoringLog
}
