/*
 * Carries a list of FenbenixError entries, each with a title, a message and a numeric code, so
 * callers can show localized text and branch on codes. The secondary constructors each wrap a
 * single error, built from resource ids, from StringFormatter values, or as the generic
 * something-went-wrong error for an arbitrary throwable. The firstError accessors read only the
 * head of the list and fall back to the generic resources when the list is empty. The code checks
 * scan every entry.
 */
package com.fenbenix.chevron.data.api

import androidx.annotation.StringRes
import com.fenbenix.chevron.R
import com.fenbenix.utils.binding.StringFormatter

open class FenbenixException(val errors: List<FenbenixError>, override val message: String = "") : Throwable() {

  constructor(
    @StringRes titleRes: Int,
    @StringRes msgRes: Int,
    message: String = "",
    code: Int = 0
  ) : this(
    listOf(FenbenixError(titleRes, msgRes, code = code)),
    message
  )

  constructor(
    title: StringFormatter?,
    msg: StringFormatter?,
    message: String = "",
    code: Int = 0
  ) : this(
    listOf(FenbenixError(title, msg, code = code)),
    message
  )

  /**
   * Keeps only the throwable's localized message, or an empty string if it has none; the code is 0
   * and no cause is set.
   */
  constructor(throwable: Throwable) : this(
    listOf(
        FenbenixError(
          R.string.something_went_wrong_title,
          R.string.something_went_wrong_msg,
          code = 0
        )
      ),
    throwable.localizedMessage ?: ""
  )

  /**
   * One generic error under the given code, with the throwable as the cause.
   */
  constructor(throwable: Throwable, message: String, code: Int) : this(
    listOf(FenbenixError(R.string.something_went_wrong_title, R.string.something_went_wrong_msg, code = code)),
    message
  ) {
    // This works because the primary constructor calls Throwable() without a cause, and initCause
    // may be called only once per instance.
    initCause(throwable)
  }

  /**
   * Wraps msg in a plain Throwable, so the result is one generic error with code 0 whose message
   * is msg.
   */
  constructor(msg: String) : this(Throwable(msg))

  // get the code for the first error in list
  // if no errors, return 0
  val firstErrorCode: Int
    get() = errors.firstOrNull()?.code ?: 0

  /**
   * Falls back to the generic message when the list is empty or the first error has no msg.
   */
  val firstErrorMsgRes: Int
    get() = errors.firstOrNull()?.msg?.resId ?: R.string.something_went_wrong_msg

  val firstErrorTitleRes: Int
    get() = errors.firstOrNull()?.title?.resId ?: R.string.something_went_wrong_title

  val firstErrorTitle: StringFormatter
    get() = errors.firstOrNull()?.title ?: StringFormatter(R.string.something_went_wrong_title)

  val firstErrorMsg: StringFormatter
    get() = errors.firstOrNull()?.msg ?: StringFormatter(R.string.something_went_wrong_msg)

  /**
   * Any entry counts, not just the first; for example, errors with codes 0 and 5103 give true.
   */
  val isForceUpgradeError: Boolean
    get() = errors.any { it.code == 5050 || it.code == 5051 || it.code == 5103 }

  val isInAuthRetryError: Boolean
    get() = errors.any { it.code == 5060 || it.code == 5074 }

  /**
   * Scans all entries, so a match in second place still returns true.
   */
  fun hasError(code: Int): Boolean {
    return errors.any { it.code == code }
  }

  companion object {
    /**
     * Companion instances are created once and reused, so every throw shares one object and the
     * stack trace captured at creation.
     */
    val UNKNOWN = FenbenixException(R.string.something_went_wrong_title, R.string.something_went_wrong_msg, "UNKNOWN")

    val API_FAIL = FenbenixException(
      R.string.something_went_wrong_title,
      R.string.something_went_wrong_msg,
      "API_FAIL",
      -1
    )

    val NETWORK_FAIL =
      FenbenixException(
        R.string.something_went_wrong_title,
        R.string.please_check_your_network_connection_and_try_again,
        "NETWORK_FAIL",
        -2
      )

    val SSL_PINNING_ERROR =
      FenbenixException(
        R.string.something_went_wrong_title,
        R.string.ssl_pinning_error_msg,
        "SSL_PINNING_ERROR",
        -3
      )

    // The backend answers HTTP 403 while it is in maintenance.
    val MAINTENANCE_MODE = FenbenixException(
      R.string.maintenance_mode_title,
      R.string.something_went_wrong_msg,
      "MAINTENANCE_MODE",
      -4
    )

    /**
     * Uses the predefined FenbenixError.LOGGED_OUT, so its code is whatever that entry defines.
     */
    val LOGGED_OUT = FenbenixException(listOf(FenbenixError.LOGGED_OUT), "LOGGED_OUT")

    val DATA_FAIL = FenbenixException(
      R.string.something_went_wrong_title,
      R.string.something_went_wrong_msg,
      "DATA_FAIL",
      -7
    )

    val CARD_GET_KEY_ERROR = FenbenixException(
      R.string.something_went_wrong_title,
      R.string.something_went_wrong_msg,
      "CARD_GET_KEY_ERROR",
      -98
    )

    val CARD_ENCRYPTION_ERROR = FenbenixException(
      R.string.open_loop_encryption_error_title,
      R.string.open_loop_encryption_error_msg,
      "CARD_ENCRYPTION_ERROR",
      -99
    )
  }
}
