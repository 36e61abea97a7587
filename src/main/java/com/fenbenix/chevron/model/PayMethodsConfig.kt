package com.fenbenix.chevron.model

import com.fenbenix.chevron.utils.TenderTypeAvailability
import com.fenbenix.chevron.utils.TenderTypeSummary

/**
 * The backend's payment method configuration: what each type and group allows, and the card BINs
 * that may not be added.
 */
data class PayMethodsConfig(
    val availabilities: List<TenderTypeAvailability> = emptyList(),
    val summaries: List<TenderTypeSummary> = emptyList(),
    val forbiddenBins: List<String> = emptyList(),
)
