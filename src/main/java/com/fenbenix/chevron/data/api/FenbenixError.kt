/*
 * Holds one displayable error: optional title and message formatters, the backend's raw message, a
 * numeric code and a hidden flag, made Parcelable so it can be passed in a Bundle. A secondary
 * constructor builds the formatters from literal strings or string resources. Boolean properties
 * classify the code against constants and groups in FenbenixErrorParser and FenbenixException, and
 * the companion supplies fixed client-side errors with codes of zero or below.
 */
package com.fenbenix.chevron.data.api

import android.os.Parcelable
import androidx.annotation.StringRes
import com.fenbenix.chevron.R
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenbenixError(
    val title: StringFormatter? = null,
    val msg: StringFormatter? = null,
    val beMsg: String = "",
    val code: Int = 0,
    val hidden: Boolean = false
) : Parcelable {

    /**
     * A literal string wins over its resource id, and a resource id of 0 with no literal leaves
     * that formatter null; for example titleRes set with title = "Oops" yields
     * StringFormatter("Oops").
     */
    constructor(
        @StringRes titleRes: Int = 0,
        @StringRes msgRes: Int = 0,
        title: String? = null,
        msg: String? = null,
        beMsg: String = "",
        code: Int = 0,
        hidden: Boolean = false
    ) : this(
        title = when {
            title != null -> StringFormatter(title)
            titleRes != 0 -> StringFormatter(titleRes)
            else -> null
        },
        msg = when {
            msg != null -> StringFormatter(msg)
            msgRes != 0 -> StringFormatter(msgRes)
            else -> null
        },
        beMsg = beMsg,
        code = code,
        hidden = hidden
    )

    val isAuthTokenExpiredError: Boolean
        get() = FenbenixErrorParser.AUTH_TOKEN_EXPIRED == code

    val isForceUpgradeError: Boolean
        get() = code in FenbenixErrorParser.FORCE_UPGRADE_ERRORS

    val isLogOutError: Boolean
        get() = code in FenbenixErrorParser.LOG_OUT_ERRORS

    /**
     * Compares against a single code, the first one of the MAINTENANCE_MODE exception.
     */
    val isMaintenanceModeError: Boolean
        get() = FenbenixException.MAINTENANCE_MODE.firstErrorCode == code

    /**
     * Leaves out title and message, showing only code, backend text and the hidden flag.
     */
    override fun toString(): String = "FenbenixError: $code, $beMsg; hidden: $hidden"

    /**
     * The codes here are zero or negative, apart from the 4000 and 5000 range codes listed in
     * FenbenixErrorParser.
     */
    companion object {
        val UNKNOWN = FenbenixError(
            StringFormatter(R.string.txt_err_unknown),
            StringFormatter(R.string.txt_err_msg_unknown, "acmepay", "Acme"),
            beMsg = "UNKNOWN"
        )

        /**
         * Shares UNKNOWN's title and message; only the backend text and code change.
         */
        val API_FAIL = UNKNOWN.copy(beMsg = "API_FAIL", code = -1)

        val NETWORK_FAIL = FenbenixError(
            titleRes = R.string.txt_err_unknown,
            msgRes = R.string.txt_err_msg_unexpected,
            beMsg = "NETWORK_FAIL",
            code = -2
        )

        /**
         * Positional Int arguments resolve to the secondary constructor as titleRes and msgRes, so
         * both come from resources.
         */
        val LOCATION_NOT_FOUND = FenbenixError(
            R.string.snackbar_error_title_findMyLocation,
            R.string.snackbar_error_message_findMyLocation,
            beMsg = "",
            code = -5
        )

        val LOGGED_OUT = UNKNOWN.copy(beMsg = "LOGGED_OUT", code = -6)
    }
}
