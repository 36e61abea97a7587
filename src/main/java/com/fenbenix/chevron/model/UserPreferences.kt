/*
 * Holds a user's on/off settings; every flag defaults to null, so an unset preference stays
 * distinct from an explicit false.
 */
package com.fenbenix.chevron.model

data class UserPreferences(
    var printReceipts : Boolean? = null,
    var receiveEmailReceipts: Boolean? = null,
    var receiveEmailNews: Boolean? = null,
    var useBiometric: Boolean? = null,
    var smsNotifications: Boolean? = null,
    var pushNotifications: Boolean? = null,

)
