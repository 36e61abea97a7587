/*
 * Pairs each account preference row with its string resources: a title, plus optional subtitle and
 * subtitle-link text.
 */
package com.fenbenix.chevron.viewModel.home.account

import com.fenbenix.chevron.R

/**
 * Every constant supplies only a title, so the subtitle and link both take the R.string.empty
 * default.
 */
enum class PreferencesType(val titleResId: Int, val subtitleResId: Int = R.string.empty, val subtitleLinkResId: Int = R.string.empty) {
    PRINT_RECEIPT(R.string.receipts_at_pump),
    EMAIL_RECEIPT(R.string.email_receipts),
    PUSH_NOTIFICATIONS(R.string.push_notifications),
    SMS_NOTIFICATIONS(R.string.sms_notifications),
    EMAIL_MESSAGING(R.string.email_messaging),
    BIOMETRIC_PREFERENCES(R.string.biometric_scan),
    BIOMETRIC_REGISTRATION(R.string.biometric_scan_title_registration);
}
