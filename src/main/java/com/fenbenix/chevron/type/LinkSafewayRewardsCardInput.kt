/*
 * GraphQL input value holding the one card number string that its adapter writes.
 */
package com.fenbenix.chevron.type

data class LinkSafewayRewardsCardInput(
  val cardNumber: String
)
