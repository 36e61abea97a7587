package com.fenbenix.chevron.service

import com.fenbenix.chevron.wear.CHECKIN_PATH
import com.fenbenix.chevron.wear.LOCAL_DATA_PATH
import com.fenbenix.chevron.wear.MAINTENANCE_MODE_PATH
import com.fenbenix.chevron.wear.PAY_METHODS_PATH
import com.fenbenix.chevron.wear.START_TRANSACTION_PATH
import com.fenbenix.chevron.wear.USER_PATH
import com.fenbenix.chevron.wear.VERIFY_PIN_PATH

/**
 * The full message paths the watch sends: the app prefix before the paths of wear/Api.kt, as
 * handleMessage and sendToWear write them.
 */
object WearConstants {
    private const val PREFIX = "/chevronpay"
    const val GET_MAINTENANCE_MODE = PREFIX + MAINTENANCE_MODE_PATH
    const val GET_LOCAL_DATA = PREFIX + LOCAL_DATA_PATH
    const val START_TRANSACTION = PREFIX + START_TRANSACTION_PATH
    const val CHECKIN = PREFIX + CHECKIN_PATH
    const val GET_USER = PREFIX + USER_PATH
    const val VERIFY_PIN = PREFIX + VERIFY_PIN_PATH
    const val GET_PAY_METHODS = PREFIX + PAY_METHODS_PATH
}
