/*
 * Maps Apollo backend errors onto FenbenixError values and names the numeric codes the backend
 * sends. Each error's extensions map may supply a code, a UI title, a UI message and a flag saying
 * whether to show the error; getFenbenixException reads these into one FenbenixError per error and
 * wraps the list in a FenbenixException. The public code groups let FenbenixError and other
 * classes classify a code by membership.
 */
package com.fenbenix.chevron.data.api

import com.apollographql.apollo3.api.Error

object FenbenixErrorParser {

    /**
     * Keys looked up in each error's extensions map; title, message and code are read through
     * toString, but the show flag counts only if it is an actual Boolean.
     */
    private const val ERROR_CODE_KEY = "code"
    private const val SHOW_ERROR_KEY = "showErrorToUser"
    private const val UI_MESSAGE_KEY = "uiMessage"
    private const val UI_TITLE_KEY = "uiTitle"

    // general errors
    private const val UNEXPECTED_SERVER_ERROR = 5000

    // auth errors
    private const val DEVICE_IDENTIFIER_NOT_PROVIDED = 4001
    /**
     * Public codes can be compared by other classes; the private ones are visible outside only as
     * members of the groups below, apart from the fallback 5000.
     */
    const val AUTH_TOKEN_NOT_PROVIDED = 4002
    private const val INVALID_ACCESS_TOKEN = 4003
    private const val INVALID_REFRESH_TOKEN = 4004
    const val INVALID_OTP_CODE = 4005
    const val LOGIN_ATTEMPTS_EXCEEDED = 4008
    const val AUTH_TOKEN_EXPIRED = 4010
    private const val AUTH_TOKEN_INVALID = 4011
    private const val USER_IS_NOT_AUTHORIZED = 4009
    const val INVALID_INPUT_IDENTIFIER = 4013
    private const val USER_NOT_FOUND = 4015

    // auth operation errors
    const val EMAIL_ALREADY_EXISTS = 5001
    const val PIN_CODE_ALREADY_EXISTS = 5019
    const val PIN_CODE_DOES_NOT_EXIST = 5020
    const val INVALID_PIN_CODE_PROVIDED = 5023
    const val PIN_CODES_SHOULD_NOT_BE_THE_SAME = 5022
    const val LAST_PIN_CODE_VERIFY_ATTEMPT = 5031
    const val PIN_CODE_VERIFY_ATTEMPTS_EXCEEDED = 5032
    /**
     * MAX_ATTEMPTS through SYSTEM_ERROR are reached only through RETURN_TO_HOME_ERRORS and
     * RETURN_TO_ADD_CARD_ERRORS.
     */
    private const val MAX_ATTEMPTS = 5034
    private const val ACCOUNT_INELIGIBLE = 5035
    private const val ACCOUNT_TEMP_INELIGIBLE = 5036
    private const val INVALID_STATE = 5037
    const val AUTH_FAILED = 5038
    private const val INVALID_ACCOUNT = 5039
    private const val INVALID_DATA = 5040
    private const val SYSTEM_ERROR = 5041

    // payment, check-in and transaction errors
    const val USER_DOES_NOT_HAVE_PAYMENT_METHOD = 5011
    const val CHECK_IN_LOCATION_ERROR = 5009
    const val TRANSACTION_CANNOT_BE_CANCELED_ERROR_CODE = 5014
    const val CHECK_IN_TEMPORARILY_UNAVAILABLE_ERROR = 5102

    //OpenLoop operations errors
    const val OPEN_LOOP_ERROR_POSTAL_CODE_IS_INCORRECT = 5082
    const val OPEN_LOOP_ERROR_SECURITY_CODE_IS_INCORRECT = 5083

    // forced upgrade errors
    private const val INVALID_MOBILE_API_KEY = 5103
    private const val APP_VERSION_NOT_FOUND = 5050
    private const val APP_VERSION_IS_LOWER_THAN_REQUIRED = 5051

