package com.fenbenix.chevron.service

import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.wear.PayMethod

/**
 * Maps the phone pay method to the wear one; the wear guid is the phone's guid, and the tender key
 * is looked up from type.
 */
fun com.fenbenix.chevron.model.PayMethod.toWearPayMethod() = PayMethod(
    guid = guid,
    identifier = identifier,
    balance = balance,
    type = type,
    tender = type.getTender()
)
