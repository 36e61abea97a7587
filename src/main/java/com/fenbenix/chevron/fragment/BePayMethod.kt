/*
 * Holds one payment method's fields as Apollo fragment data, so query results that use this
 * fragment can be read as one typed value.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.PaymentMethodType

import java.util.Date

/**
 * Only balance and expDate may be null, so readers must handle their absence.
 */
data class BePayMethod(
  val id: String,
  val paymentMethodType: PaymentMethodType,
  val paymentMethodDetails: String,
  val isDefault: Boolean,
  val balance: String?,
  val expDate: Date?,
  val isExpired: Boolean,
  val isFullCardNumberAvailable: Boolean,
) : Fragment.Data
