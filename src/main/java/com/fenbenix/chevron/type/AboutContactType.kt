/*
 * Each contact topic pairs an enum constant with the raw string the server uses. UNKNOWN__ is a
 * client-side fallback: it is an entry here but is left out of the companion's list of eight
 * schema values.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class AboutContactType(val rawValue: String) {
  AppConnectionAndUserHelp("AppConnectionAndUserHelp"),
  PromotionsAndLoyalty("PromotionsAndLoyalty"),
  SuggestionsAndFeedback("SuggestionsAndFeedback"),
  GeolocationAndStationFinder("GeolocationAndStationFinder"),
  Payment("Payment"),
  TechronAdvantage("TechronAdvantage"),
  MissingPoints("MissingPoints"),
  ExtraMile("ExtraMile"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The listed names must match each entry's rawValue exactly, and UNKNOWN__ must not be listed.
     */
    private val type: EnumType = EnumType(
      name = "AboutContactType",
      values = listOf(
          "AppConnectionAndUserHelp",
          "PromotionsAndLoyalty",
          "SuggestionsAndFeedback",
          "GeolocationAndStationFinder",
          "Payment",
          "TechronAdvantage",
          "MissingPoints",
          "ExtraMile"
      )
    )
  }
}
