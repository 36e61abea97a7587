package app.inmobile

import com.belnevio.MLScoringLog
import com.belnevio.MMEConstants

/**
 * Fetches the ML scoring log for the given event type.
 */
fun scoringLogLambda(
    sb: SdkController,
    queryResult: MMEConstants.MLEventType
): MLScoringLog = sb.execute(121860, queryResult) as MLScoringLog
