package com.fenbenix.chevron.service

import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.wear.PayMethod
import com.fenbenix.utils.EncryptionUtils

/**
 * Maps the phone pay method to the wear one; the wear id is the decrypted guid, and the tender key
 * is looked up from type.
 */
fun com.fenbenix.chevron.model.PayMethod.toWearPayMethod() = PayMethod(
    id = EncryptionUtils.decryptGuid(guid),
    identifier = identifier,
    balance = balance,
    type = type,
    tenderRemoteKey = getTender(type)
)
