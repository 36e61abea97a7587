/*
 * String constants for the wear package, each starting with a slash.
 */
package com.fenbenix.chevron.wear

const val CHECKIN_PATH = "/checkin"
const val LOGGED_IN_PATH = "/loggedIn"
const val EVENT_PATH = "/event"
const val USER_PATH = "/user"
const val PAY_METHODS_PATH = "/payMethods"
const val UPDATED_GIFT_CARDS_PATH = "/updatedGiftCards"
const val LOCAL_DATA_PATH = "/localData"
const val MAINTENANCE_MODE_PATH = "/maintenanceMode"
const val TRANSACTION_STATE_PATH = "/transactionState"
const val SYNC_TRANSACTION_STATE_PATH = "/syncTransactionState"
const val START_TRANSACTION_PATH = "/startTransaction"
const val VERIFY_PIN_PATH = "/verifyPin"
/**
 * The only constant named as a suffix rather than as a full path.
 */
const val ERROR_PATH_SUFFIX = "/error"