    // InAuth retry errors
    private const val MESSAGE_REPLAYED = 5074
    const val SIG_FILES_OUTDATED = 5060

    // processing error
    private const val PROCESSING_ERROR = 5070

    // reward member errors
    private const val REWARD_MEMBER_FRAUDULENT_ACTIVE = 5175
    private const val REWARD_MEMBER_CANCEL_REQUESTED = 5176

    /**
     * Code groups are matched against FenbenixError.code with `in`. FenbenixError reads
     * FORCE_UPGRADE_ERRORS and LOG_OUT_ERRORS.
     */
    val RETURN_TO_HOME_ERRORS = intArrayOf(
        MAX_ATTEMPTS,
        PROCESSING_ERROR
    )

    val RETURN_TO_ADD_CARD_ERRORS = intArrayOf(
        ACCOUNT_INELIGIBLE,
        ACCOUNT_TEMP_INELIGIBLE,
        INVALID_STATE,
        INVALID_ACCOUNT,
        INVALID_DATA,
        SYSTEM_ERROR
    )

    val FORCE_UPGRADE_ERRORS = intArrayOf(
        APP_VERSION_NOT_FOUND,
        APP_VERSION_IS_LOWER_THAN_REQUIRED,
        INVALID_MOBILE_API_KEY
    )

    /**
     * AUTH_TOKEN_EXPIRED is not listed; expiry is reported separately through
     * FenbenixError.isAuthTokenExpiredError.
     */
    val LOG_OUT_ERRORS = intArrayOf(
        DEVICE_IDENTIFIER_NOT_PROVIDED,
        AUTH_TOKEN_NOT_PROVIDED,
        AUTH_TOKEN_INVALID,
        INVALID_ACCESS_TOKEN,
        INVALID_REFRESH_TOKEN,
        USER_IS_NOT_AUTHORIZED,
        USER_NOT_FOUND,
        REWARD_MEMBER_FRAUDULENT_ACTIVE,
        REWARD_MEMBER_CANCEL_REQUESTED
    )

    /**
     * SIG_FILES_OUTDATED is both public and in this group, so it can be tested alone or as part of
     * the group.
     */
    val INAUTH_RETRY_ERRORS = intArrayOf(
        SIG_FILES_OUTDATED,
        MESSAGE_REPLAYED
    )

    /**
     * Both check-in codes are public as well, so this group only bundles values already reachable
     * singly.
     */
    val CHECK_IN_ERRORS = intArrayOf(
        CHECK_IN_LOCATION_ERROR,
        CHECK_IN_TEMPORARILY_UNAVAILABLE_ERROR
    )

    /**
     * Builds one FenbenixError per backend error, in order. An empty list yields the shared API_FAIL.
     */
    fun getFenbenixException(beErrors: List<Error>): FenbenixException {
        // An empty list has no first message to pass on, hence the shared fallback.
        return if (beErrors.isNotEmpty()) {
            val stErrors = beErrors.map { err ->
                val extensions = err.extensions ?: emptyMap()
                // Example: extensions {code: "4010", uiTitle: "Expired", showErrorToUser: false}
                // give code 4010, title "Expired", no message and hidden true; a missing code,
                // "abc", or a number whose text reads 4010.0 falls back to 5000, and a missing or
                // non-Boolean flag leaves hidden false.
                FenbenixError(
                    title = extensions[UI_TITLE_KEY]?.toString(),
                    msg = extensions[UI_MESSAGE_KEY]?.toString(),
                    code = extensions[ERROR_CODE_KEY]?.toString()?.toIntOrNull()
                        ?: UNEXPECTED_SERVER_ERROR,
                    beMsg = err.message,
                    hidden = !(extensions[SHOW_ERROR_KEY] as? Boolean ?: true)
                )
            }

            // Passes the full list together with the first backend error's message only.
            FenbenixException(stErrors, beErrors[0].message)
        } else FenbenixException.API_FAIL
    }

}
